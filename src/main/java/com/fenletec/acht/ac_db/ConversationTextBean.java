/*
 * Keeps the display data for one conversation entry as a greenDAO row: two user ids, a nickname,
 * an avatar URL, and the latest message text with its date, held as a plain string. Its table has
 * no index that stops two rows from having the same id and userid pair.
 */
package com.fenletec.acht.ac_db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * The last message with one partner: id is the owner, userid the partner.
 */
@Entity
public class ConversationTextBean {
    /**
     * Database-assigned key; null marks a bean that has not been saved yet.
     */
    @Id(autoincrement = true)
    private Long key;
    private long id;
    private long userid;
    private String nick;
    private String headurl;
    private String lastmsg;
    private String date;

    public Long getKey() {
        return key;
    }

    public void setKey(Long key) {
        this.key = key;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getUserid() {
        return userid;
    }

    public void setUserid(long userid) {
        this.userid = userid;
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

    public String getLastmsg() {
        return lastmsg;
    }

    public void setLastmsg(String lastmsg) {
        this.lastmsg = lastmsg;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
