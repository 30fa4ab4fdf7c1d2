package com.yy.base.base_network;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * The API's wire encoding: request and reply bodies travel as Base64 of their UTF-8 JSON.
 */
public class NetWorkStringUtil {

    public static String requestString(String json) {
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String responseString(String body) {
        return new String(Base64.decode(body, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
