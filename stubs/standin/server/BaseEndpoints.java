// Part of the API server stand-in (see ApiServer): ad event reports and the signed-in user's detail.
package standin.server;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

class BaseEndpoints {

    /** Keeps each report (placement, event, id) under "adReports". */
    @SuppressWarnings("unchecked")
    static ApiServer.Reply adReport(ApiServer server, Map<String, String> params) {
        List<String> reports = (List<String>) server.store.computeIfAbsent("adReports", k -> new CopyOnWriteArrayList<String>());
        reports.add(params.get("placement") + "/" + params.get("event") + "/" + params.get("id"));
        return ApiServer.Reply.ok("");
    }

    /** The user known by the sent token, as sign-in stored it. */
    static ApiServer.Reply userDetail(ApiServer server, Map<String, String> params) {
        Object known = params.get("token") == null ? null : server.store.get("user:" + params.get("token"));
        if (known == null) {
            return ApiServer.Reply.fail(1, "用户不存在");
        }
        return ApiServer.Reply.ok(known);
    }
}
