/*
 * Decodes, scales, compresses, downloads and stores bitmaps through plain file and HTTP streams.
 * Reading goes through decode, which opens the file and returns null on I/O errors. load adds
 * subsampling and a final scale to the ImageSize limit, and save writes the result through a
 * temporary file. compress and saveScaledImage chain these steps: measure or load, then save.
 * Errors are logged and turned into null results or skipped writes rather than thrown, except in
 * copyFile.
 */
package com.solnorix.commons.activation;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;

/**
 * 图片的下载, 读入缩放, 压缩和保存.
 */
public class BitmapSaver {

    /**
     * 相机照片压缩后长边不超过这个像素数.
     */
    private static final int MAX_PIXELS = 1024;

    /**
     * 按质量保存成 JPEG, 以 .png 结尾的路径保存成 PNG. 失败时什么也不写.
     */
    public static void save(Bitmap bitmap, String path, int quality) {
        // A null bitmap, as load gives for an unreadable file, writes nothing, so save can take
        // load's result directly.
        if (bitmap == null) {
            return;
        }
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        // Writing to path + ".tmp" and then renaming keeps any existing file at path intact until
        // the new image is complete. The temp file is deleted if compression or the rename fails.
        File tmp = new File(path + ".tmp");
        try {
            OutputStream out = new FileOutputStream(tmp);
            boolean ok;
            try {
                ok = bitmap.compress(path.endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG,
                        quality, out);
            } finally {
                // The stream is closed before the rename so the temp file holds all written bytes.
                out.close();
            }
            if (!ok || !tmp.renameTo(file)) {
                tmp.delete();
            }
        } catch (IOException e) {
            tmp.delete();
            Log.e("BitmapSaver", e.toString());
        }
    }

    /**
     * 读入图片, 每 sampleSize 个像素取一个, 再缩到 size 以内.
     */
    public static Bitmap load(File file, int sampleSize, ImageSize size) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap = decode(file, options);
        // ORIGINAL has 0 pixels, which keeps the subsampled size as decoded.
        if (bitmap == null || size.getPixels() == 0) {
            return bitmap;
        }
        int longSide = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longSide <= size.getPixels()) {
            return bitmap;
        }
        // Scales the long side down to the limit and the short side by the same factor. For
        // example, 1000x750 with TWO_HUNDRED gives scale 0.2 and 200x150. Math.max keeps each side
        // at least 1 pixel.
        float scale = (float) size.getPixels() / longSide;
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }

    public static Bitmap scaleBitmap(File file, int sampleSize, ImageSize size) {
        return load(file, sampleSize, size);
    }

    /**
     * 把相机照片缩到 MAX_PIXELS 以内, 存回原文件.
     *
     * @return 原文件; 不是图片时为 null
     */
    public static File compress(File file) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // Decodes only the size, filling outWidth and outHeight without allocating pixels; they
        // stay non-positive when the file is not an image.
        bounds.inJustDecodeBounds = true;
        decode(file, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        int sampleSize = 1;
        // Doubles the sample size until the long side fits. For example, 4000x3000 goes 4000, then
        // 2000, then 1000 at sampleSize 4, which is within 1024.
        while (Math.max(bounds.outWidth, bounds.outHeight) / sampleSize > MAX_PIXELS) {
            sampleSize *= 2;
        }
        // An image already within the limit is left untouched. A larger one is rewritten in place
        // at quality 80, as JPEG unless the name ends in .png.
        if (sampleSize > 1) {
            save(load(file, sampleSize, ImageSize.ORIGINAL), file.getAbsolutePath(), 80);
        }
        return file;
    }

    /**
     * Creates missing parent folders and overwrites the target. I/O errors reach the caller, and
     * both streams are closed even on failure.
     */
    public static void copyFile(String from, String to) throws IOException {
        File target = new File(to);
        if (target.getParentFile() != null) {
            target.getParentFile().mkdirs();
        }
        InputStream in = new FileInputStream(from);
        try {
            OutputStream out = new FileOutputStream(target);
            try {
                copy(in, out);
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }

    /**
     * 用 GET 下载图片, params 作为查询参数.
     *
     * @return 图片; 下载失败时为 null
     */
    public static Bitmap downloadBitmap(String url, Map params) {
        try {
            StringBuilder query = new StringBuilder();
            // Each key and value is turned to text with String.valueOf, URL-encoded as UTF-8 and
            // joined with &.
            for (Iterator it = params.entrySet().iterator(); it.hasNext();) {
                Map.Entry param = (Map.Entry) it.next();
                query.append(query.length() == 0 ? "" : "&")
                        .append(URLEncoder.encode(String.valueOf(param.getKey()), "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(param.getValue()), "UTF-8"));
            }
            // Appends with & when the URL already has a query and with ? otherwise; no parameters
            // leaves the URL unchanged.
            String target = query.length() == 0 ? url : url + (url.contains("?") ? "&" : "?") + query;
            HttpURLConnection connection = (HttpURLConnection) new URL(target).openConnection();
            try {
                // Any status other than 200 gives null without reading the body.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return null;
                }
                InputStream in = connection.getInputStream();
                try {
                    // decodeStream itself gives null when the body is not an image.
                    return BitmapFactory.decodeStream(in);
                } finally {
                    in.close();
                }
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            Log.e("BitmapSaver", e.toString());
            return null;
        }
    }

    /**
     * 把图片缩到 size 以内存到 path.
     */
    public static void saveScaledImage(File file, int sampleSize, String path, ImageSize size) {
        save(load(file, sampleSize, size), path, 80);
    }

    /**
     * Shared by load and compress. With inJustDecodeBounds it returns null but still fills the
     * size fields in options.
     */
    private static Bitmap decode(File file, BitmapFactory.Options options) {
        try {
            InputStream in = new BufferedInputStream(new FileInputStream(file));
            try {
                return BitmapFactory.decodeStream(in, null, options);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            Log.e("BitmapSaver", e.toString());
            return null;
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        // Copies in 8 KB chunks until read gives -1 at the end of the stream.
        for (int n; (n = in.read(buffer)) != -1;) {
            out.write(buffer, 0, n);
        }
    }
}
