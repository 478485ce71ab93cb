// Stand-in for the app's backend: an HTTP server on 127.0.0.1 that answers the app's REST and CDN calls from stubs/seed.json.
package com.cynevo.stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Start with {@link #start(int, Path)} (port 0 = any free port) and stop with {@link #stop()}, or run
 * {@link #main(String[])}. Endpoints are registered in {@link Endpoints}.
 */
public final class BackendStub {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** Answers one call; the path pattern's groups are in {@code call.match}. */
    interface Handler {
        Reply handle(Call call);
    }

    private record Route(String method, Pattern path, Handler handler) {
    }

    /** One request: method, decoded path, path-pattern match, query values, headers and body. */
    static final class Call {
        final String method, path, body;
        final Matcher match;
        final Map<String, String> query;
        final HttpExchange exchange;

        Call(HttpExchange exchange, String path, Matcher match, String body) {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            this.path = path;
            this.match = match;
            this.body = body;
            this.query = parseQuery(exchange.getRequestURI().getRawQuery());
        }

        String query(String name) {
            return query.get(name);
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** The token of {@code Authorization: Bearer <token>}, or null. */
        String bearer() {
            String auth = header("Authorization");
            return auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7).trim() : null;
        }

        /** The body as a JSON object, or null when it is missing or not an object. */
        JsonObject json() {
            try {
                JsonElement e = JsonParser.parseString(body);
                return e.isJsonObject() ? e.getAsJsonObject() : null;
            } catch (RuntimeException e) {
                return null;
            }
        }
    }

    /** An HTTP status and the JSON body sent with it. */
    record Reply(int status, Object body) {
        /** The app's envelope for a success. */
        static Reply success(Object data) {
            return new Reply(200, envelope(1, "Success", null, data));
        }

        /** A refusal: HTTP 200, ResponseType 2, "Failure" (the app reads the envelope, not the status). */
        static Reply failure(String message, Object data) {
            return new Reply(200, envelope(2, "Failure", message, data));
        }

        /** "DataNotFound" (ResponseType 3), which the app tells apart from a failure for some lookups. */
        static Reply dataNotFound(String message) {
            return new Reply(200, envelope(3, "DataNotFound", message, null));
        }

        /** "Requires login" (ResponseType 5): GetOfferByIdAndCountry's answer to a missing or unknown token. */
        static Reply requiresLogin(String message) {
            return new Reply(200, envelope(5, "Unauthorized", message, null));
        }

        /** A bare JSON document (the CDN files). */
        static Reply root(Object body) {
            return new Reply(200, body);
        }

        /** A web page of the content host (text/html). */
        static Reply html(String page) {
            return new Reply(200, new Html(page));
        }

        static Reply notFound() {
            return new Reply(404, new JsonObject());
        }

        private static Map<String, Object> envelope(int type, String typeString, String message, Object data) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("ResponseType", type);
            m.put("ResponseTypeString", typeString);
            m.put("ResponseMessage", message);
            m.put("ResponseData", data);
            return m;
        }
    }

    /** The body of {@link Reply#html}. */
    record Html(String text) {
    }

    /** A JSON object with keys in the given order: obj("Token", t, "IsRegistered", true). */
    static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    private final HttpServer server;
    private final ExecutorService executor;
    private final List<Route> routes = new ArrayList<>();
    private volatile boolean log;
    private Seed seed;

    private BackendStub(HttpServer server, ExecutorService executor) {
        this.server = server;
        this.executor = executor;
    }

    /** Loads the seed and starts serving on 127.0.0.1:port (0 = any free port). */
    public static BackendStub start(int port, Path seedFile) throws IOException {
        Seed seed = Seed.load(seedFile);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        ExecutorService executor = Executors.newCachedThreadPool();
        BackendStub stub = new BackendStub(server, executor);
        new Endpoints(seed).register(stub);
        stub.seed = seed;
        server.createContext("/", stub::serve);
        server.setExecutor(executor);
        server.start();
        return stub;
    }

    /** The bound port. */
    public int port() {
        return server.getAddress().getPort();
    }

    /** The push handle (the device's messaging token) RegisterUserToNotificationHub stored for a member, or null. */
    public synchronized String pushHandle(String email) {
        return seed.profile(email).pushHandle;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Registers a handler for a method and a path regex (matched against the whole decoded path). */
    void route(String method, String pathRegex, Handler handler) {
        routes.add(new Route(method, Pattern.compile(pathRegex), handler));
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        String path = exchange.getRequestURI().getPath();
        try {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            reply = Reply.notFound();
            for (Route r : routes) {
                Matcher m = r.path.matcher(path);
                if (r.method.equals(exchange.getRequestMethod()) && m.matches()) {
                    synchronized (this) { // handlers share the seed's plain lists
                        reply = r.handler.handle(new Call(exchange, path, m, body));
                    }
                    break;
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = new Reply(500, new JsonObject());
        }
        boolean html = reply.body() instanceof Html;
        byte[] bytes = (html ? ((Html) reply.body()).text() : GSON.toJson(reply.body())).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", html ? "text/html; charset=utf-8" : "application/json; charset=utf-8");
        exchange.getResponseHeaders().set("Cache-Control", "no-cache");
        exchange.sendResponseHeaders(reply.status(), bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        if (log) System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + reply.status());
    }

    /** Query values with %XX decoded; '+' is kept as is (the app sends most values unencoded). */
    static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> q = new LinkedHashMap<>();
        if (rawQuery == null) return q;
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            q.put(decode(name), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        return q;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    /** {@code --port N} (default 8765), {@code --seed PATH} (default stubs/seed.json); runs until killed. */
    public static void main(String[] args) throws IOException {
        int port = 8765;
        Path seed = Path.of("stubs/seed.json");
        for (int i = 0; i + 1 < args.length; i += 2) {
            if (args[i].equals("--port")) port = Integer.parseInt(args[i + 1]);
            else if (args[i].equals("--seed")) seed = Path.of(args[i + 1]);
            else throw new IllegalArgumentException("unknown option " + args[i]);
        }
        BackendStub stub = start(port, seed);
        stub.log = true;
        Runtime.getRuntime().addShutdownHook(new Thread(stub::stop));
        System.out.println("Backend stand-in on http://127.0.0.1:" + stub.port() + " (seed " + seed + ")");
    }
}
