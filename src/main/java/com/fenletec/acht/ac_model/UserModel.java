package com.fenletec.acht.ac_model;

import com.fenletec.acht.ac_bean.User;

/**
 * The signed-in user; id 0 means nobody is signed in.
 */
public class UserModel {
    private static UserModel instance;
    private User user = new User();

    public static synchronized UserModel getInstance() {
        if (instance == null) {
            instance = new UserModel();
        }
        return instance;
    }

    public User getUser() {
        return user;
    }
}
