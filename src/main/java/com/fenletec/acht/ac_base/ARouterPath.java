/*
 * Holds the route path strings used to address screens through ARouter; a route resolves only when
 * the path given to navigation matches the target's registered path exactly.
 */
package com.fenletec.acht.ac_base;

public interface ARouterPath {

    String CARD = "/acht/card";
    String PROPOSAL = "/acht/proposal";
    String MAIN = "/acht/main";
    String USER = "/acht/user";
    String SET = "/acht/set";
    String LOGIN = "/acht/login";
    String SETUSER = "/acht/setuser";
    String LABEL = "/acht/label";
    String PERFECT = "/acht/oerfect";
    String CHAT = "/acht/chat";
    String AGREEMEN = "/scht/agreemen";
    String LIKE = "/acht/like";
    String CARDTEXT = "/acht/cardtext";
    String UPDATEMOOD = "/acht/mood";
}
