package com.shgft.gzychb.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the app's backend (the real server can't be had here). An okhttp MockWebServer on loopback
 * answers each endpoint that a job calls, in the shape the app parses, and keeps in memory what the app sends.
 * REST calls (GZApiNormal) are routed by "VERB path" below affairs/, with '*' for one path segment; gateway calls
 * (ApiNormal, POST gateway) by their "method" form field. Each area registers its routes in its own *Routes class.
 * Config reads the system properties set in {@link #get()}, so the app talks to this server.
 */
public class StandInServer extends Dispatcher {

    /** Answers one request. */
    public interface Route {
        MockResponse answer(Call call) throws Exception;
    }

    /** One request as the routes see it. */
    public static class Call {
        public final RecordedRequest request;
        public final String path;            // below affairs/ (or below the files root), without the query
        public final String[] segments;
        public final Map<String, String> query = new LinkedHashMap<>();
        public final Map<String, String> form = new LinkedHashMap<>();
        public final String body;
        public final byte[] bytes;           // the body as it came (an upload's file bytes)

        Call(RecordedRequest request, String path) {
            this.request = request;
            int q = path.indexOf('?');
            this.path = q < 0 ? path : path.substring(0, q);
            this.segments = this.path.split("/");
            if (q >= 0) parsePairs(path.substring(q + 1), query);
            this.bytes = request.getBody().readByteArray();
            this.body = new String(bytes, StandardCharsets.UTF_8);
            String type = request.getHeader("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) parsePairs(body, form);
        }

        /** Path segment i (0-based). */
        public String segment(int i) {
            return segments[i];
        }

        public String header(String name) {
            return request.getHeader(name);
        }

        /** The JSON body as an object. */
        public JsonObject json() {
            return new JsonParser().parse(body).getAsJsonObject();
        }

        public <T> T json(Class<T> type) {
            return GSON.fromJson(body, type);
        }

        static void parsePairs(String s, Map<String, String> into) {
            for (String pair : s.split("&")) {
                if (pair.isEmpty()) continue;
                int e = pair.indexOf('=');
                try {
                    into.put(URLDecoder.decode(e < 0 ? pair : pair.substring(0, e), "UTF-8"),
                            e < 0 ? "" : URLDecoder.decode(pair.substring(e + 1), "UTF-8"));
                } catch (IOException ignored) {
                }
            }
        }
    }

    public static final Gson GSON = new Gson();
    private static StandInServer instance;

    private MockWebServer web = new MockWebServer();
    private final Map<String, Route> rest = new LinkedHashMap<>();
    private final Map<String, Route> gateway = new HashMap<>();
    private final Map<String, Route> files = new LinkedHashMap<>();
    /** Every request the app made, oldest first. */
    public final List<Call> calls = Collections.synchronizedList(new ArrayList<Call>());
    /** What the app has sent and the routes keep: accounts, documents, addresses, ... by the areas' own keys. */
    public final Map<String, Object> store = Collections.synchronizedMap(new HashMap<String, Object>());

    /** The one server of this JVM, started on first use; points Config's addresses at it. */
    public static synchronized StandInServer get() {
        if (instance == null) {
            instance = new StandInServer();
            // the build sets gz.api to http://localhost:PORT/affairs-api/ before the app starts (pom.xml's argLine)
            String api = System.getProperty("gz.api");
            instance.web.setDispatcher(instance);
            try {
                instance.web.start(api == null ? 0 : okhttp3.HttpUrl.get(api).port());
            } catch (IOException taken) {
                try {
                    instance.web = new MockWebServer();
                    instance.web.setDispatcher(instance);
                    instance.web.start(0); // that port is busy: any free one, read by a Config not loaded yet
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }
            System.setProperty("gz.api", instance.web.url("/affairs-api/").toString());
            System.setProperty("gz.files", instance.web.url("/").toString());
            System.setProperty("gz.images", instance.web.url("/zuul/files/").toString());
            System.setProperty("gz.h5", instance.web.url("/affairs/").toString());
            System.setProperty("gz.face", instance.web.url("/face/").toString());
            instance.registerAll();
        }
        return instance;
    }

    private void registerAll() {
        StartRoutes.register(this);
        AccountRoutes.register(this);
        RealNameRoutes.register(this);
        CentreRoutes.register(this);
        MailboxRoutes.register(this);
        GatewayRoutes.register(this);
        CompanyRoutes.register(this);
        BankRoutes.register(this);
        AffairsRoutes.register(this);
    }

    /** Forgets what earlier tests sent. */
    public void reset() {
        calls.clear();
        store.clear();
    }

    /** REST route below affairs/, e.g. rest("POST accountlogin/login", ...) or rest("GET accountuser/*", ...). */
    public void rest(String verbAndPath, Route route) {
        rest.put(verbAndPath, route);
    }

    /** Gateway route, by the "method" field of POST gateway. */
    public void gateway(String method, Route route) {
        gateway.put(method, route);
    }

    /** Route below the files root (Config.UPLOAD, Config.LoadImg), e.g. files("POST zuul/files", ...). */
    public void files(String verbAndPath, Route route) {
        files.put(verbAndPath, route);
    }

    /** The last call whose path (or gateway method) is the given one, or null. */
    public Call last(String pathOrMethod) {
        synchronized (calls) {
            for (int i = calls.size() - 1; i >= 0; i--) {
                Call c = calls.get(i);
                if (c.path.equals(pathOrMethod) || pathOrMethod.equals(c.form.get("method"))) return c;
            }
        }
        return null;
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        String full = request.getPath();
        try {
            if (full.startsWith("/affairs-api/affairs/")) {
                Call call = new Call(request, full.substring("/affairs-api/affairs/".length()));
                calls.add(call);
                if (call.path.startsWith("gateway")) {
                    Route r = gateway.get(call.form.get("method"));
                    return r == null ? notFound(call) : r.answer(call);
                }
                return answer(rest, request.getMethod(), call);
            }
            Call call = new Call(request, full.substring(1));
            calls.add(call);
            return answer(files, request.getMethod(), call);
        } catch (Exception e) {
            e.printStackTrace();
            return new MockResponse().setResponseCode(500).setBody(String.valueOf(e));
        }
    }

    private MockResponse answer(Map<String, Route> routes, String verb, Call call) throws Exception {
        for (Map.Entry<String, Route> e : routes.entrySet()) {
            String[] key = e.getKey().split(" ", 2);
            if (key[0].equals(verb) && matches(key[1].split("/"), call.segments)) return e.getValue().answer(call);
        }
        return notFound(call);
    }

    private static boolean matches(String[] pattern, String[] segments) {
        if (pattern.length != segments.length) return false;
        for (int i = 0; i < pattern.length; i++) {
            if (!pattern[i].equals("*") && !pattern[i].equals(segments[i])) return false;
        }
        return true;
    }

    private static MockResponse notFound(Call call) {
        System.out.println("stand-in server: no route for " + call.request.getMethod() + " " + call.path + " " + call.form);
        return new MockResponse().setResponseCode(404);
    }

    /** A 200 answer with this object as JSON. */
    public static MockResponse json(Object body) {
        return new MockResponse().setHeader("Content-Type", "application/json;charset=UTF-8")
                .setBody(body instanceof String ? (String) body : GSON.toJson(body));
    }
}
