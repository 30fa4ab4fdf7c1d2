/*
 * Stores a chat partner's id, nickname and avatar URL as one greenDAO row. It is built from a User
 * by copying just those three fields. Its table has no unique index on u_id, so the same partner
 * can be saved more than once.
 */
package com.fenletec.acht.ac_db;

import com.fenletec.acht.ac_bean.User;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Keep;

/**
 * A chat partner; u_id is the partner's user id.
 */
@Entity
public class ChatUserBean {
    @Id(autoincrement = true)
    private Long key;
    private long u_id;
    private String nick;
    private String headurl;

    public ChatUserBean() {
    }

    @Keep
    public ChatUserBean(User user) {
        u_id = user.getId();
        nick = user.getNick();
        headurl = user.getHeadurl();
    }

    public Long getKey() {
        return key;
    }

    public void setKey(Long key) {
        this.key = key;
    }

    public long getU_id() {
        return u_id;
    }

    public void setU_id(long u_id) {
        this.u_id = u_id;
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

    /**
     * Leaves out key and headurl, printing only u_id and nick.
     */
    @Override
    public String toString() {
        return "ChatUserBean{u_id=" + u_id + ", nick='" + nick + "'}";
    }
}
