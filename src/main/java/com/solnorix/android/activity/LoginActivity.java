/*
 * Shows the login screen. onCreate starts an update check, sets the login layout and attaches
 * focus and submit listeners to the username and password fields. initViews hides unused buttons,
 * wires the QQ and consignor entries, and pre-fills saved credentials from the Session. On each
 * resume, a launching intent with the action "AUTO_SIGN_IN" makes autoSignIn read the stored
 * username and password and start a LoginAuthTask with them. doLogin instead hands the flow to the
 * Tencent login, with a TencentLoginListener bound to this activity.
 */
package com.solnorix.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.umeng.update.UmengUpdateAgent;
import com.solnorix.android.R;
import com.solnorix.commons.activation.TencentLoginListener;
import com.solnorix.commons.app.WuliuQQApplication;
import com.solnorix.commons.control.account.RequestParams;
import com.solnorix.commons.session.AuthType;
import com.solnorix.commons.session.Session;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends Activity {

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MobclickAgent.onError(this);
        UmengUpdateAgent.setUpdateOnlyWifi(false); // 非Wi-Fi网络下也检查更新
        UmengUpdateAgent.setOnDownloadListener(null);
        UmengUpdateAgent.update(this);
        // Must run before setContentView, because Android rejects window features that are
        // requested after the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.login);
        usernameField = (EditText) findViewById(R.id.etLoginUsername);
        passwordField = (EditText) findViewById(R.id.etLoginPassword);
        // initViews assigns loginButton, so the click listener below can only be attached after
        // this call.
        initViews();
        usernameField.setOnFocusChangeListener(new LoginUsernameFocusListener(
                this));
        passwordField.setOnFocusChangeListener(new LoginPasswordFocusListener(
                this));
        loginButton.setOnClickListener(new LoginSubmitListener(this));
    }

    private void initViews() {
        findViewById(R.id.btnRegister).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.tvTitle)).setText(getString(R.string.login));
        findViewById(R.id.closeBtn).setVisibility(View.GONE);
        loginButton = (Button) findViewById(R.id.btnLogin);
        ((LinearLayout) findViewById(R.id.linearQQLogin)).setOnClickListener(new LoginButtonListener(this));

        findViewById(R.id.btnOwner).setOnClickListener(new JumpToConsignorClickListener(this));
        EditText et = (EditText) findViewById(R.id.etLoginUsername);
        EditText et2 = (EditText) findViewById(R.id.etLoginPassword);
        Session session = Session.getInstance();
        // The fields are pre-filled only for a logged-in session whose auth type is WULIUQQ; any
        // other session leaves them empty.
        if (session.isLoggedIn() && AuthType.WULIUQQ.equals(session.getAuthType())) {
            et.setText(session.getUsername());
            et2.setText(session.getPassword());
        }
    }

    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);

        Intent intent = getIntent();
        String action = intent.getAction();
        // getIntent returns the launching intent, so this check runs on every resume, not just the
        // first, while that intent keeps this action.
        if ("AUTO_SIGN_IN".equals(action)) {
            autoSignIn();
        }
    }

    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN &&
                event.getRepeatCount() == 0) {
            // The first back key-down finishes the activity, and the event is still passed on to
            // the superclass.
            this.finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    protected void doLogin() {
        TencentLoginListener loginListener = new TencentLoginListener(this);
        WuliuQQApplication.getTencent().login(this, "all", loginListener);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    protected void onDestroy() {
        super.onDestroy();
    }

    private void autoSignIn() {
        Session session = Session.getInstance();
        String username = session.getUsername();
        String password = session.getPassword();

        // Returns without sending anything unless both stored values pass a_2.d.
        if (!a.a.a.b.a_2.d(username) || !a.a.a.b.a_2.d(password))
            return;

        Map<String, String> params = new HashMap<String, String>();
        params.put("username", username);
        params.put("password", password);
        // The two credentials go into a map under "username" and "password", are wrapped in
        // RequestParams and passed to LoginAuthTask.execute.
        new LoginAuthTask(this, this).execute(new RequestParams(params));
    }

    /**
     * Package-visible, so other classes in this package can read these fields directly.
     */
    EditText usernameField;
    EditText passwordField;
    private Button loginButton;
}
