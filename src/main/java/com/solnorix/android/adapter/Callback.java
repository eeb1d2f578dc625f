/*
 * Callback with one argument-free method and no result.
 */
package com.solnorix.android.adapter;

public interface Callback {
  public void execute();
}
