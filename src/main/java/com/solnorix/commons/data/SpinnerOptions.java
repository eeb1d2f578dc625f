/*
 * Board search spinner labels that reuse the freight and vehicle arrays by reference; for example,
 * typeOptions index 2 is sent as wn 4.
 */
package com.solnorix.commons.data;

import com.solnorix.commons.session.FreightOptions;
import com.solnorix.commons.session.VehicleOptions;

/**
 * 信息板搜索条件的下拉选项. 序号依次作为 tt, tl 和 wn (加二) 保存在搜索条件里.
 */
public class SpinnerOptions {

    public static String[] categoryOptions = FreightOptions.vehicleTypes;

    public static String[] sortOptions = FreightOptions.vehicleLengths;

    public static String[] typeOptions = VehicleOptions.LOADS;
}
