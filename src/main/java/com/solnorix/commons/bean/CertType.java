/*
 * Each constant carries a photo file name, which getFileName and getCode both return. FIGURE and
 * FULL_SHOT_PHOTO share a name, so the file name alone does not tell those two apart.
 */
package com.solnorix.commons.bean;

/**
 * 证件照片的种类. 序号是服务器标志位的位序, 也是选图的请求码, 顺序不能改.
 */
public enum CertType {
    FIGURE("full-shot-photo.jpg"),
    FULL_SHOT_PHOTO("full-shot-photo.jpg"),
    COMPANY_LICENSE("license.jpg"),
    BIZ_SITUS("biz-situs.jpg"),
    WAYBILL_PAPER("waybill.jpg"),
    CERTIFICATES_IN_ONE("all-in-one.jpg");

    private final String fileName;

    private CertType(String fileName) {
        this.fileName = fileName;
    }

    /**
     * 照片的文件名, 相机目录, 缓存和服务器上都用它.
     */
    public String getFileName() {
        return fileName;
    }

    public String getCode() {
        return fileName;
    }
}
