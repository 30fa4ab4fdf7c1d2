/*
 * Holds a card in memory for display, keeping its image ids as a real list. It can be built from a
 * CardBean database row, where that list is stored as JSON text. CardBean's own constructor takes
 * a Card and converts in the other direction.
 */
package com.fenletec.acht.ac_bean;

import com.fenletec.acht.ac_db.CardBean;

import java.util.List;

import app.common.util.JsonUtils;

/**
 * Type 18 is the text card (content), type 22 the album card (imageList, drawable ids).
 */
public class Card {
    private long id;
    private int type;
    private String title;
    private String date;
    private String content;
    private List<Integer> imageList;

    public Card() {
    }

    /**
     * Copies every field except the row key. A null stored list leaves imageList null rather than
     * empty, which CardApater treats as no pictures.
     */
    public Card(CardBean cardBean) {
        id = cardBean.getId();
        type = cardBean.getType();
        title = cardBean.getTitle();
        date = cardBean.getDate();
        content = cardBean.getContent();
        if (cardBean.getImageList() != null) {
            imageList = JsonUtils.parseList(cardBean.getImageList(), Integer.class);
        }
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

    public List<Integer> getImageList() {
        return imageList;
    }

    public void setImageList(List<Integer> imageList) {
        this.imageList = imageList;
    }
}
