package com.fenletec.acht.ac_utils;

public class Constant {
    /**
     * The two address-lookup files; runs and tests point them at their server.
     */
    public static String PROXY_SERVER_URL1 = "https://proxy-a.example/address";
    public static String PROXY_SERVER_URL2 = "https://proxy-b.example/address";
}
