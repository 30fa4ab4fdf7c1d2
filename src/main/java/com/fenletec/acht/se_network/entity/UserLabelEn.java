/*
 * One user label; only its name is kept.
 */
package com.fenletec.acht.se_network.entity;

public class UserLabelEn {
    private String name;

    public String getName() {
        return name;
    }
}
