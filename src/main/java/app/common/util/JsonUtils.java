/*
 * Wraps Gson for converting between objects and JSON. The shared instance created in the static
 * block serializes and parses single objects, while parseList builds its own Gson and walks the
 * array element by element.
 */
package app.common.util;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.List;

public class JsonUtils {
    public static Gson gson;

    static {

        if (gson == null) {
            gson = new Gson();
        }
    }

    public static <T> T parseObject(Object output, Class<T> clazz) {
        Object object = null;
        try {
            if (gson != null) {
                // Round-trips the input, serializing it to JSON and reading that back as clazz,
                // which turns one object type into another with matching fields.
                object = gson.fromJson(JsonUtils.toJson(output), clazz);
                if (object == null) {
                    object = gson.fromJson(output.toString(), clazz);
                }
            }

        } catch (IllegalStateException | JsonSyntaxException e) {
            e.printStackTrace();
        }
        // If the round trip gave null or threw, output.toString() is tried as raw JSON text; when
        // that also fails, the result is null.
        if (object == null) {
            try {
                if (gson != null) {
                    object = gson.fromJson(output.toString(), clazz);
                }
            } catch (IllegalStateException | JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        return (T) object;
    }

    public static <T> List<T> parseList(String arrayString, Class<T> clazz) {
        List<T> lst = new ArrayList<T>();

        try {
            Gson gson = new Gson();
            // Any failure, including input that is not a JSON array, is caught, so callers get the
            // elements parsed so far or an empty list.
            for (JsonElement element : JsonParser.parseString(arrayString).getAsJsonArray()) {
                T t = gson.fromJson(element, clazz);
                lst.add(t);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return lst;
    }

    public static <T> T parse(String response, Class<T> clazz) {
        if (gson != null) {
            // Unlike parseObject, syntax errors here propagate to the caller.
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
