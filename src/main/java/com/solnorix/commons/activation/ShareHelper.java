/*
 * Shares the app through the Tencent SDK's story call with a bundle of title, url, comment and
 * summary. The consignor variant takes url, comment and an image from Umeng online config
 * parameters. The other variant uses fixed texts and sets no image. EmptyUiListener receives the
 * result, so success or failure is not acted on.
 */
package com.solnorix.commons.activation;

import android.app.Activity;
import android.os.Bundle;

import com.umeng.analytics.MobclickAgent;
import com.solnorix.commons.app.WuliuQQApplication;

public class ShareHelper {
    public static void shareApp(Activity activity, boolean forConsignor) {
        Bundle bundle = new Bundle();
        if (forConsignor) {
            bundle.putString("title", "运途货主版");
            bundle.putString("url", MobclickAgent.getConfigParams(WuliuQQApplication.getAppContext(), "QZONE_SHARE_URL_4CONSIGNOR"));
            bundle.putString("comment", MobclickAgent.getConfigParams(WuliuQQApplication.getAppContext(), "QZONE_SHARE_COMMENT_4CONSIGNOR"));
            bundle.putString("summary", "配货专家");
            bundle.putString("images", MobclickAgent.getConfigParams(WuliuQQApplication.getAppContext(), "QZONE_SHARE_IMAGE_4CONSIGNOR"));
        } else {
            bundle.putString("title", "运途司机版");
            bundle.putString("url", "http://www.yuntu.example/");
            bundle.putString("comment", "巴适");
            bundle.putString("summary", "找货专家");
        }

        WuliuQQApplication.getTencent().story(activity, bundle, new EmptyUiListener());
    }
}
