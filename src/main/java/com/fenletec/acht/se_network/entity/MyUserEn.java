/*
 * Read-only user data from the network, with the labels held as a list of UserLabelEn.
 */
package com.fenletec.acht.se_network.entity;

import java.util.List;

public class MyUserEn {
    private long userId;
    private String face;
    /**
     * A number here, whereas UserBean keeps age as text.
     */
    private int age;
    private String nick;
    private String constellation;
    private String sign;
    private List<UserLabelEn> userLabels;

    public long getUserId() {
        return userId;
    }

    public String getFace() {
        return face;
    }

    public int getAge() {
        return age;
    }

    public String getNick() {
        return nick;
    }

    public String getConstellation() {
        return constellation;
    }

    public String getSign() {
        return sign;
    }

    public List<UserLabelEn> getUserLabels() {
        return userLabels;
    }

    @Override
    public String toString() {
        // Leaves out face, sign and the labels.
        return "MyUserEn{userId=" + userId + ", nick='" + nick + "', age=" + age + ", constellation='" + constellation + "'}";
    }
}
