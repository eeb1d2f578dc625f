/*
 * Day labels that serve as unitMap values. Empty comes first, so Monday to Sunday have ordinals 1
 * to 7, and reordering the constants would change those keys.
 */
package com.solnorix.android.activity;

public enum Weekday {

    /**
     * 占位标识
     */
    Empty(""),

    /**
     * 星期一标识
     */
    Monday("一"),

    /**
     * 星期二标识
     */
    Tuesday("二"),

    /**
     * 星期三标识
     */
    Wednesday("三"),

    /**
     * 星期四标识
     */
    Thursday("四"),

    /**
     * 星期五标识
     */
    Friday("五"),

    /**
     * 星期六标识
     */
    Saturday("六"),

    /**
     * 星期日标识
     */
    Sunday("日");

    public String getLabel() {
        return label;
    }

    private String label;

    private Weekday(String label) {
        this.label = label;
    }
}
