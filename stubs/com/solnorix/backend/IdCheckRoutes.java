/* Stand-in for the backend's ID-check paths and for the national ID register they consult. */
package com.solnorix.backend;

import static com.solnorix.backend.BackendServer.accounts;

import com.solnorix.backend.BackendServer.Failure;
import com.solnorix.backend.BackendServer.Request;
import com.solnorix.commons.bean.IdCardCheckResult;
import com.solnorix.commons.bean.ServiceTier;
import com.solnorix.commons.error.ErrorCode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * ID checks. The register holds only the records a test or the start puts in: a number it doesn't
 * hold, or a name that doesn't match, is no match. A check costs one of the account's remaining
 * checks and needs its pay password. Records are what IdCardParser reads.
 */
public final class IdCheckRoutes {

    /**
     * An account's ID-check service: the free service (to be activated) or bought checks.
     */
    public static final class Service {
        public boolean free;
        public boolean activated;
        public int remaining;
        // newest first
        public final List<JSONObject> checks = new ArrayList<JSONObject>();
    }

    private static final class Person {
        final String name;
        final String sex;
        final String birthday;
        final String office;
        final byte[] photo;

        Person(String name, String sex, String birthday, String office, byte[] photo) {
            this.name = name;
            this.sex = sex;
            this.birthday = birthday;
            this.office = office;
            this.photo = photo;
        }
    }

    private static final Map<String, Person> REGISTER = new HashMap<String, Person>();
    private static final Map<Account, Service> SERVICES = new HashMap<Account, Service>();
    private static final List<JSONObject> PRODUCTS = new ArrayList<JSONObject>();
    // "sid st" → the device of the session, for the photo, which comes without dfp
    private static final Map<String, String> DEVICES = new HashMap<String, String>();
    private static String protocol = "";
    private static long nextId = 1;

    private IdCheckRoutes() {
    }

    static void register() {
        BackendServer.route("/mobile/idcheck/free-remaining.do", IdCheckRoutes::remaining);
        BackendServer.route("/mobile/idcheck/free-service-protocol.do", request -> protocol(request));
        BackendServer.route("/mobile/idcheck/activate-free-service.do", IdCheckRoutes::activate);
        BackendServer.route("/mobile/idcheck/is-checked-before.do", IdCheckRoutes::checkedBefore);
        BackendServer.route("/mobile/idcheck/free-check.do", request -> check(request, ServiceTier.FREE));
        BackendServer.route("/mobile/idcheck/payed.do", request -> check(request, ServiceTier.PAYED));
        BackendServer.route("/mobile/idcheck/history.do", IdCheckRoutes::history);
        BackendServer.route("/mobile/idcheck/edit-record.do", IdCheckRoutes::edit);
        BackendServer.route("/mobile/idcheck/products.do", IdCheckRoutes::products);
        BackendServer.route("/idcheck/photo/", IdCheckRoutes::photo);
    }

    /**
     * Puts a person in the register; the photo is served at /idcheck/photo/number.
     */
    public static synchronized void putRecord(String name, String number, String sex, String birthday,
            String office, byte[] photo) {
        REGISTER.put(number, new Person(name, sex, birthday, office, photo));
    }

    public static synchronized void addProduct(long id, String name, int discountPrice, float unitPrice,
            int checkTimes) throws JSONException {
        PRODUCTS.add(new JSONObject().put("id", id).put("n", name).put("dp", discountPrice)
                .put("up", unitPrice).put("amt", checkTimes));
    }

    public static synchronized void setProtocol(String html) {
        protocol = html;
    }

    public static synchronized Service service(Account account) {
        Service service = SERVICES.get(account);
        if (service == null) {
            service = new Service();
            SERVICES.put(account, service);
        }
        return service;
    }

    public static synchronized void clear() {
        REGISTER.clear();
        SERVICES.clear();
        PRODUCTS.clear();
        DEVICES.clear();
        protocol = "";
    }

    private static synchronized Service session(Request request) throws Failure {
        Account account = request.account();
        DEVICES.put(request.param("sid") + " " + request.param("st"), request.param("dfp"));
        return service(account);
    }

    static Object remaining(Request request) throws Failure, JSONException {
        Service service = session(request);
        return new JSONObject().put("free", service.free).put("activate", service.activated)
                .put("remainCount", service.remaining);
    }

    static synchronized Object protocol(Request request) throws Failure {
        session(request);
        return protocol;
    }

    static Object activate(Request request) throws Failure {
        Service service = session(request);
        if (!service.free) {
            throw new Failure(ErrorCode.ACCESS_DENIED);
        }
        service.activated = true;
        return null;
    }

    static Object checkedBefore(Request request) throws Failure, JSONException {
        for (JSONObject check : session(request).checks) {
            if (check.getString("icn").equals(request.param("icn")) && check.getString("n").equals(request.param("n"))) {
                return check;
            }
        }
        return null;
    }

    /**
     * One check: the free service must be activated for a free check; the pay password must be the
     * account's; one remaining check is used.
     */
    static synchronized Object check(Request request, ServiceTier tier) throws Failure, JSONException {
        Service service = session(request);
        Account account = request.account();
        if (tier == ServiceTier.FREE && !(service.free && service.activated)) {
            throw new Failure(ErrorCode.ACCESS_DENIED);
        }
        if (account.payPassword == null || !account.payPassword.equals(request.param("ppwd"))) {
            throw new Failure(ErrorCode.WRONG_PASSWORD);
        }
        if (service.remaining < 1) {
            throw new Failure(ErrorCode.NO_REMAINING_TIMES);
        }
        service.remaining--;
        String name = request.param("n");
        Person person = REGISTER.get(request.param("icn"));
        boolean match = person != null && person.name.equals(name);
        JSONObject check = new JSONObject()
                .put("id", nextId++)
                .put("n", name)
                .put("icn", request.param("icn"))
                .put("rst", (match ? IdCardCheckResult.MATCH : IdCardCheckResult.MISMATCH).name())
                .put("tp", tier.name())
                .put("m", request.param("m"))
                .put("pln", request.param("pln"))
                .put("ct", System.currentTimeMillis() / 1000);
        if (match) {
            check.put("gd", person.sex).put("bir", person.birthday).put("cpp", person.office);
        }
        service.checks.add(0, check);
        return check;
    }

    static Object history(Request request) throws Failure {
        return new JSONArray(request.page(session(request).checks));
    }

    static Object edit(Request request) throws Failure, JSONException {
        for (JSONObject check : session(request).checks) {
            if (check.getLong("id") == request.longParam("id")) {
                check.put("m", request.param("mobile")).put("pln", request.param("pln"));
                return null;
            }
        }
        throw new Failure(ErrorCode.NOT_FOUND);
    }

    static synchronized Object products(Request request) throws Failure {
        session(request);
        return new JSONArray(PRODUCTS);
    }

    /**
     * The register's photo, for a session whose account checked this number with a match.
     */
    static synchronized Object photo(Request request) throws Failure, JSONException {
        String number = request.path.substring(request.path.lastIndexOf('/') + 1);
        String device = DEVICES.get(request.param("sid") + " " + request.param("st"));
        Account account = accounts().check(request.longParam("sid"), request.param("st"), device);
        Person person = REGISTER.get(number);
        for (JSONObject check : service(account).checks) {
            if (person != null && check.getString("icn").equals(number)
                    && IdCardCheckResult.MATCH.name().equals(check.getString("rst"))) {
                return person.photo;
            }
        }
        throw new Failure(ErrorCode.NOT_FOUND);
    }
}
