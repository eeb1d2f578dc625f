/*
 * Builds image URLs from a host or base URL, a session folder and a file name. Order images use
 * the current order's folder from one session holder; audit and consignor images use the account's
 * folder from the commons session holder.
 */
package com.solnorix.android.dialog;

import com.umeng.analytics.MobclickAgent;
import com.solnorix.android.app.WuliuQQ4ConsignorApplication;
import com.solnorix.android.model.Waybill;
import com.solnorix.android.session.SessionHolder;
import com.solnorix.commons.activation.StoragePaths;
import com.solnorix.commons.bean.UserInfo2;

public class ImageUrls {
    
    public static String getBaseImageUrl() {
        Waybill order = SessionHolder.getOrder();
        return getImageHost().concat(order.getImgFolderUrl()).concat("/");
    }

    public static String getImageUrl(String fileName) {
        return StoragePaths.IMAGE_BASE_URL
                .concat(SessionHolder.getOrder().getImgFolderUrl())
                .concat("/")
                .concat(fileName);
    }

    public static String getAuditImageUrl() {
        return getImageHost().concat("/audit/").concat(com.solnorix.commons.session.SessionHolder.getAccountInfo().getImageFolder()).concat("/");
    }

    public static String getConsignorImageUrl(String fileName) {
        UserInfo2 info = com.solnorix.commons.session.SessionHolder.getAccountInfo();

        // Returns null with no signed-in account, which ImageLoader checks.
        return info != null ? StoragePaths.IMAGE_BASE_URL.concat(info.getImageFolder())
                               .concat("/").concat(fileName) : null;
    }

    private static String getImageHost() {
        // The host is read from remote config under WB_IMAGE_HOST through MobclickAgent rather
        // than from a constant.
        String host = MobclickAgent.getConfigParams(WuliuQQ4ConsignorApplication.getAppContext(), "WB_IMAGE_HOST");
        return host;
    }
}
