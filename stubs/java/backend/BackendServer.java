/*
 * Stand-in for the app's backend server: a small HTTP server that answers every call of
 * com.os.mos.http.RetrofitService from an in-memory store seeded from seed.json. Routes are read
 * from RetrofitService itself, so each path, verb and parameter name is the one the app sends.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.os.mos.http.Result;
import com.os.mos.http.RetrofitService;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.http.GET;
import retrofit2.http.POST;

public final class BackendServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final Store store;
    private final List<Route> routes = new ArrayList<>();

    private BackendServer(int port) throws IOException {
        store = Store.load();
        Api[] apis = {new AccountApi(store), new StationApi(store), new MemberApi(store),
                new PromotionApi(store), new MessageApi(store), new CommunityApi(store), new ShopApi(store)};
        for (Method m : RetrofitService.class.getMethods()) {
            routes.add(new Route(m, apis));
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on the port, or on a free one when port is 0. */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The server's data, for reading back what the app has changed. */
    public Store store() {
        return store;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        BackendServer server = start(port);
        System.out.println("Backend stand-in listening on http://localhost:" + server.port() + "/");
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonElement answer;
        Route route = null;
        try {
            String path = exchange.getRequestURI().getRawPath().replaceFirst("^/+", "");
            Map<String, String> params = new HashMap<>();
            for (Route r : routes) {
                if (r.matches(exchange.getRequestMethod(), path, params)) {
                    route = r;
                    break;
                }
            }
            if (route == null) {
                status = 404;
                answer = result("0", "接口不存在", "");
            } else {
                parseForm(exchange.getRequestURI().getRawQuery(), params);
                if ("POST".equals(exchange.getRequestMethod())) {
                    parseForm(readBody(exchange.getRequestBody()), params);
                }
                Object value;
                synchronized (store) {
                    value = route.call(new Req(params));
                }
                answer = Shape.of(value instanceof JsonElement ? (JsonElement) value : GSON.toJsonTree(value),
                        route.answer);
            }
        } catch (Fail fail) {
            answer = result("0", fail.getMessage(), "");
            if (route != null && !route.answersResult) {
                status = 400;
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            answer = result("0", "服务器内部错误", "");
        }
        byte[] bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static JsonObject result(String code, String info, String body) {
        JsonObject r = new JsonObject();
        r.addProperty("return_code", code);
        r.addProperty("return_info", info);
        r.addProperty("body", body);
        return r;
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        for (int n; (n = in.read(chunk)) > 0; ) {
            buffer.write(chunk, 0, n);
        }
        return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq), true);
            into.put(name, eq < 0 ? "" : decode(pair.substring(eq + 1), true));
        }
    }

    static String decode(String s, boolean plusIsSpace) {
        try {
            return URLDecoder.decode(plusIsSpace ? s : s.replace("+", "%2B"), "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    /** One RetrofitService method: its verb, its path as a pattern, and the handler of its name. */
    private static final class Route {
        final String verb;
        final Pattern pattern;
        final List<String> pathNames = new ArrayList<>();
        final boolean answersResult;
        final Type answer;
        final Api api;
        final Method handler;

        Route(Method m, Api[] apis) {
            GET get = m.getAnnotation(GET.class);
            POST post = m.getAnnotation(POST.class);
            verb = get != null ? "GET" : "POST";
            String template = (get != null ? get.value() : post.value()).replaceFirst("^/+", "");
            StringBuilder regex = new StringBuilder();
            Matcher holder = Pattern.compile("\\{(\\w+)}").matcher(template);
            int last = 0;
            while (holder.find()) {
                regex.append(Pattern.quote(template.substring(last, holder.start()))).append("([^/]*)");
                pathNames.add(holder.group(1));
                last = holder.end();
            }
            regex.append(Pattern.quote(template.substring(last)));
            pattern = Pattern.compile(regex.toString());
            answer = ((ParameterizedType) m.getGenericReturnType()).getActualTypeArguments()[0];
            answersResult = answer == Result.class;
            Api owner = null;
            Method found = null;
            for (Api api : apis) {
                try {
                    found = api.getClass().getMethod(m.getName(), Req.class);
                    owner = api;
                    break;
                } catch (NoSuchMethodException ignored) {
                    // asked of the next part
                }
            }
            if (found == null) {
                throw new IllegalStateException("no handler for " + m.getName());
            }
            api = owner;
            handler = found;
        }

        boolean matches(String method, String path, Map<String, String> params) {
            if (!verb.equals(method)) {
                return false;
            }
            Matcher m = pattern.matcher(path);
            if (!m.matches()) {
                return false;
            }
            for (int i = 0; i < pathNames.size(); i++) {
                params.put(pathNames.get(i), decode(m.group(i + 1), false));
            }
            return true;
        }

        Object call(Req req) {
            try {
                return handler.invoke(api, req);
            } catch (InvocationTargetException e) {
                if (e.getCause() instanceof RuntimeException) {
                    throw (RuntimeException) e.getCause();
                }
                throw new IllegalStateException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
