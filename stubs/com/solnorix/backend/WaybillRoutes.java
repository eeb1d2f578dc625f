/* Stand-in for the backend's waybill paths: the account's waybills, their sync log and pictures. */
package com.solnorix.backend;

import com.solnorix.backend.BackendServer.Failure;
import com.solnorix.backend.BackendServer.Request;
import com.solnorix.commons.bean.CertType;
import com.solnorix.commons.error.ErrorCode;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each account keeps its waybills and a log of their changes (C, U, D), each entry stamped with
 * a time. A change answers what LogisticsParser reads: the waybill's id (cid), the newest time (s)
 * and the log entries after the time the app sent (lg). Pictures are served under the waybill's
 * folder, /waybill/&lt;account&gt;/&lt;id&gt;/.
 */
public final class WaybillRoutes {

    private static final Map<Account, Store> STORES = new WeakHashMap<Account, Store>();
    private static long lastId;
    private static long lastTime;

    private static final class Store {
        final Map<Long, JSONObject> waybills = new LinkedHashMap<Long, JSONObject>();
        final List<JSONObject> log = new ArrayList<JSONObject>();
    }

    private WaybillRoutes() {
    }

    static void register() {
        BackendServer.route("/mobile/waybill/create.do", WaybillRoutes::create);
        BackendServer.route("/mobile/waybill/update.do", WaybillRoutes::update);
        BackendServer.route("/mobile/waybill/delete.do", WaybillRoutes::delete);
        BackendServer.route("/mobile/waybill/synchronize.do", request -> changes(store(request.account()), 0, request));
        BackendServer.route("/mobile/waybill/update-one-image.do", WaybillRoutes::updateImage);
    }

    static Object create(Request request) throws Failure, JSONException {
        Account account = request.account();
        long id = ++lastId;
        JSONObject waybill = new JSONObject().put("id", id).put("wbn", String.format("WB%010d", id))
                .put("dir", "/waybill/" + account.id + "/" + id).put("atm", 0);
        fill(waybill, request);
        store(account).waybills.put(id, waybill);
        return changed(account, "C", waybill, request);
    }

    static Object update(Request request) throws Failure, JSONException {
        Account account = request.account();
        JSONObject waybill = find(account, request);
        fill(waybill, request);
        return changed(account, "U", waybill, request);
    }

    static Object delete(Request request) throws Failure, JSONException {
        Account account = request.account();
        JSONObject waybill = find(account, request);
        store(account).waybills.remove(waybill.getLong("id"));
        return changed(account, "D", waybill, request);
    }

    /**
     * One picture: t names its CertType, f is the file. It marks the waybill's attachment bit.
     */
    static Object updateImage(Request request) throws Failure, JSONException {
        Account account = request.account();
        JSONObject waybill = find(account, request);
        final byte[] picture = request.file("f");
        final CertType type;
        try {
            type = CertType.valueOf(request.param("t"));
        } catch (RuntimeException e) {
            throw new Failure(ErrorCode.INVALID_PARAMS);
        }
        if (picture == null || picture.length == 0) {
            throw new Failure(ErrorCode.INVALID_PARAMS);
        }
        waybill.put("atm", waybill.getInt("atm") | 1 << type.ordinal());
        String path = waybill.getString("dir") + "/" + type.getCode();
        for (String suffix : new String[] {"", "!200", "!40"}) {
            BackendServer.route(path + suffix, r -> picture);
        }
        return changed(account, "U", waybill, request);
    }

    private static synchronized Store store(Account account) {
        Store store = STORES.get(account);
        if (store == null) {
            store = new Store();
            STORES.put(account, store);
        }
        return store;
    }

    private static JSONObject find(Account account, Request request) throws Failure {
        JSONObject waybill = store(account).waybills.get(request.longParam("id"));
        if (waybill == null) {
            throw new Failure(ErrorCode.NOT_FOUND);
        }
        return waybill;
    }

    /**
     * The form fields of a waybill (ParamMapper.toOrderMap); ct is the day as y-M-d.
     */
    private static void fill(JSONObject waybill, Request request) throws Failure, JSONException {
        try {
            String day = request.param("ct") == null ? "" : request.param("ct").trim();
            waybill.put("ct", new SimpleDateFormat("yyyy-M-d").parse(day).getTime() / 1000);
        } catch (ParseException e) {
            throw new Failure(ErrorCode.INVALID_PARAMS);
        }
        waybill.put("dn", request.param("dn")).put("icn", request.param("icn")).put("m", request.param("m"))
                .put("nts", request.param("nts")).put("fci", request.longParam("fci"))
                .put("tci", request.longParam("tci")).put("ut", System.currentTimeMillis() / 1000);
        if (request.param("pn") != null) {
            waybill.put("pn", request.param("pn"));
        }
    }

    private static Object changed(Account account, String type, JSONObject waybill, Request request)
            throws JSONException {
        Store store = store(account);
        store.log.add(new JSONObject().put("time", nextTime()).put("t", type).put("wb", new JSONObject(waybill.toString())));
        return changes(store, waybill.getLong("id"), request);
    }

    /**
     * The log entries after the time sent as s, with the newest time.
     */
    private static JSONObject changes(Store store, long cid, Request request) throws JSONException {
        long since = request.longParam("s");
        long newest = since;
        JSONArray entries = new JSONArray();
        for (JSONObject entry : store.log) {
            if (entry.getLong("time") > since) {
                entries.put(new JSONObject().put("t", entry.get("t")).put("wb", entry.get("wb")));
                newest = Math.max(newest, entry.getLong("time"));
            }
        }
        return new JSONObject().put("cid", cid).put("s", newest).put("lg", entries);
    }

    private static synchronized long nextTime() {
        lastTime = Math.max(lastTime + 1, System.currentTimeMillis());
        return lastTime;
    }
}
