/*
 * Label arrays for the freight form spinners. A spinner's position is the code sent to the server,
 * so reordering an array changes what is sent.
 */
package com.solnorix.commons.session;

/**
 * 发布货源表单的下拉选项. 车型和车长的序号就是发给服务器的 tt 和 tl, 第 0 项表示不限.
 */
public class FreightOptions {

    public static String[] units = {"吨", "方", "件", "车"};

    /* 货物类别, 序号加一作为 ct 发送 */
    public static String[] cargoTypes = {"普通货物", "重货", "泡货", "设备", "危险品", "冷藏货物"};

    /**
     * categories, timeTypes and timeLimits are the same array objects as cargoTypes, vehicleTypes
     * and vehicleLengths, not copies.
     */
    public static String[] categories = cargoTypes;

    public static String[] vehicleTypes = {"车型不限", "厢式车", "平板车", "高栏车", "低栏车", "冷藏车", "集装箱车"};

    public static String[] vehicleLengths = {"车长不限", "4.2米", "6.8米", "7.6米", "9.6米", "13米", "17.5米"};

    public static String[] timeTypes = vehicleTypes;

    public static String[] timeLimits = vehicleLengths;
}
