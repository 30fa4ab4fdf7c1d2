package com.fenletec.acht.se_network.entity;

/**
 * The loadData config; uniqueId 0 means the server has not assigned one yet.
 */
public class ConfigDataEn {
    private long uniqueId;

    public long getUniqueId() {
        return uniqueId;
    }

    @Override
    public String toString() {
        return "ConfigDataEn{uniqueId=" + uniqueId + '}';
    }
}
