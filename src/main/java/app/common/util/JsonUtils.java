package app.common.util;

import app.util.json.JsonConverter;
import app.util.json.JsonElement;
import app.util.json.JsonException;
import app.util.json.JsonTreeParser;

import java.util.ArrayList;
import java.util.List;

public class JsonUtils {
    /**
     * Shared converter, created once in the static initializer.
     */
    public static JsonConverter gson;

    static {

        if (gson == null) {
            gson = new JsonConverter();
        }
    }

    /**
     * First tries a round trip through toJson. If that fails or yields null, it parses
     * output.toString() directly, so output must be non-null.
     */
    public static <T> T parseObject(Object output, Class<T> clazz) {
        Object object = null;
        try {
            if (gson != null) {
                object = gson.fromJson(JsonUtils.toJson(output), clazz);
                if (object == null) {
                    object = gson.fromJson(output.toString(), clazz);
                }
            }

        } catch (IllegalStateException | JsonException e) {
            e.printStackTrace();
        }
        if (object == null) {
            try {
                if (gson != null) {
                    object = gson.fromJson(output.toString(), clazz);
                }
            } catch (IllegalStateException | JsonException e) {
                e.printStackTrace();
            }
        }
        return (T) object;
    }

    /**
     * Any error ends the loop, and the elements parsed before it are still returned. An
     * unparseable string gives an empty list.
     */
    public static <T> List<T> parseList(String arrayString, Class<T> clazz) {
        List<T> lst = new ArrayList<T>();

        try {
            JsonConverter gson = new JsonConverter();
            JsonTreeParser parser = new JsonTreeParser();
            for (JsonElement element : parser.parseTree(arrayString).getElements()) {
                T t = gson.fromJsonElement(element, clazz);
                lst.add(t);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return lst;
    }

    /**
     * There is no fallback here. Exceptions from the converter reach the caller.
     */
    public static <T> T parse(String response, Class<T> clazz) {
        if (gson != null) {
            return gson.fromJson(response, clazz);
        }
        return null;
    }

    /**
     * 通用返回json
     */
    public static String toJson(Object output) {
        return gson != null ? gson.toJson(output) : null;
    }
}
