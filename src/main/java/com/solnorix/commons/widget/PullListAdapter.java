/*
 * Both methods take or hold raw, untyped items, so each subclass decides the element type.
 */
package com.solnorix.commons.widget;

import android.widget.BaseAdapter;

import java.util.List;

/**
 * 下拉刷新列表的适配器, 刷新时清空, 加载更多时追加.
 */
public abstract class PullListAdapter extends BaseAdapter {

    public abstract void appendItems(List items);

    public abstract void clearItems();
}
