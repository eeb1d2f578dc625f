/*
 * Immutable pair fixed at construction. The value is an untyped Object, so readers must cast it to
 * the type they expect.
 */
package com.solnorix.commons.bean;

/**
 * 请求路径与解析后的结果.
 */
public class KeyValue {
    private final String key;
    private final Object value;

    public KeyValue(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }
}
