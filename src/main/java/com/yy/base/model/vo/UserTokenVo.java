/*
 * Wraps a single token string, null until setToken runs.
 */
package com.yy.base.model.vo;

public class UserTokenVo {
    private String token;

    public UserTokenVo() {
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
