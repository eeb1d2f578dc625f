/* Stand-in for the backend's member paths: the identity audit with its photos, the products and the prepaid card billing. */
package com.solnorix.backend;

import com.solnorix.backend.BackendServer.Failure;
import com.solnorix.backend.BackendServer.Request;
import com.solnorix.commons.bean.AuditStatus;
import com.solnorix.commons.bean.CertType;
import com.solnorix.commons.error.ErrorCode;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The audit keeps the applied details and each uploaded photo by its type, and serves the photos
 * under /audit/&lt;folder&gt;/. The billing records every order; it takes a card only when a test
 * has told it to ({@link #acceptCard}), and a paid order extends the membership.
 */
public final class MemberRoutes {

    // the products on sale, as put in; m: the months of membership one buys
    private static final List<JSONObject> PRODUCTS = new ArrayList<JSONObject>();
    private static final Set<String> ACCEPTED_CARDS = new HashSet<String>();

    /**
     * An order as the app placed it.
     */
    public static final class Order {
        public final long productId;
        public final String amount;
        public final String cardNumber;
        public final String cardPassword;
        public final String carrier;
        public boolean paid;

        Order(long productId, String amount, String cardNumber, String cardPassword, String carrier) {
            this.productId = productId;
            this.amount = amount;
            this.cardNumber = cardNumber;
            this.cardPassword = cardPassword;
            this.carrier = carrier;
        }
    }

    private MemberRoutes() {
    }

    static void register() {
        BackendServer.route("/mobile/member/identity-audit-apply", MemberRoutes::apply);
        BackendServer.route("/mobile/member/identity-audit-upload", MemberRoutes::upload);
        BackendServer.route("/mobile/member/identity-audit-search", MemberRoutes::search);
        BackendServer.route("/mobile/member/products", request -> products());
        BackendServer.route("/mobile/member/buy-product", MemberRoutes::buy);
    }

    /**
     * Puts a product on sale: a card of faceValue yuan buys months of membership.
     */
    public static synchronized void addProduct(long id, String name, int discountPrice, int faceValue, int unitPrice,
            int months) throws JSONException {
        PRODUCTS.add(new JSONObject().put("id", id).put("n", name).put("dp", discountPrice).put("p", faceValue)
                .put("up", unitPrice).put("m", months));
    }

    /**
     * Lets the billing take this card from now on (a test's own call).
     */
    public static synchronized void acceptCard(String cardNumber) {
        ACCEPTED_CARDS.add(cardNumber);
    }

    static synchronized void reset() {
        PRODUCTS.clear();
        ACCEPTED_CARDS.clear();
    }

    static Object apply(Request request) throws Failure, JSONException {
        Account account = request.account();
        account.companyName = request.param("com");
        account.mobile = request.param("ph");
        account.address = request.param("adr");
        if (request.longParam("rid") > 0) {
            account.regionId = request.longParam("rid");
        }
        account.auditStatus = AuditStatus.Applying;
        return AccountRoutes.user(account);
    }

    /**
     * One photo: t names its CertType, f is the file.
     */
    static Object upload(Request request) throws Failure, JSONException {
        Account account = request.account();
        byte[] photo = request.file("f");
        if (photo == null || photo.length == 0) {
            throw new Failure(ErrorCode.INVALID_PARAMS);
        }
        final CertType type;
        try {
            type = CertType.valueOf(request.param("t"));
        } catch (RuntimeException e) {
            throw new Failure(ErrorCode.INVALID_PARAMS);
        }
        putPhoto(account, type, photo);
        return AccountRoutes.user(account);
    }

    /**
     * Keeps an audit photo of the account and serves it, with its thumbnails, under
     * /audit/&lt;folder&gt;/&lt;file name&gt;.
     */
    public static void putPhoto(Account account, CertType type, byte[] photo) {
        account.photos.put(type.getCode(), photo);
        account.photoFlags |= 1 << type.ordinal();
        String path = "/audit/" + folder(account) + "/" + type.getCode();
        for (String suffix : new String[] {"", "!200", "!40"}) {
            BackendServer.route(path + suffix, r -> photo);
        }
    }

    /**
     * The account's folder of audit photos.
     */
    static String folder(Account account) {
        return "u" + account.id;
    }

    static Object search(Request request) throws Failure, JSONException {
        return AccountRoutes.user(request.account());
    }

    static synchronized JSONArray products() {
        return new JSONArray(PRODUCTS);
    }

    /**
     * Records the order of a card of the product's face value. An accepted card pays it and extends
     * the membership by the product's months, from its end date or from today when that has passed;
     * any other card leaves it unpaid.
     */
    static Object buy(Request request) throws Failure {
        Account account = request.account();
        JSONObject product = null;
        synchronized (MemberRoutes.class) {
            for (JSONObject candidate : PRODUCTS) {
                if (String.valueOf(candidate.optLong("id")).equals(request.param("pid"))) {
                    product = candidate;
                }
            }
        }
        if (product == null || !String.valueOf(product.optInt("p")).equals(request.param("amt"))) {
            throw new Failure(ErrorCode.INVALID_PARAMS);
        }
        Order order = new Order(product.optLong("id"), request.param("amt"), request.param("cn"), request.param("cw"),
                request.param("sp"));
        account.orders.add(order);
        synchronized (MemberRoutes.class) {
            order.paid = ACCEPTED_CARDS.contains(order.cardNumber);
        }
        if (!order.paid) {
            throw new Failure(ErrorCode.ORDER_UNPAID);
        }
        Calendar end = Calendar.getInstance();
        if (!account.isExpired(new Date())) {
            end.setTime(account.endDate);
        }
        end.add(Calendar.MONTH, product.optInt("m"));
        account.endDate = end.getTime();
        return String.valueOf(account.orders.size());
    }
}
