/* Stand-in for the backend's message store: posted freight (C) and vehicle (V) messages, the owner's history and the public boards. */
package com.solnorix.backend;

import com.solnorix.backend.BackendServer.Failure;
import com.solnorix.backend.BackendServer.Request;
import com.solnorix.commons.error.ErrorCode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One store of messages: the posting paths write it, the owner's history and the boards read it.
 * Ids grow with each post, so a higher id is a newer message.
 */
public final class MessageRoutes {

    /**
     * A stored message. Region ids: province 2, city 4, county 6 digits; -1 when not given.
     */
    public static final class Message {
        public final long id;
        public final Account owner;
        public String type;
        public long fpid, fcid, fcntid, tpid, tcid, tcntid;
        public String content, plate, mobile, mobile1, tel, qq;
        public int cargoType, truckType, truckLength, wheels;
        public long resendCount, resendInterval;
        public boolean cashOnDelivery;
        /* Active, Closed or Deleted */
        public String state = "Active";
        public Date created = new Date();
        public int resent;

        Message(long id, Account owner) {
            this.id = id;
            this.owner = owner;
        }

        long departure() {
            return fcntid > 0 ? fcntid : fcid > 0 ? fcid : fpid;
        }

        long destination() {
            return tcntid > 0 ? tcntid : tcid > 0 ? tcid : tpid;
        }
    }

    private static final int BOARD_PAGE = 25;
    private static final List<Message> MESSAGES = new ArrayList<Message>();
    private static long nextId = 1;

    private MessageRoutes() {
    }

    static void register() {
        BackendServer.route("/mobile/logistics/message/post", MessageRoutes::post);
        BackendServer.route("/mobile/message/before-message", MessageRoutes::history);
        BackendServer.route("/mobile/message/close-message", request -> change(request, "Closed"));
        BackendServer.route("/mobile/message/delete-message", request -> change(request, "Deleted"));
        BackendServer.route("/mobile/message/resend-message", request -> change(request, "Active"));
        BackendServer.route("/mobile/msg/list-without-phones.do", MessageRoutes::list);
        BackendServer.route("/mobile/logistics/msgboard/list", request -> board(request, Long.MAX_VALUE, false));
        BackendServer.route("/mobile/logistics/msgboard/latest", request -> board(request, request.longParam("idx"), true));
        BackendServer.route("/mobile/logistics/msgboard/older", request -> board(request, request.longParam("idx"), false));
        BackendServer.route("/mobile/msg/phones.do", MessageRoutes::phones);
    }

    public static synchronized void clear() {
        MESSAGES.clear();
        nextId = 1;
    }

    public static synchronized List<Message> messages() {
        return new ArrayList<Message>(MESSAGES);
    }

    /**
     * Stores a message as a post does; tests use it to fill the boards.
     */
    public static synchronized Message add(Account owner, String type, long fromCity, long toCity, String content) {
        Message message = new Message(nextId++, owner);
        message.type = type;
        message.fpid = fromCity / 100;
        message.fcid = fromCity;
        message.tpid = toCity / 100;
        message.tcid = toCity;
        message.content = content;
        message.mobile = owner.mobile;
        message.tel = owner.tel;
        message.qq = owner.qq;
        MESSAGES.add(message);
        return message;
    }

    static synchronized Object post(Request request) throws Failure {
        Account owner = request.account();
        String type = request.param("t");
        if (!"C".equals(type) && !"V".equals(type)) {
            throw new Failure(ErrorCode.INVALID_PARAMS);
        }
        Message message = new Message(nextId++, owner);
        message.type = type;
        message.fpid = number(request, "fpid");
        message.fcid = number(request, "fcid");
        message.fcntid = number(request, "fcntid");
        message.tpid = number(request, "tpid");
        message.tcid = number(request, "tcid");
        message.tcntid = number(request, "tcntid");
        if (message.departure() <= 0 || message.destination() <= 0) {
            throw new Failure(ErrorCode.INVALID_PARAMS);
        }
        message.content = request.param("cnt");
        message.plate = request.param("pln");
        message.mobile = request.param("mobile");
        message.mobile1 = request.param("mobile1");
        message.tel = request.param("tel");
        message.qq = request.param("qq");
        message.cargoType = (int) number(request, "ct");
        message.truckType = (int) number(request, "tt");
        message.truckLength = (int) number(request, "tl");
        message.wheels = (int) number(request, "wn");
        message.resendCount = number(request, "rc");
        message.resendInterval = number(request, "ri");
        message.cashOnDelivery = "true".equals(request.param("hd"));
        MESSAGES.add(message);
        return null;
    }

    /**
     * The caller's messages older than id l, newest first, fs at most.
     */
    static synchronized Object history(Request request) throws Failure, JSONException {
        Account owner = request.account();
        long before = request.longParam("l");
        JSONArray page = new JSONArray();
        for (int i = MESSAGES.size() - 1; i >= 0 && page.length() < request.longParam("fs"); i--) {
            Message message = MESSAGES.get(i);
            if (message.owner == owner && !"Deleted".equals(message.state) && message.id < before) {
                page.put(json(message, true));
            }
        }
        return page;
    }

