/*
 * Vehicle spinner labels. LENGTHS and TYPES refer to the freight form arrays themselves, not to
 * copies.
 */
package com.solnorix.commons.session;

/**
 * 车辆的下拉选项. 车长和车型与货源表单的一样; 载重的序号加二作为 wn 发送.
 */
public class VehicleOptions {

    public static final String[] LENGTHS = FreightOptions.vehicleLengths;

    public static final String[] TYPES = FreightOptions.vehicleTypes;

    /**
     * For example, 5-10吨 at index 2 is sent as wn 4.
     */
    public static final String[] LOADS = {"载重不限", "5吨以下", "5-10吨", "10-20吨", "20-30吨", "30吨以上"};

    /**
     * Index 0 here is a prompt, not a choice.
     */
    public static String[] containerTypes = {"请选择货箱结构", "厢式", "平板", "高栏", "低栏", "冷藏", "集装箱"};

    public static String[] axleModels = {"请选择拖轮挂轴", "单桥", "双桥", "三桥", "四桥"};
}
