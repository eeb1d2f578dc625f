/*
 * Builds the tabbed home screen from the subclass's list of ActivityTarget entries. onCreate calls
 * getTargets once and, for each target, turns its title resource into text, asks createIndicator
 * for the tab's view, and adds a tab that hosts that target's activity. The list order is the tab
 * order, and each tab's tag is the target class's simple name.
 */
package com.solnorix.commons.activity;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TabHost;

import java.util.List;

/**
 * 主界面: 每个 ActivityTarget 一个标签页, 指示器由子类画.
 */
public abstract class DashboardActivity extends TabActivity {

    protected TabHost tabHost;

    /* 子类最后画出的指示器 */
    protected View tabIndicator;

    public abstract List<ActivityTarget> getTargets();

    public abstract View createIndicator(String label, int iconRes);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tabHost = getTabHost();
        for (ActivityTarget target : getTargets()) {
            String label = getString(target.getTitleId());
            tabHost.addTab(tabHost.newTabSpec(target.getClazz().getSimpleName())
                    .setIndicator(createIndicator(label, target.getIconId()))
                    .setContent(new Intent(this, target.getClazz())));
        }
    }
}
