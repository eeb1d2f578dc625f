/*
 * Called without arguments; the receiver reads the chosen ids from the selector.
 */
package com.solnorix.commons.widget;

/**
 * 在 {@link RegionSelector} 里选定了地区.
 */
public interface OnRegionSelectedListener {
    void onRegionSelected();
}
