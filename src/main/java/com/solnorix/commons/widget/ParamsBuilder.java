/*
 * Converts one list item of type T into a raw Map.
 */
package com.solnorix.commons.widget;

import java.util.Map;

/**
 * 把一个列表项变成一行显示用的键值.
 */
public interface ParamsBuilder<T> {

    Map buildParams(T item);
}
