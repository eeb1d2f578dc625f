/*
 * Shared date formats and external-storage paths, all built once when the class loads. The paths
 * hang off Environment.getExternalStorageDirectory(), with fixed photo file names appended to the
 * camera folder.
 */
package com.solnorix.commons.activation;

import android.os.Environment;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

public class StoragePaths {
    /**
     * These use the default locale and time zone. The final ones cannot be reassigned, unlike the
     * four public static formats below, which any code may replace.
     */
    public final static DateFormat dateFormatYmd = new SimpleDateFormat("yyyy-MM-dd");
    public final static DateFormat dateFormatMd = new SimpleDateFormat("MM-dd");
    public final static DateFormat timeFormatHm = new SimpleDateFormat("HH:mm");
    public final static DateFormat dateTimeFormatMdHm = new SimpleDateFormat("MM-dd HH:mm");
    public final static DateFormat dateTimeFormatMdHms = new SimpleDateFormat("MM-dd HH:mm:ss");

    /**
     * Same pattern as dateTimeFormatMdHm.
     */
    public static DateFormat shortDateTimeFormat = new SimpleDateFormat("MM-dd HH:mm");
    public static DateFormat fullDateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static DateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Month and day have no zero padding, unlike isoDateFormat, so single-digit values print as
     * one character.
     */
    public static DateFormat compactDateFormat = new SimpleDateFormat("yyyy-M-d");

    public final static String cameraDir = Environment.getExternalStorageDirectory() + "/yuntu/4Consignor/camera/";
    public final static String imageCacheDir = Environment.getExternalStorageDirectory() + "/yuntu/4Consignor/cache/image/";
    /**
     * Where downloaded and uploaded images are cached, one folder per image folder of the server.
     */
    public final static String IMAGE_BASE_URL = imageCacheDir;

    public final static String idCardPhotoPath = cameraDir.concat("身份证.jpg");
    public final static String driverLicensePath = cameraDir.concat("驾驶证.jpg");
    public final static String vehicleLicensePath = cameraDir.concat("车辆行驶证.jpg");
    public final static String vehiclePhotoPath = cameraDir.concat("车辆照片.jpg");
    public final static String driverPhotoPath = cameraDir.concat("司机近照.jpg");
    public final static String driverVehiclePhotoPath = cameraDir.concat("人车合照.jpg");
    public final static String waybillPhotoPath = cameraDir.concat("运单照片.jpg");
    public final static String idPersonPhotoPath = cameraDir.concat("证件合照.jpg");
    public final static String insuranceDir = Environment.getExternalStorageDirectory() + "/太平洋保单/";
    /**
     * Fill the %s with String.format to get a name-card file path; for example, "abc" gives
     * .../namecard/abc.jpg.
     */
    public final static String namecardPathPattern = Environment.getExternalStorageDirectory() + "/namecard/%s.jpg";
}
