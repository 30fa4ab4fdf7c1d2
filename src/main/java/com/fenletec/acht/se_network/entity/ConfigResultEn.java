/*
 * Response wrapper holding a status code, a message and the ConfigDataEn payload; only data has a
 * getter.
 */
package com.fenletec.acht.se_network.entity;

public class ConfigResultEn {
    private int code;
    private String message;
    private ConfigDataEn data;

    public ConfigDataEn getData() {
        return data;
    }

    @Override
    public String toString() {
        return "ConfigResultEn{code=" + code + ", message='" + message + "', data=" + data + '}';
    }
}
