package com.solnorix.commons.activity;

/**
 * Activity 元数据描述
 */
public class ActivityTarget {
    private Class clazz;
    private int titleId;
    private int iconId;

    /**
     * Fields are private with no setters, so the class, the icon drawable id and the title string
     * id are fixed once built.
     */
    public ActivityTarget(Class clazz, int iconId, int titleId) {
        this.clazz = clazz;
        this.titleId = titleId;
        this.iconId = iconId;
    }

    public Class getClazz() {
        return clazz;
    }

    public int getTitleId() {
        return titleId;
    }

    public int getIconId() {
        return iconId;
    }
}
