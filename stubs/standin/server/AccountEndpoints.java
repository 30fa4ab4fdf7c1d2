// Part of the API server stand-in (see ApiServer): account cancellation and feedback.
package standin.server;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

class AccountEndpoints {

    /** Cancels the signed-in account: its token no longer signs it in. */
    static ApiServer.Reply cancel(ApiServer server, Map<String, String> params) {
        String token = params.get("token");
        if (token == null || server.store.remove("user:" + token) == null) {
            return ApiServer.Reply.fail(1, "账号不存在");
        }
        return ApiServer.Reply.ok("{}");
    }

    /** Keeps every feedback it gets, in order, under "feedback". */
    @SuppressWarnings("unchecked")
    static ApiServer.Reply feedback(ApiServer server, Map<String, String> params) {
        ((List<Map<String, String>>) server.store.computeIfAbsent("feedback", k -> new CopyOnWriteArrayList<>())).add(params);
        return ApiServer.Reply.ok("{}");
    }
}
