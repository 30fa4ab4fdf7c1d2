package com.yy.base.base_network;

/**
 * The server's reply envelope; data carries the payload as a JSON string.
 */
public class NetWordResult {
    private int code;
    private String message;
    private boolean login;
    private String data;

    public NetWordResult() {
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isLogin() {
        return login;
    }

    public String getData() {
        return data;
    }
}
