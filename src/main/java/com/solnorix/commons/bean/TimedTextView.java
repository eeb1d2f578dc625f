/*
 * Pairs a TextView with a long value. The view is fixed at construction, while setTime can replace
 * the value later, so the value and the displayed text match only if the caller updates both.
 */
package com.solnorix.commons.bean;

import android.widget.TextView;

/**
 * 一个 TextView 和它所显示的值 (时间或地区 id).
 */
public class TimedTextView {
    private TextView textView;
    private long time;

    public TimedTextView(TextView textView, long time) {
        this.textView = textView;
        this.time = time;
    }

    public TextView getTextView() {
        return textView;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
