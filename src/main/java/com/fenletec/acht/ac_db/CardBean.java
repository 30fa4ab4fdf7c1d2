/*
 * Stores a Card as one greenDAO row, flattening the image id list to JSON text so it fits one TEXT
 * column. The surrogate key starts null and is filled in on insert. A plain insert of a second
 * bean with an id and type pair already in the table fails on the unique index.
 */
package com.fenletec.acht.ac_db;

import com.fenletec.acht.ac_bean.Card;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Index;
import org.greenrobot.greendao.annotation.Keep;

import app.common.util.JsonUtils;

/**
 * Both cards of one user share id, so the row key is separate; one row per id and type.
 */
@Entity(indexes = {@Index(value = "id,type", unique = true)})
public class CardBean {
    // Null until the first insert; CardBeanDao then sets it to the new row id.
    @Id(autoincrement = true)
    private Long key;
    private long id;
    private int type;
    private String title;
    private String date;
    private String content;
    /**
     * JSON array of the card's image ids.
     */
    private String imageList;

    // No-argument constructor that CardBeanDao.readEntity uses to rebuild a bean from a cursor
    // row.
    public CardBean() {
    }

    @Keep
    public CardBean(Card card) {
        id = card.getId();
        type = card.getType();
        title = card.getTitle();
        date = card.getDate();
        content = card.getContent();
        // Leaves imageList null when the card has no list, so bindValues skips the column and it
        // stays NULL.
        if (card.getImageList() != null) {
            imageList = JsonUtils.toJson(card.getImageList());
        }
    }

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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImageList() {
        return imageList;
    }

    public void setImageList(String imageList) {
        this.imageList = imageList;
    }
}
