// Stand-in for the app's remote API server, which can't be had: a loopback HTTP server (JDK
// HttpServer on 127.0.0.1, a free port) speaking the app's wire format. Tests and the start command
// start it and point the address fields (IconUrls/DownloadConfig, Constant.PROXY_SERVER_URL1/2) at it.
package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.yy.base.base_network.NetWorkStringUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ApiServer {

    /** One endpoint: the request's parameters in, the reply out. */
    public interface Endpoint {
        Reply handle(ApiServer server, Map<String, String> params) throws Exception;
    }

    public static class Reply {
        final int status;
        final byte[] body;

        Reply(int status, byte[] body) {
            this.status = status;
            this.body = body;
        }

        /** The envelope with code 0 and data as a JSON string. */
        public static Reply ok(Object data) {
            return envelope(0, "", data);
        }

        public static Reply fail(int code, String message) {
            return envelope(code, message, null);
        }

        static Reply envelope(int code, String message, Object data) {
            JsonObject envelope = new JsonObject();
            envelope.addProperty("code", code);
            envelope.addProperty("message", message);
            envelope.addProperty("login", false);
            if (data != null) {
                envelope.addProperty("data", data instanceof String ? (String) data : GSON.toJson(data));
            }
            return encoded(envelope.toString());
        }

        /** Any JSON, in the wire encoding. */
        public static Reply encoded(String json) {
            return raw(NetWorkStringUtil.requestString(json).getBytes(StandardCharsets.UTF_8));
        }

        public static Reply raw(byte[] bytes) {
            return new Reply(200, bytes);
        }

        public static Reply status(int status) {
            return new Reply(status, new byte[0]);
        }
    }

    public static final Gson GSON = new Gson();

    private final HttpServer http;
    private final Map<String, Endpoint> routes = new ConcurrentHashMap<>();
    /** What the endpoints were sent and keep (feedback, reports, messages), by name. */
    public final Map<String, Object> store = new ConcurrentHashMap<>();

    private ApiServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        registerRoutes();
    }

    public static ApiServer start() throws IOException {
        ApiServer server = new ApiServer();
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void route(String path, Endpoint endpoint) {
        routes.put(path, endpoint);
    }

    private void registerRoutes() {
        route("/v1/svc/v1/loadData", AchtEndpoints::loadData);
        route("/v1/svc/v1/circleList", AchtEndpoints::circleList);
        route("/address", CoreEndpoints::address);
        route("/api/config", CoreEndpoints::config);
        route("/api/login", CoreEndpoints::login);
        route("/api/ad/report", BaseEndpoints::adReport);
        route("/api/user/detail", BaseEndpoints::userDetail);
        route("/api/user/cancel", AccountEndpoints::cancel);
        route("/api/feedback", AccountEndpoints::feedback);
        HomeEndpoints.register(this);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Endpoint endpoint = routes.get(exchange.getRequestURI().getPath());
            reply = endpoint == null ? Reply.status(404) : endpoint.handle(this, params(exchange));
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.status(500);
        }
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    /** The query's parameters plus, for a POST, the decoded "req" JSON object. */
    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>(form(exchange.getRequestURI().getRawQuery()));
        String req = form(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8)).get("req");
        if (req != null) {
            Map<String, String> json = GSON.fromJson(NetWorkStringUtil.responseString(req),
                    new TypeToken<Map<String, String>>() { }.getType());
            params.putAll(json);
        }
        return params;
    }

    private static Map<String, String> form(String encoded) throws IOException {
        Map<String, String> fields = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return fields;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return fields;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
