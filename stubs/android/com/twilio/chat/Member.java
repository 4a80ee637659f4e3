// Stand-in for Twilio Programmable Chat (com.twilio.chat), which no registry serves: see ChatClient.
package com.twilio.chat;

import org.json.JSONObject;

/** A member of a channel: a chat identity and how far it has read (its last consumed message index). */
public class Member {
    public enum UpdateReason {
        LAST_CONSUMED_MESSAGE_INDEX,
        ATTRIBUTES
    }

    private final Channel channel;
    private final String identity;
    private volatile String sid;
    private volatile Long lastConsumedMessageIndex;

    Member(Channel channel, JSONObject json) {
        this.channel = channel;
        this.identity = ChatHttp.optString(json, "identity");
        update(json);
    }

    /** Takes the server's values; true when the last consumed index changed. */
    boolean update(JSONObject json) {
        sid = ChatHttp.optString(json, "sid");
        Long index = ChatHttp.optLong(json, "last_consumed_message_index");
        boolean changed = index == null ? lastConsumedMessageIndex != null : !index.equals(lastConsumedMessageIndex);
        lastConsumedMessageIndex = index;
        return changed;
    }

    void setLastConsumedMessageIndex(Long index) {
        lastConsumedMessageIndex = index;
    }

    public String getSid() {
        return sid;
    }

    public String getIdentity() {
        return identity;
    }

    /** Null while the member has consumed nothing. */
    public Long getLastConsumedMessageIndex() {
        return lastConsumedMessageIndex;
    }

    public Channel getChannel() {
        return channel;
    }
}
