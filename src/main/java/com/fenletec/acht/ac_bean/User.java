/*
 * Carries one user's profile: id, nickname, avatar URL, signature, birthday text, constellation
 * and a list of label strings. It implements Serializable so it can pass through Java
 * serialization whole. That works only if the list object held in labellist is itself
 * serializable.
 */
package com.fenletec.acht.ac_bean;

import java.io.Serializable;
import java.util.List;

public class User implements Serializable {
    private long id;
    private String nick;
    private String headurl;
    private String sign;
    /**
     * Holds the age as text.
     */
    private String birthday;
    private String constellation;
    private List<String> labellist;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getHeadurl() {
        return headurl;
    }

    public void setHeadurl(String headurl) {
        this.headurl = headurl;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public List<String> getLabellist() {
        return labellist;
    }

    public void setLabellist(List<String> labellist) {
        this.labellist = labellist;
    }

    /**
     * Prints every field, including the label list through the list's own toString.
     */
    @Override
    public String toString() {
        return "User{id=" + id + ", nick='" + nick + "', headurl='" + headurl + "', sign='" + sign
                + "', birthday='" + birthday + "', constellation='" + constellation + "', labellist=" + labellist + '}';
    }
}
