// Part of the API server stand-in (see ApiServer): the older version's loadData and circle list.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

class AchtEndpoints {

    private static final AtomicLong nextUniqueId = new AtomicLong(70001);
    private static final long FIRST_POST_TIME = 1700000000000L;
    private static final String[] NICKS = {"小鹿", "晚风", "阿橙", "木木", "星河", "南栀", "阿远", "青柠"};
    private static final String[] CONSTELLATIONS = {"白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座",
            "天秤座", "天蝎座", "射手座", "摩羯座", "水瓶座", "双鱼座"};
    private static final String[] SIGNS = {"慢慢来，比较快", "今天也要开心", "在路上", "想去看海"};
    private static final String[] LABELS = {"旅行", "摄影", "美食", "电影", "音乐", "运动", "读书", "猫咪"};

    /**
     * Keeps the device's uniqueId, or gives it a new one. The splash reads the reply itself, with
     * data as an object.
     */
    static ApiServer.Reply loadData(ApiServer server, Map<String, String> params) {
        server.store.put("acht:loadData", params);
        String sent = params.get("uniqueId");
        JsonObject data = new JsonObject();
        data.addProperty("uniqueId", sent != null ? Long.parseLong(sent) : nextUniqueId.getAndIncrement());
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", 0);
        envelope.addProperty("message", "");
        envelope.add("data", data);
        return ApiServer.Reply.encoded(envelope.toString());
    }

    /** Page pageNum of pageSize users, each with its latest post; every fifth user has no labels. */
    static ApiServer.Reply circleList(ApiServer server, Map<String, String> params) {
        int page = Integer.parseInt(params.getOrDefault("pageNum", "0"));
        int size = Integer.parseInt(params.getOrDefault("pageSize", "30"));
        JsonArray list = new JsonArray();
        for (int i = 0; i < size; i++) {
            int n = page * size + i;
            JsonObject user = new JsonObject();
            user.addProperty("userId", 50000 + n);
            user.addProperty("nick", NICKS[n % NICKS.length] + n);
            user.addProperty("age", 18 + n % 12);
            user.addProperty("constellation", CONSTELLATIONS[n % CONSTELLATIONS.length]);
            user.addProperty("sign", SIGNS[n % SIGNS.length]);
            if (n % 5 != 4) {
                JsonArray labels = new JsonArray();
                for (String name : new String[]{LABELS[n % LABELS.length], LABELS[(n + 3) % LABELS.length]}) {
                    JsonObject label = new JsonObject();
                    label.addProperty("name", name);
                    labels.add(label);
                }
                user.add("userLabels", labels);
            }
            JsonObject circle = new JsonObject();
            circle.addProperty("createTime", FIRST_POST_TIME + n * 3600000L);
            JsonObject entry = new JsonObject();
            entry.add("circleVo", circle);
            entry.add("userVo", user);
            entry.add("circleResourceVos", new JsonArray());
            list.add(entry);
        }
        return ApiServer.Reply.ok(list.toString());
    }
}
