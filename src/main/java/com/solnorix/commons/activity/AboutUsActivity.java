/*
 * Shows the about page by supplying only a layout and title to BaseActivity. It overrides the
 * first link of each hook chain, so the later links are never consulted.
 */
package com.solnorix.commons.activity;

import com.solnorix.commons.LayoutResources;
import com.solnorix.commons.StringIds;

/**
 * 关于我们.
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    protected int getLayoutResId() {
        return LayoutResources.about_us;
    }

    @Override
    protected int getTitleResId() {
        return StringIds.about_us;
    }
}
