// Stand-in for Twilio Programmable Chat (com.twilio.chat), which no registry serves: see ChatClient.
package com.twilio.chat;

/** A chat user: the identity the access token was issued for. */
public class User {
    public enum UpdateReason {
        FRIENDLY_NAME,
        ATTRIBUTES
    }

    private final String identity;
    private final String friendlyName;

    User(String identity, String friendlyName) {
        this.identity = identity;
        this.friendlyName = friendlyName;
    }

    public String getIdentity() {
        return identity;
    }

    public String getFriendlyName() {
        return friendlyName;
    }
}
