/*
 * Keeps one waybill and one content card in static fields shared across the whole process, exposed
 * through plain getters and setters. Both fields start as fresh objects, so the getters return
 * non-null values until a setter stores null.
 */
package com.solnorix.android.session;

import com.solnorix.android.model.ContentCard;
import com.solnorix.android.model.Waybill;

import java.util.ArrayList;
import java.util.List;

public class SessionHolder {

    private static Waybill order = new Waybill();
    private static ContentCard account = new ContentCard();

    private static List pending = new ArrayList();

    public static ContentCard getAccount() {
        return account;
    }

    public static void setAccount(ContentCard account) {
        SessionHolder.account = account;
    }

    public static void setOrder(Waybill waybill) {
        order = waybill;
    }

    public static Waybill getOrder() {
        return order;
    }
}
