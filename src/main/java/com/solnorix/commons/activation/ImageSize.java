/*
 * Each constant carries a long-side pixel limit for BitmapSaver.load, and the ORIGINAL value 0
 * tells load to skip scaling.
 */
package com.solnorix.commons.activation;

/**
 * 图片缩放的目标大小: 长边不超过的像素数, 原图为 0.
 */
public enum ImageSize {
    ORIGINAL(0), TWO_HUNDRED(200), FORTY(40);

    private final int pixels;

    private ImageSize(int pixels) {
        this.pixels = pixels;
    }

    public int getPixels() {
        return pixels;
    }
}
