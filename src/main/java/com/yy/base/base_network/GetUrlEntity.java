/*
 * Holds two URL strings behind getters only; nothing in this class assigns them.
 */
package com.yy.base.base_network;

public class GetUrlEntity {
    private String pact_url;
    private String domain_url;

    public String getPact_url() {
        return pact_url;
    }

    public String getDomain_url() {
        return domain_url;
    }
}
