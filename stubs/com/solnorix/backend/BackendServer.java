/* Stand-in for the app's backend server: serves the app's paths on 127.0.0.1:18080 from an in-memory store. */
package com.solnorix.backend;

import com.solnorix.commons.error.ErrorCode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The backend: a route table of path → handler. A handler answers the content of
 * {"status":"OK","content":X} or throws {@link Failure} for {"status":"ERROR","code":N}.
 */
public final class BackendServer {
    public static final String HOST = "127.0.0.1";
    public static final int PORT = 18080;
    // another instance (another class loader) is asked to give up the port here
    private static final String STOP_PATH = "/_backend/stop";

    public interface Route {
        Object answer(Request request) throws Failure, JSONException;
    }

    private static final Map<String, Route> ROUTES = new HashMap<String, Route>();
    private static final Accounts ACCOUNTS = new Accounts();
    private static HttpServer server;

    static {
        // One line per area.
        AccountRoutes.register();
        VehicleRoutes.register();
        MessageRoutes.register();
        SearchRoutes.register();
        IdCheckRoutes.register();
        InsuranceRoutes.register();
        ProfileRoutes.register();
        MemberRoutes.register();
        WaybillRoutes.register();
    }

    private BackendServer() {
    }

    public static void route(String path, Route route) {
        ROUTES.put(path, route);
    }

    /**
     * Serves a file, such as a published version of the app, at path.
     */
    public static void putFile(String path, byte[] content) {
        route(path, request -> content);
    }

    public static Accounts accounts() {
        return ACCOUNTS;
    }

    /**
     * Starts serving; does nothing when this instance already serves. Takes the port over from
     * another instance of this process (another class loader), and waits for one in another process.
     */
    public static synchronized void start() {
        if (server != null) {
            return;
        }
        for (int attempt = 0; ; attempt++) {
            try {
                server = HttpServer.create(new InetSocketAddress(HOST, PORT), 0);
                break;
            } catch (BindException e) {
                if (attempt == 600) {
                    throw new IllegalStateException("port " + PORT + " stays in use", e);
                }
                if (attempt == 0) {
                    askToStop();
                }
                sleep(500);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        server.createContext("/", BackendServer::handle);
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /**
     * Empties the store.
     */
    public static void reset() {
        ACCOUNTS.clear();
        MessageRoutes.clear();
        SearchRoutes.clear();
        MemberRoutes.reset();
        IdCheckRoutes.clear();
        InsuranceRoutes.clear();
    }

    public static String address() {
        return "http://" + HOST + ":" + PORT;
    }

    public static void main(String[] args) throws JSONException {
        start();
        putStartRecords();
        System.out.println("backend on " + address() + ", account demo / demo123");
    }

    /**
     * What the start needs: the account demo / demo123, a member for a year, and the membership
     * and insurance products on sale.
     */
    public static void putStartRecords() throws JSONException {
        Calendar end = Calendar.getInstance();
        end.add(Calendar.YEAR, 1);
        ACCOUNTS.add("demo", "demo123").membership(new Date(), end.getTime());
        MemberRoutes.addProduct(1, "会员服务1个月", 30, 30, 30, 1);
        MemberRoutes.addProduct(2, "会员服务2个月", 50, 50, 25, 2);
        MemberRoutes.addProduct(3, "会员服务4个月", 100, 100, 25, 4);
        InsuranceRoutes.addProduct(1, "货运基本险保费包", 300, 3.0f, 100);
        InsuranceRoutes.addProduct(2, "货运综合险保费包", 500, 5.0f, 100);
    }

    private static void askToStop() {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(address() + STOP_PATH + "?pid=" + ProcessHandle.current().pid()).openConnection();
            c.setRequestMethod("POST");
            c.getResponseCode();
            c.disconnect();
        } catch (IOException e) {
            // not ours: the retries report it
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (STOP_PATH.equals(path)) {
            boolean sameProcess = ("pid=" + ProcessHandle.current().pid()).equals(exchange.getRequestURI().getQuery());
            reply(exchange, sameProcess ? 200 : 409, "");
            if (sameProcess) {
                new Thread(BackendServer::stop).start();
            }
            return;
        }
        Route route = ROUTES.get(path);
        if (route == null) {
            // a file under a folder route, such as /folder/name
            route = ROUTES.get(path.substring(0, path.lastIndexOf('/') + 1));
        }
        if (route == null) {
            reply(exchange, 404, "");
            return;
        }
        Map<String, String> params = new HashMap<String, String>();
        Request request = new Request(path, params);
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type == null || type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
        } else if (type.startsWith("multipart/form-data")) {
            Multipart.parse(type, exchange.getRequestBody().readAllBytes(), params, request.files);
        }
        String body;
        try {
            Object content;
            synchronized (ACCOUNTS) {
                content = route.answer(request);
            }
            if (content instanceof byte[]) {
                // a file, such as a photo, goes out as it is
                exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
                exchange.sendResponseHeaders(200, ((byte[]) content).length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write((byte[]) content);
                }
                return;
            }
            body = new JSONObject().put("status", "OK").put("content", content == null ? JSONObject.NULL : content).toString();
        } catch (Failure f) {
            body = error(f.code);
        } catch (RuntimeException | JSONException e) {
            e.printStackTrace();
            body = error(ErrorCode.INTERNAL_ERROR);
        }
        reply(exchange, 200, body);
    }

    private static String error(ErrorCode code) {
        return "{\"status\":\"ERROR\",\"code\":" + code.getCode() + "}";
    }

    private static void parseForm(String form, Map<String, String> params) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static void reply(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * One call: its path and its query and form params (UTF-8).
     */
    public static final class Request {
        public final String path;
        private final Map<String, String> params;
        // the file parts of a multipart form, by field name
        final Map<String, byte[]> files = new HashMap<String, byte[]>();

        Request(String path, Map<String, String> params) {
            this.path = path;
            this.params = params;
        }

        public String param(String name) {
            return params.get(name);
        }

        public byte[] file(String name) {
            return files.get(name);
        }

        public long longParam(String name) {
            try {
                return Long.parseLong(params.get(name));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        /** Page pn (from 1) of ps rows of all. */
        public <T> List<T> page(List<T> all) {
            int size = (int) Math.max(1, longParam("ps"));
            int from = (int) Math.min(all.size(), (Math.max(1, longParam("pn")) - 1) * size);
            return all.subList(from, Math.min(all.size(), from + size));
        }

        /**
         * The account whose session the call carries (sid, st, dfp).
         */
        public Account account() throws Failure {
            return ACCOUNTS.check(longParam("sid"), param("st"), param("dfp"));
        }
    }

    /**
     * An ERROR answer with the code of an app error.
     */
    public static final class Failure extends Exception {
        public final ErrorCode code;

        public Failure(ErrorCode code) {
            super(code.name());
            this.code = code;
        }
    }
}
