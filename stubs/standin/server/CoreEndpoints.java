// Part of the API server stand-in (see ApiServer): address lookup, app config and sign-in.
package standin.server;

import com.google.gson.JsonObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

class CoreEndpoints {

    private static final AtomicLong nextUserId = new AtomicLong(10001);

    /** The address lookup: pact_url + domain_url make the API address, here this server. */
    static ApiServer.Reply address(ApiServer server, Map<String, String> params) {
        JsonObject entity = new JsonObject();
        entity.addProperty("pact_url", server.url());
        entity.addProperty("domain_url", "");
        return ApiServer.Reply.encoded(entity.toString());
    }

    /** The app's init config, from the data file beside this class, its links pointing here. */
    static ApiServer.Reply config(ApiServer server, Map<String, String> params) throws Exception {
        try (InputStream in = CoreEndpoints.class.getResourceAsStream("config.json")) {
            return ApiServer.Reply.ok(new String(ApiServer.readAll(in), StandardCharsets.UTF_8).replace("${server}", server.url()));
        }
    }

    /** Signs a device in as a new non-VIP user, or the known user again when its token is sent. */
    static ApiServer.Reply login(ApiServer server, Map<String, String> params) {
        String token = params.get("token");
        Object known = token == null ? null : server.store.get("user:" + token);
        if (known != null) {
            return ApiServer.Reply.ok(known);
        }
        token = UUID.randomUUID().toString();
        JsonObject user = new JsonObject();
        user.addProperty("userId", nextUserId.getAndIncrement());
        user.addProperty("vip", 0);
        JsonObject tokenVo = new JsonObject();
        tokenVo.addProperty("token", token);
        JsonObject switches = new JsonObject();
        switches.addProperty("hasBaseEntrance", true);
        switches.addProperty("hasVipEntrance", true);
        JsonObject response = new JsonObject();
        response.add("userVo", user);
        response.add("userTokenVo", tokenVo);
        response.add("toolSwitchVo", switches);
        server.store.put("user:" + token, response.toString());
        return ApiServer.Reply.ok(response.toString());
    }
}
