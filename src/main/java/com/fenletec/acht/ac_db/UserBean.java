/*
 * greenDAO entity for a liked user, built from a User together with the date of the like and the
 * owning account's id. The primary key is the user's own id rather than an autoincrement value.
 * The table therefore holds at most one row per user id, whatever ownerId it carries.
 */
package com.fenletec.acht.ac_db;

import com.fenletec.acht.ac_bean.User;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Keep;

import app.common.util.JsonUtils;

/**
 * A liked user; id is the user's id.
 */
@Entity
public class UserBean {
    /**
     * Not autoincrement: an id set before insert is stored as given, while a null id leaves the
     * choice to SQLite.
     */
    @Id
    private Long id;
    private String nick;
    private String headurl;
    private String sign;
    private String age;
    private String constellation;
    /**
     * JSON array of the label names.
     */
    private String label;
    /**
     * yyyy-MM-dd of the like.
     */
    private String date;
    /**
     * Id of the account that made the like, kept in a NOT NULL column; 0 unless set.
     */
    private long ownerId;

    public UserBean() {
    }

    @Keep
    public UserBean(User user, String date, long ownerId) {
        id = user.getId();
        nick = user.getNick();
        headurl = user.getHeadurl();
        sign = user.getSign();
        age = user.getBirthday();
        constellation = user.getConstellation();
        label = JsonUtils.toJson(user.getLabellist());
        this.date = date;
        this.ownerId = ownerId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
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

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public long getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(long ownerId) {
        this.ownerId = ownerId;
    }

    @Override
    public String toString() {
        return "UserBean{id=" + id + ", nick='" + nick + "', age='" + age + "', label=" + label
                + ", date='" + date + "', ownerId=" + ownerId + '}';
    }
}
