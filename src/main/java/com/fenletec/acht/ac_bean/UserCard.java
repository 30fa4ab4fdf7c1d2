/*
 * Groups one User with two Card objects held as card_t and card_i. There are no setters, so the
 * three references stay as built.
 */
package com.fenletec.acht.ac_bean;

public class UserCard {
    private User user;
    private Card card_t;
    private Card card_i;

    public UserCard(User user, Card card_t, Card card_i) {
        this.user = user;
        this.card_t = card_t;
        this.card_i = card_i;
    }

    public User getUser() {
        return user;
    }

    public Card getCard_t() {
        return card_t;
    }

    public Card getCard_i() {
        return card_i;
    }
}
