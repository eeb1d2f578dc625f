/*
 * Gives every titled screen the same start-up. onCreate sets the layout, finds the shared
 * title-bar views, sets the title and wires the back button, then runs the view and listener hooks
 * and hides unused title-bar buttons. Each hook is a chain of methods in which each calls the
 * next, ending in an empty or zero-returning method with a short name, so a subclass can override
 * any link. Umeng analytics hears of every resume and pause, and the options menu offers feedback,
 * settings, login or logout, exit, about and an update check.
 */
package com.solnorix.commons.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.solnorix.android.R;
import com.solnorix.commons.StringIds;
import com.solnorix.commons.app.WuliuQQApplication;
import com.solnorix.commons.control.account.RequestParams;
import com.solnorix.commons.control.error.BackKeyExitDialog;
import com.umeng.analytics.MobclickAgent;
import com.umeng.fb.FeedbackAgent;
import com.umeng.update.UmengUpdateAgent;

import java.util.HashMap;

/**
 * 带标题栏的界面. onCreate 载入布局, 找到标题栏, 设置标题, 然后调用初始化视图和绑定监听的钩子.
 * 子类用不同的名字覆盖同一个钩子, 每个名字都调用下一个, 覆盖哪一个都会被调用.
 * 布局需要包含 title_bar.
 */
public abstract class BaseActivity extends Activity {

    /* 标题栏左边的返回按钮 */
    protected Button leftButton;
    protected Button backView;
    protected Button cancelButton;
    protected Button finishButton;
    protected Button refreshButton;

    /* 标题 */
    protected TextView titleView;
    public TextView titleText;

    /* 标题栏右边的按钮 */
    protected Button rightButton;
    protected Button titleRightButton;
    protected Button rightTextView;
    public Button editButton;

    /* 标题栏右边的第二个按钮 */
    protected Button secondaryButton;
    protected Button extraView;

    /* 标题栏左边的城市 */
    protected TextView cityText;

    /* 列表为空时的提示 */
    protected View emptyView;

