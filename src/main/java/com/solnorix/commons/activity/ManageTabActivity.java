/*
 * A home-screen tab page. It hides the inherited back view after the base views are set up, and
 * sends key events to BackKeyExitDialog first. Normal key handling runs only when that dialog does
 * not consume the event.
 */
package com.solnorix.commons.activity;

import android.view.KeyEvent;
import android.view.View;

import com.solnorix.commons.control.error.BackKeyExitDialog;

/**
 * 账户管理标签页. 主界面的一页, 标题栏没有返回; 返回键先问是否退出.
 */
public abstract class ManageTabActivity extends BaseActivity {

    @Override
    protected void initViews() {
        super.initViews();
        backView.setVisibility(View.GONE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return new BackKeyExitDialog(this).handleKeyEvent(event) || super.onKeyDown(keyCode, event);
    }
}
