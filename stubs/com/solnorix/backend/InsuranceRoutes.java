/* Stand-in for the backend's freight insurance paths (FIS): prepaid premium balance, insurance items, applying, policies and their e-policy files. */
package com.solnorix.backend;

import com.solnorix.backend.BackendServer.Failure;
import com.solnorix.backend.BackendServer.Request;
import com.solnorix.commons.error.ErrorCode;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Insurance paths. Items are what ItemParser reads, policies what InsuranceParser reads, products
 * what IdCardProductParser reads. The balance is prepaid money: nothing here adds to it.
 */
public final class InsuranceRoutes {
    private static final String EPOLICY = "/insurance/freight/epolicy-file/";
    // the insurer's items: id, abbreviation, content, rate, minimum, maximum, franchise, item codes, pack codes, enabled
    private static final Object[][] ITEMS = {
            {"1", "基本险", "国内水路、陆路货物运输保险基本险", "0.0003", 10000d, 5000000d,
                    "每次事故绝对免赔额为人民币3000元或损失金额的10%，两者以高者为准", "0101,0102,0103,0199", "01,02,03,05", true},
            {"2", "综合险", "国内水路、陆路货物运输保险综合险", "0.0005", 10000d, 11000000d,
                    "每次事故绝对免赔额为人民币3000元或损失金额的10%，两者以高者为准", "0101,0104,0105,0106,0107,0199", "01,02,04,06,07,08", true},
            {"3", "易碎品险", "易碎品货物运输保险", "0.0015", 10000d, 1000000d,
                    "每次事故绝对免赔额为损失金额的20%", "0103", "01", false}};
    // products on sale, as put in
    private static final List<JSONObject> PRODUCTS = new ArrayList<JSONObject>();

    private static final Map<Account, Holder> HOLDERS = new WeakHashMap<Account, Holder>();
    private static int nextPolicy = 1;

    private static final class Holder {
        BigDecimal balance = BigDecimal.ZERO;
        final List<JSONObject> policies = new ArrayList<JSONObject>();
    }

    private InsuranceRoutes() {
    }

    static void register() {
        BackendServer.route("/mobile/insurance/freight/remaining-premium.do",
                request -> holder(request.account()).balance.toPlainString());
        BackendServer.route("/mobile/insurance/freight/mainitem-list.do", InsuranceRoutes::items);
        BackendServer.route("/mobile/insurance/freight/apply.do", InsuranceRoutes::apply);
        BackendServer.route("/mobile/insurance/freight/applied-records.do", InsuranceRoutes::records);
        BackendServer.route(EPOLICY, InsuranceRoutes::epolicy);
        BackendServer.route("/mobile/insurance/buy_view_list.do", InsuranceRoutes::products);
    }

    /**
     * Sets the prepaid balance of an account, as a payment made elsewhere does.
     */
    public static synchronized void setBalance(Account account, BigDecimal balance) {
        holder(account).balance = balance;
    }

    /**
     * Puts a premium package on sale: its price, unit price and insured amount (10 000 yuan).
     */
    public static synchronized void addProduct(long id, String name, int price, float unitPrice, int amount)
            throws JSONException {
        PRODUCTS.add(new JSONObject().put("id", id).put("n", name).put("dp", price).put("up", unitPrice)
                .put("amt", amount));
    }

    static synchronized void clear() {
        PRODUCTS.clear();
    }

    public static synchronized BigDecimal balance(Account account) {
        return holder(account).balance;
    }

    private static synchronized Holder holder(Account account) {
        Holder holder = HOLDERS.get(account);
        if (holder == null) {
            holder = new Holder();
            HOLDERS.put(account, holder);
        }
        return holder;
    }

    static Object items(Request request) throws Failure, JSONException {
        request.account();
        JSONArray items = new JSONArray();
        for (Object[] item : ITEMS) {
            items.put(new JSONObject().put("id", item[0]).put("mainItemCode", "FR" + item[0]).put("itemAbbr", item[1])
                    .put("itemContent", item[2]).put("rate", item[3]).put("minAmount", item[4]).put("maxAmount", item[5])
                    .put("franchise", item[6]).put("itemCodes", item[7]).put("packCodes", item[8]).put("enabled", item[9]));
        }
        return items;
    }

    /**
     * Checks the pay password, the item and its limits, and the balance; keeps the policy and takes
     * the premium (amount × rate, to 0.1 yuan) off the balance.
     */
    static synchronized Object apply(Request request) throws Failure, JSONException {
        Account account = request.account();
        if (account.payPassword == null || !account.payPassword.equals(request.param("payPwd"))) {
            throw new Failure(ErrorCode.WRONG_PASSWORD);
        }
        Object[] item = null;
        for (Object[] candidate : ITEMS) {
            if (candidate[0].equals(request.param("mainItemId")) && (Boolean) candidate[9]) {
                item = candidate;
            }
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(request.param("amount"));
        } catch (RuntimeException e) {
            throw new Failure(ErrorCode.INVALID_PARAMS);
        }
        if (item == null || amount.doubleValue() < (Double) item[4] || amount.doubleValue() > (Double) item[5]) {
            throw new Failure(ErrorCode.INVALID_PARAMS);
        }
        BigDecimal rate = new BigDecimal((String) item[3]);
        BigDecimal premium = amount.multiply(rate).setScale(1, RoundingMode.HALF_EVEN);
        Holder holder = holder(account);
        if (premium.compareTo(holder.balance) > 0) {
            throw new Failure(ErrorCode.INSUFFICIENT_BALANCE);
        }
        holder.balance = holder.balance.subtract(premium);
        String policyNo = "PFR" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%05d", nextPolicy++);
        JSONObject policy = new JSONObject().put("policyNo", policyNo).put("status", 1).put("ePolicyStatus", 1)
                .put("mainItemCode", "FR" + item[0]).put("itemContent", item[2])
                .put("amount", amount).put("rate", rate).put("premium", premium)
                .put("effectDate", request.param("sailDate"));
        for (String key : new String[]{"insuranceName", "insuranceTel", "insuranceEmail", "voyNo", "packCode",
                "itemCode", "mark", "quantity", "item", "sailDate", "startPort", "endPort"}) {
            policy.put(key, request.param(key) == null ? "" : request.param(key));
        }
        holder.policies.add(0, policy);
        return null;
    }

    /**
     * The account's policies, newest first, page pn (from 1) of ps.
     */
    static synchronized Object records(Request request) throws Failure, JSONException {
        List<JSONObject> policies = holder(request.account()).policies;
        return new JSONObject().put("elements", new JSONArray(request.page(policies))).put("total", policies.size());
    }

    /**
     * The e-policy of one of the account's policies: a one-page PDF written from its record.
     */
    static synchronized Object epolicy(Request request) throws Failure, JSONException {
        String policyNo = request.path.substring(EPOLICY.length());
        for (JSONObject policy : holder(request.account()).policies) {
            if (policy.getString("policyNo").equals(policyNo)) {
                return pdf("Policy " + policyNo + "  amount " + policy.get("amount") + "  premium "
                        + policy.get("premium") + "  sail date " + policy.getString("sailDate"));
            }
        }
        throw new Failure(ErrorCode.NOT_FOUND);
    }

    static synchronized Object products(Request request) throws Failure {
        request.account();
        return new JSONArray(PRODUCTS);
    }

    private static byte[] pdf(String line) {
        String text = "BT /F1 12 Tf 50 780 Td (" + line + ") Tj ET";
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }
}
