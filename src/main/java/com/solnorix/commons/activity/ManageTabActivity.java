package com.solnorix.commons.activity;

import android.view.View;

/**
 * 账户管理标签页. 主界面的一页, 标题栏没有返回.
 */
public abstract class ManageTabActivity extends BaseActivity {

    @Override
    protected void initViews() {
        super.initViews();
        backView.setVisibility(View.GONE);
    }
}
