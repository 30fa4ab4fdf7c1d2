/*
 * Receives the outcome of an account request: error text, or logout success.
 */
package com.app.base.mvp.presenter;

public interface MessageCallback {

    void onMessageReceived(String message);

    void onLogoutSucceeded();
}
