/* Stand-in for the backend's search paths: the saved search templates, the special-line search and the name cards it links to. */
package com.solnorix.backend;

import static com.solnorix.backend.BackendServer.accounts;

import com.solnorix.backend.BackendServer.Failure;
import com.solnorix.backend.BackendServer.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Search templates kept per account, and carriers found by their special lines.
 */
public final class SearchRoutes {

    /**
     * A saved search: comma-joined region ids on each side.
     */
    public static final class Template {
        public final long id;
        public final Account owner;
        public final String fromRegionIds;
        public final String toRegionIds;

        Template(long id, Account owner, String fromRegionIds, String toRegionIds) {
            this.id = id;
            this.owner = owner;
            this.fromRegionIds = fromRegionIds;
            this.toRegionIds = toRegionIds;
        }
    }

    private static final List<Template> TEMPLATES = new ArrayList<Template>();
    /* name-card images by user name */
    private static final Map<String, byte[]> CARDS = new HashMap<String, byte[]>();
    private static long nextId = 1;

    private SearchRoutes() {
    }

    static void register() {
        BackendServer.route("/mobile/msg/my-search-templates.do", SearchRoutes::templates);
        BackendServer.route("/mobile/msg/delete-search-template.do", SearchRoutes::deleteTemplate);
        BackendServer.route("/mobile/user/search-by-special-line.do", SearchRoutes::searchBySpecialLine);
        BackendServer.route("/mobile/user/name-card.do", request -> CARDS.get(request.param("un")));
    }

    public static synchronized void clear() {
        TEMPLATES.clear();
        CARDS.clear();
        nextId = 1;
    }

    public static synchronized Template addTemplate(Account owner, String fromRegionIds, String toRegionIds) {
        Template template = new Template(nextId++, owner, fromRegionIds, toRegionIds);
        TEMPLATES.add(template);
        return template;
    }

    public static synchronized List<Template> templates() {
        return new ArrayList<Template>(TEMPLATES);
    }

    public static synchronized void putCard(Account account, byte[] image) {
        CARDS.put(account.userName, image);
    }

    /**
     * The caller's templates; none for a caller without a session.
     */
    static synchronized Object templates(Request request) throws JSONException {
        JSONArray list = new JSONArray();
        Account owner = null;
        try {
            owner = request.param("sid") == null ? null : request.account();
        } catch (Failure e) {
            // no one's templates
        }
        for (Template template : TEMPLATES) {
            if (template.owner == owner) {
                list.put(new JSONObject().put("id", template.id).put("fromRegionIds", template.fromRegionIds)
                        .put("toRegionIds", template.toRegionIds));
            }
        }
        return list;
    }

    static synchronized Object deleteTemplate(Request request) throws Failure {
        Account owner = request.account();
        TEMPLATES.removeIf(template -> template.owner == owner && template.id == request.longParam("id"));
        return null;
    }

    /**
     * Accounts based in depId with a special line into desId, page pn of ps, as PageParser reads them.
     */
    static synchronized Object searchBySpecialLine(Request request) throws JSONException {
        long from = request.longParam("depId");
        long to = request.longParam("desId");
        List<JSONObject> found = new ArrayList<JSONObject>();
        for (Account account : accounts().all()) {
            JSONArray lines = new JSONArray();
            for (String line : account.specialLines) {
                if (within(Long.parseLong(line), to)) {
                    lines.put(Long.parseLong(line));
                }
            }
            if (lines.length() > 0 && within(account.regionId, from)) {
                JSONObject record = AccountRoutes.user(account)
                        .put("t", account.companyName)
                        .put("n", account.userName)
                        .put("fc", new JSONArray().put(account.regionId))
                        .put("tc", lines);
                if (CARDS.containsKey(account.userName)) {
                    record.put("url", BackendServer.address() + "/mobile/user/name-card.do?un=" + account.userName);
                }
                found.add(record);
            }
        }
        return new JSONObject().put("pn", request.longParam("pn")).put("ps", request.longParam("ps"))
                .put("tn", found.size()).put("elements", new JSONArray(request.page(found)));
    }

    /**
     * Whether a region (province 2, city 4, county 6 digits) lies in an area of the same or a
     * shorter id.
     */
    private static boolean within(long region, long area) {
        for (long id = region; id > 0; id /= 100) {
            if (id == area) {
                return true;
            }
        }
        return false;
    }
}
