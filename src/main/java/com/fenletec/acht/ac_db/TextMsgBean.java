/*
 * Plain greenDAO entity for one stored chat message; TextMsgBeanDao copies its fields to and from
 * a TEXT_MSG_BEAN row.
 */
package com.fenletec.acht.ac_db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One chat message: userid is the partner, id the owner (the signed-in user).
 */
@Entity
public class TextMsgBean {
    private long userid;
    private long id;
    private int type;
    private String msg;
    /**
     * A boxed Long, so null can mean not yet stored. On insert SQLite's autoincrement picks the
     * row id, and the DAO writes it back here.
     */
    @Id(autoincrement = true)
    private Long key;

    public TextMsgBean() {
    }

    /**
     * Takes the fields in column order; pass null as key for a message that has not been inserted.
     */
    public TextMsgBean(long userid, long id, int type, String msg, Long key) {
        this.userid = userid;
        this.id = id;
        this.type = type;
        this.msg = msg;
        this.key = key;
    }

    public long getUserid() {
        return userid;
    }

    public void setUserid(long userid) {
        this.userid = userid;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Long getKey() {
        return key;
    }

    public void setKey(Long key) {
        this.key = key;
    }
}
