/*
 * Shows the change-password screen as a TabActivity with two tabs. One tab hosts
 * ModifyLoginPasswordActivity and the other hosts ModifyPayPasswordActivity, and each is started
 * through its own Intent. onCreate hides the window title, loads tab_layout, adds the instance to
 * the static activities list, and then builds the title bar and tabs from getTabItems. On key
 * down, BackKeyExitDialog gets the first chance at the event. When Back is released the screen
 * finishes, first opening ConsignorDashboardActivity if the launching Intent's action is
 * "LoginActivity". Umeng MobclickAgent is notified on pause and resume.
 */
package com.solnorix.android.activity;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TabHost;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.solnorix.android.R;
import com.solnorix.commons.control.error.BackKeyExitDialog;

import a.a.a.b.a_2;

import java.util.ArrayList;
import java.util.List;

/**
 * 修改密码公告面板
 */
public class ModifyPasswordBoardActivity extends TabActivity {

    private TabHost tabHost;
    private int tabIndex = 0;
    /**
     * Static, so one list is shared by every instance of this screen; onCreate appends each new
     * instance to it.
     */
    public static List activities = new ArrayList();

    /**
     * Inflates tab_item with no parent and writes the label into its text view; the returned view
     * becomes the tab's indicator.
     */
    private View createTabIndicator(String name) {
        View view = LayoutInflater.from(ModifyPasswordBoardActivity.this).inflate(R.layout.tab_item, null); // 为每个标签添加视图
        TextView textView = (TextView) view.findViewById(R.id.cTextView_tab_item);
        textView.setText(name);
        return view;
    }

    private void addTab(String label, Intent intent) {
        View tabIndicator = createTabIndicator(label);
        // The label also serves as the tab's tag, and the Intent makes the tab host start that
        // activity as the tab's content.
        TabHost.TabSpec spec = tabHost.newTabSpec(label).setIndicator(tabIndicator).setContent(intent); //设置Tab标题和入口Intent
        tabHost.addTab(spec); //把Tab加入TabHost
    }

    /**
     * Must run after setContentView, because every view used here is looked up in tab_layout.
     */
    private void initTabs() {
        // 初始化tab标签
        setupTabHost();

        // 隐藏不需要的视图
        findViewById(R.id.cTextView_titlebar_right).setVisibility(View.GONE);
        findViewById(R.id.cButton_titlebar_cities).setVisibility(View.GONE);
        findViewById(R.id.cButton_title_quit).setOnClickListener(new CloseActivityListener(this));

        // 显示标题
        TextView titleText = (TextView) findViewById(R.id.cTxtView_title_name);
        titleText.setText(R.string.modifyPassword);

        // 添加所有tab标签页面
        for (ActivityTarget activityTarget : (List<ActivityTarget>) getTabItems()) {
            addTab(getString(activityTarget.getRequestCode()),
                    new Intent().setClass(ModifyPasswordBoardActivity.this, activityTarget.getTargetClass()));
        }
    }

    private void setupTabHost() {
        tabHost = (TabHost) findViewById(android.R.id.tabhost); // 新建TabHost实例
        // Prepares the host's tab widget and content frame before any tab is added.
        tabHost.setup();
    }

    /**
     * Builds a new list on each call, with login password first and pay password second, which
     * fixes the tab order.
     */
    public List getTabItems() {
        List tabItems = new ArrayList();
        tabItems.add(new ActivityTarget(ModifyLoginPasswordActivity.class, R.string.loginPassword));
        tabItems.add(new ActivityTarget(ModifyPayPasswordActivity.class, R.string.payPassword));
        return tabItems;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MobclickAgent.onError(this);
        // requestWindowFeature has to come before setContentView, or Android throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.tab_layout);
        activities.add(this);
        initTabs();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The default key-down handling runs only when BackKeyExitDialog returns false for the
        // event.
        return new BackKeyExitDialog(ModifyPasswordBoardActivity.this).handleKeyEvent(event) || super.onKeyDown(keyCode,
                event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean ret = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent i = getIntent();
            String action = i.getAction();
            // The equals test runs only when a_2.b accepts the action; either way, releasing Back
            // finishes this screen and returns true.
            if (a_2.b(action))
                if (action.equals("LoginActivity")) {
                    Intent intent = new Intent(ModifyPasswordBoardActivity.this, ConsignorDashboardActivity.class);
                    startActivity(intent);
                }
            ModifyPasswordBoardActivity.this.finish(); // 结束当前Activity
        } else {
            ret = super.onKeyUp(keyCode, event);
        }
        return ret;
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
