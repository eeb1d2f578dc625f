/*
 * Label arrays for the job search spinners. The selected position is the value, and every array
 * keeps its no-filter entry at index 0.
 */
package com.solnorix.commons.session;

/**
 * 职位搜索条件的下拉选项, 第 0 项表示不限.
 */
public class JobOptions {

    public static String[] jobTypes = {"不限", "司机", "押运员", "装卸工", "调度", "仓管"};

    public static String[] salaryRanges = {"不限", "2000元以下", "2000-3000元", "3000-5000元", "5000-8000元", "8000元以上"};

    public static String[] experienceLevels = {"不限", "1年以下", "1-3年", "3-5年", "5年以上"};

    public static String[] degreeLevels = {"不限", "初中", "高中", "中专", "大专", "本科及以上"};
}
