/*
 * Message2 implements this interface through its id field.
 */
package com.solnorix.commons.bean;

/**
 * 有编号的列表项. 刷新列表按首尾两项的编号分页.
 */
public interface IdentifiedBean {

    long getId();
}