    /**
     * Sets the state of the caller's messages among mids; a resend also posts them again now.
     */
    static synchronized Object change(Request request, String state) throws Failure {
        Account owner = request.account();
        List<String> ids = Arrays.asList(String.valueOf(request.param("mids")).split(","));
        for (Message message : MESSAGES) {
            if (message.owner == owner && ids.contains(String.valueOf(message.id)) && !"Deleted".equals(message.state)) {
                message.state = state;
                if ("Active".equals(state)) {
                    message.created = new Date();
                    message.resent++;
                }
            }
        }
        return null;
    }

    /**
     * Active messages of type t that pass the filter, newest first: newer than l, or, when l is -1,
     * older than h; fs at most. Phones are included for a signed-in caller only.
     */
    static synchronized Object list(Request request) throws JSONException {
        boolean member = signedIn(request);
        long newerThan = request.longParam("l");
        long olderThan = newerThan == -1 ? request.longParam("h") : Long.MAX_VALUE;
        JSONArray page = new JSONArray();
        for (int i = MESSAGES.size() - 1; i >= 0 && page.length() < request.longParam("fs"); i--) {
            Message message = MESSAGES.get(i);
            if (message.id > Math.max(newerThan, 0) && message.id < olderThan && matches(message, request)) {
                page.put(json(message, member));
            }
        }
        return page;
    }

    /**
     * One board page of 25: the newest below the index, or with latest the newest above it.
     */
    static synchronized Object board(Request request, long index, boolean newer) throws JSONException {
        JSONArray msgs = new JSONArray();
        long max = 0;
        long min = 0;
        int total = 0;
        int overall = 0;
        for (int i = MESSAGES.size() - 1; i >= 0; i--) {
            Message message = MESSAGES.get(i);
            if (!"Active".equals(message.state) || !message.type.equals(request.param("t") == null ? "C" : request.param("t"))) {
                continue;
            }
            overall++;
            if (!matches(message, request)) {
                continue;
            }
            total++;
            if (msgs.length() < BOARD_PAGE && (newer ? message.id > index : message.id < index)) {
                msgs.put(json(message, true));
                max = Math.max(max, message.id);
                min = min == 0 ? message.id : Math.min(min, message.id);
            }
        }
        return new JSONObject().put("pid", number(request, "fpid")).put("cid", number(request, "fcid"))
                .put("tn", total).put("atn", overall).put("max", max).put("min", min).put("msgs", msgs);
    }

    /**
     * The message's phones; as the list does, for a signed-in caller only.
     */
    static synchronized Object phones(Request request) throws Failure, JSONException {
        boolean member = signedIn(request);
        for (Message message : MESSAGES) {
            if (message.id == request.longParam("msgId")) {
                if (!member) {
                    return new JSONObject().put("visible", false);
                }
                return new JSONObject().put("mobile", message.mobile).put("mobile1", message.mobile1)
                        .put("tel", message.tel).put("visible", true);
            }
        }
        throw new Failure(ErrorCode.NOT_FOUND);
    }

    private static boolean signedIn(Request request) {
        try {
            return request.param("sid") != null && request.account() != null;
        } catch (Failure e) {
            return false;
        }
    }

    /**
     * The board filter: type, departure and destination (a city list, else city, else province),
     * truck type and length, load (above 2) and a keyword in the content.
     */
    private static boolean matches(Message message, Request request) {
        return "Active".equals(message.state)
                && message.type.equals(request.param("t") == null ? message.type : request.param("t"))
                && place(message.departure(), message.fcid, message.fpid, request.param("fromCityIds"), number(request, "fcid"), number(request, "fpid"))
                && place(message.destination(), message.tcid, message.tpid, request.param("toCityIds"), number(request, "tcid"), number(request, "tpid"))
                && (number(request, "tt") <= 0 || number(request, "tt") == message.truckType)
                && (number(request, "tl") <= 0 || number(request, "tl") == message.truckLength)
                && (number(request, "wn") <= 2 || number(request, "wn") == message.wheels)
                && (request.param("kw") == null || message.content == null || message.content.contains(request.param("kw")));
    }

    private static boolean place(long place, long city, long province, String ids, long cityId, long provinceId) {
        if (ids != null && !ids.isEmpty() && !"-1".equals(ids)) {
            List<String> list = Arrays.asList(ids.split(","));
            return list.contains(String.valueOf(place)) || list.contains(String.valueOf(city)) || list.contains(String.valueOf(province));
        }
        if (cityId > 0) {
            return cityId == city || cityId == place;
        }
        return provinceId <= 0 || provinceId == province;
    }

    /**
     * A message as the app's OrderParser reads it.
     */
    static JSONObject json(Message message, boolean phones) throws JSONException {
        JSONObject json = new JSONObject()
                .put("id", message.id)
                .put("uid", message.owner.id)
                .put("udn", message.owner.contactName != null ? message.owner.contactName : message.owner.userName)
                .put("c", message.content)
                .put("ct", message.created.getTime())
                .put("dep", message.departure())
                .put("dest", String.valueOf(message.destination()))
                .put("dpn", message.plate)
                .put("s", message.state);
        if (phones) {
            json.put("m", message.mobile).put("tel", message.tel).put("qq", message.qq);
        }
        return json;
    }

    private static long number(Request request, String name) {
        return request.param(name) == null ? -1 : request.longParam(name);
    }
}
