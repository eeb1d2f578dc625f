/*
 * Asks the ICS endpoint how the current user stands for free identity checks, as a logged-in,
 * cacheable request, then opens the next screen from the reply. IdCheckClickHandler creates the
 * task. The base dispatcher runs the request, parses the body with the string parser and passes it
 * to onResult, which casts it to String and hands it to handleResponse. The reply's free and
 * activate flags pick exactly one of three screens: the ID form marked as activated, the
 * free-service agreement, or the ID form carrying the remaining count.
 */
package com.solnorix.android.task;

import android.app.Activity;
import android.content.Intent;

import a.a.a.b.a_2;
import com.solnorix.android.activity.idcheck.FillIdCardInfoActivity;
import com.solnorix.android.activity.idcheck.FreeIdCardProtocolActivity;
import com.solnorix.commons.activation.Endpoint;
import com.solnorix.commons.control.account.RequestDispatcher;
import com.solnorix.commons.error.ServiceException;
import com.solnorix.commons.parser.Parser;
import com.solnorix.commons.parser.StringParser;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 免费剩余次数
 * 
 */
class FreeRemainingTask extends RequestDispatcher {
    final IdCheckClickHandler owner;

    /**
     * 免费剩余次数的构造函数
     * 
     * @param handler
     *            专业身份验证处理对象
     * @param activity
     *            活动对象
     */
    FreeRemainingTask(IdCheckClickHandler handler, Activity activity) {
        super(activity);
        owner = handler;
    }

    @Override
    protected String getUrlPath() {
        return "/mobile/idcheck/free-remaining.do";
    }

    @Override
    protected void onError(ServiceException error) {
        super.onError(error);
    }

    @Override
    protected void onResult(Object results) {
        // The cast holds because getParser returns the string parser, so the result is the raw
        // response text.
        handleResponse((String) results);
    }

    protected void handleResponse(String results) {
        // Nothing happens unless a_2.d accepts the raw text; otherwise the reply is dropped
        // without any screen or message.
        if (a_2.d(results)) {
            try {
                // The body is parsed twice: once here so a_2.c can test its content field, and
                // again below to read the flags. A body that is not JSON ends in the catch and
                // opens no screen.
                if (a_2.c(new JSONObject(results).optString("content"))) {
                    JSONObject jo2 = new JSONObject(results);
                    // optBoolean and optInt give false and 0 for missing keys, so a reply without
                    // flags counts as not free and sends the user to the form with a remaining
                    // count of 0.
                    boolean isFree = jo2.optBoolean("free");
                    boolean isActivate = jo2.optBoolean("activate");
                    int remainCount = jo2.optInt("remainCount");

                    // 代表已经激活免费身份验证,可以进入
                    if (isFree && isActivate) {
                        Intent intent = new Intent(activity,
                                FillIdCardInfoActivity.class);
                        intent.putExtra("activate", true);
                        activity.startActivity(intent);
                    }

                    // 代表未激活免费身份验证,进入免费身份验证协议
                    if (isFree && !isActivate) {
                        Intent intent = new Intent(activity,
                                FreeIdCardProtocolActivity.class);
                        activity.startActivity(intent);
                    }

                    // 是普通货主，进入填写个人信息
                    if (!isFree) {
                        Intent intent = new Intent(activity,
                                FillIdCardInfoActivity.class);
                        // This path sends both the count and activate=false, while the
                        // activated-free path sends only activate=true, so the form can tell the
                        // two apart.
                        intent.putExtra("remainCount", remainCount);
                        intent.putExtra("activate", false);
                        activity.startActivity(intent);
                    }
                }
            } catch (JSONException e) {
                // Parse failures are only printed; the user sees neither a screen nor an error.
                e.printStackTrace();
            }
        }
    }

    @Override
    protected boolean requiresLogin() {
        return true;
    }

    @Override
    protected Endpoint getDataType() {
        return Endpoint.ICS;
    }

    @Override
    protected boolean isCacheable() {
        return true;
    }

    @Override
    protected Parser getParser() {
        return StringParser.getInstance();
    }
}