    private static final int[] OPTIONS_MENU = {StringIds.options_menu_feedback, StringIds.options_menu_settings,
            StringIds.options_menu_logout, StringIds.options_menu_login, StringIds.options_menu_exit,
            StringIds.options_menu_about, StringIds.options_menu_checkupdate};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());

        // One chained assignment stores the same title_back view in all five fields, so they are
        // aliases, and setting a listener through one replaces it for the others. A field is null
        // when the layout lacks the view.
        leftButton = backView = cancelButton = finishButton = refreshButton = (Button) findViewById(R.id.title_back);
        titleView = titleText = (TextView) findViewById(R.id.title_text);
        // In the same way, title_right gets four names and title_extra two.
        rightButton = titleRightButton = rightTextView = editButton = (Button) findViewById(R.id.title_right);
        secondaryButton = extraView = (Button) findViewById(R.id.title_extra);
        cityText = (TextView) findViewById(R.id.title_city);
        emptyView = findViewById(R.id.empty_view);

        // A title id of 0, which the chain returns by default, leaves the layout's text as it is.
        if (titleView != null && getTitleResId() != 0) {
            titleView.setText(getTitleResId());
        }
        if (backView != null) {
            // Set before the hooks run, so a listener a subclass puts on backView or any of its
            // aliases in the hooks replaces this one.
            backView.setOnClickListener(new BackClickListener(this));
        }

        // Views are set up before listeners are bound, so listener code can use what the view hook
        // found.
        initViews();
        bindListeners();

        // 没有事做的标题栏按钮不显示
        if (rightButton != null && !rightButton.hasOnClickListeners()) {
            rightButton.setVisibility(View.GONE);
        }
        // Both visibility checks run after the hooks, so a subclass must attach its right or extra
        // button listener inside them; a listener attached later leaves the button hidden.
        if (extraView != null && !extraView.hasOnClickListeners()) {
            extraView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports each resume here, and each pause in onPause, to Umeng analytics for every screen
        // that extends this class.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /* 布局 */

    protected int getLayoutResId() {
        // The layout chain runs getLayoutResId, getLayoutId, getContentLayoutId, then d, which
        // returns 0. A subclass that overrides an earlier link without calling super cuts off the
        // later ones.
        return getLayoutId();
    }

    protected int getLayoutId() {
        return getContentLayoutId();
    }

    protected int getContentLayoutId() {
        return d();
    }

    protected int d() {
        return 0;
    }

    /* 标题 */

    protected int getTitleResId() {
        // The title chain ends in c, which returns 0 and so leaves the title unset.
        return getTitleId();
    }

    protected int getTitleId() {
        return c();
    }

    protected int c() {
        return 0;
    }

    /* 初始化视图 */

    protected void initViews() {
        // The view hook chain runs down to the empty a. CitySelector overrides setupViews without
        // calling super, so its initView and a never run.
        setupViews();
    }

    protected void setupViews() {
        initView();
    }

    protected void initView() {
        a();
    }

    protected void a() {
    }

    /* 绑定监听 */

    protected void bindListeners() {
        // The listener hook chain has five names and ends in the empty b.
        bindEvents();
    }

    protected void bindEvents() {
        setupListeners();
    }

    protected void setupListeners() {
        initListener();
    }

    protected void initListener() {
        initListeners();
    }

    protected void initListeners() {
        b();
    }

    protected void b() {
    }

    /* 返回 */

    public void goBack() {
        // The back chain ends in finish; overriding showExitDialog or confirmExit lets a subclass
        // ask before closing.
        showExitDialog();
    }

    protected void showExitDialog() {
        confirmExit();
    }

    protected void confirmExit() {
        handleBack();
    }

    protected void handleBack() {
        finish();
    }

    /* 菜单 */

    /**
     * 菜单中显示的选项, 从1数起: 反馈, 设置, 注销, 登录, 退出, 关于, 检查更新.
     */
    protected int[] c_() {
        // Each number is a 1-based index into OPTIONS_MENU and also becomes the item's order, so a
        // subclass returns a subset to hide options.
        return new int[]{1, 2, 3, 4, 5, 6, 7};
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        for (int option : c_()) {
            // The string resource id serves as both the menu item's id and its title, and
            // onOptionsItemSelected matches on that id.
            int title = OPTIONS_MENU[option - 1];
            boolean loggedOn = WuliuQQApplication.isLoggedOn();
            // Logout appears only when logged on and login only when not, as checked when the menu
            // is built.
            if ((title == StringIds.options_menu_logout && !loggedOn)
                    || (title == StringIds.options_menu_login && loggedOn)) {
                continue;
            }
            menu.add(Menu.NONE, title, option, title);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        WuliuQQApplication application = (WuliuQQApplication) getApplication();
        int id = item.getItemId();
        if (id == StringIds.options_menu_feedback) {
            new FeedbackAgent(this).startFeedbackActivity();
        } else if (id == StringIds.options_menu_settings) {
            startActivity(new Intent(this, application.getSettingsClass()));
        } else if (id == StringIds.options_menu_logout) {
            // Logout runs with an empty parameter map, and LogoutCallback receives this activity
            // for both of its arguments.
            new LogoutCallback(this, this).execute(new RequestParams(new HashMap<String, Object>()));
        } else if (id == StringIds.options_menu_login) {
            startActivity(new Intent(this, application.getHomeClass()));
        } else if (id == StringIds.options_menu_exit) {
            new BackKeyExitDialog(this).showExitDialog();
        } else if (id == StringIds.options_menu_about) {
            startActivity(new Intent(this, AboutUsActivity.class));
        } else if (id == StringIds.options_menu_checkupdate) {
            // Turns off Umeng's own update popup so the listeners set next handle the check result
            // and the download.
            UmengUpdateAgent.setUpdateAutoPopup(false);
            UmengUpdateAgent.setUpdateListener(new BaseUpdateListener(this));
            UmengUpdateAgent.setOnDownloadListener(new BaseDownloadListener(this));
            UmengUpdateAgent.update(this);
        } else {
            // Unknown ids go to the framework's default handling.
            return super.onOptionsItemSelected(item);
        }
        return true;
    }
}
