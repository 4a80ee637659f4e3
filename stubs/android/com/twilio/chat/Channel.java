// Stand-in for Twilio Programmable Chat (com.twilio.chat), which no registry serves: see ChatClient.
package com.twilio.chat;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A channel (conversation) kept by the chat server. A ChatClient hands out one Channel object per
 * sid and keeps it up to date: its fields change in place when the server reports new values.
 * <p>
 * Synchronization: a channel the client receives through Channels.getChannel or join is first
 * reported with status METADATA; right after that callback the client marks it ALL and calls
 * onSynchronizationChanged on its listeners (a listener added in that callback sees it). A channel
 * the user has not joined stays at METADATA until joined.
 */
public class Channel {
    public enum SynchronizationStatus {
        NONE,
        IDENTIFIER,
        METADATA,
        ALL,
        FAILED
    }

    public enum ChannelStatus {
        INVITED,
        JOINED,
        NOT_PARTICIPATING
    }

    public enum UpdateReason {
        STATUS,
        LAST_CONSUMED_MESSAGE_INDEX,
        FRIENDLY_NAME,
        ATTRIBUTES,
        LAST_MESSAGE
    }

    private final ChatClient client;
    private final String sid;
    private final Messages messages;
    private final Members members;
    private final List<ChannelListener> listeners = new CopyOnWriteArrayList<>();

    private volatile String friendlyName;
    private volatile String uniqueName;
    private volatile String createdBy;
    private volatile JSONObject attributes = new JSONObject();
    private volatile String dateCreated;
    private volatile Long lastMessageIndex;
    private volatile String lastMessageDate;
    private volatile Long unconsumedMessagesCount;
    private volatile ChannelStatus status = ChannelStatus.NOT_PARTICIPATING;
    private volatile SynchronizationStatus synchronizationStatus = SynchronizationStatus.IDENTIFIER;

    /** Highest message index already handed to onMessageAdded (or known at first sight); worker thread only. */
    long deliveredIndex = -1;

    Channel(ChatClient client, String sid) {
        this.client = client;
        this.sid = sid;
        this.messages = new Messages(this);
        this.members = new Members(this);
    }

    ChatClient getClient() {
        return client;
    }

    List<ChannelListener> listeners() {
        return listeners;
    }

    /**
     * Takes the server's values (worker thread). Returns what changed, for the caller to report:
     * ATTRIBUTES when the attributes differ, and the members added, updated and removed.
     */
    Changes update(JSONObject json) {
        Changes changes = new Changes();
        friendlyName = ChatHttp.optString(json, "friendly_name");
        uniqueName = ChatHttp.optString(json, "unique_name");
        createdBy = ChatHttp.optString(json, "created_by");
        dateCreated = ChatHttp.optString(json, "date_created");
        JSONObject attrs = json.optJSONObject("attributes");
        if (attrs == null) {
            attrs = new JSONObject();
        }
        changes.attributesChanged = !attrs.toString().equals(attributes.toString());
        attributes = attrs;
        lastMessageIndex = ChatHttp.optLong(json, "last_message_index");
        lastMessageDate = ChatHttp.optString(json, "last_message_date");
        unconsumedMessagesCount = ChatHttp.optLong(json, "unconsumed_messages_count");
        String statusName = ChatHttp.optString(json, "status");
        status = "JOINED".equalsIgnoreCase(statusName) ? ChannelStatus.JOINED : ChannelStatus.NOT_PARTICIPATING;

        JSONArray memberArray = json.optJSONArray("members");
        if (memberArray != null) {
            List<Member> old = members.getMembersList();
            List<Member> updated = new ArrayList<>();
            for (int i = 0; i < memberArray.length(); i++) {
                JSONObject memberJson = memberArray.optJSONObject(i);
                if (memberJson == null) {
                    continue;
                }
                Member member = members.findByIdentity(ChatHttp.optString(memberJson, "identity"));
                if (member == null) {
                    member = new Member(this, memberJson);
                    changes.membersAdded.add(member);
                } else if (member.update(memberJson)) {
                    changes.membersUpdated.add(member);
                }
                updated.add(member);
            }
            for (Member member : old) {
                if (!updated.contains(member)) {
                    changes.membersRemoved.add(member);
                }
            }
            members.setMembers(updated);
        }
        return changes;
    }

    void setStatus(ChannelStatus status) {
        this.status = status;
    }

    void setSynchronizationStatus(SynchronizationStatus status) {
        this.synchronizationStatus = status;
    }

    void setLastMessage(Message message) {
        Long last = lastMessageIndex;
        if (last == null || message.getMessageIndex() > last) {
            lastMessageIndex = message.getMessageIndex();
            lastMessageDate = message.getDateCreated();
        }
    }

    public String getSid() {
        return sid;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public String getUniqueName() {
        return uniqueName;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    /** The channel's JSON attributes (set by the server that created the channel). */
    public JSONObject getAttributes() {
        return attributes;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public Date getDateCreatedAsDate() {
        return ChatHttp.parseDate(dateCreated);
    }

    /** Index of the newest message, or null when the channel has none. */
    public Long getLastMessageIndex() {
        return lastMessageIndex;
    }

    public Date getLastMessageDate() {
        return ChatHttp.parseDate(lastMessageDate);
    }

    public ChannelStatus getStatus() {
        return status;
    }

    public SynchronizationStatus getSynchronizationStatus() {
        return synchronizationStatus;
    }

    public Messages getMessages() {
        return messages;
    }

    public Members getMembers() {
        return members;
    }

    public void addListener(ChannelListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(ChannelListener listener) {
        listeners.remove(listener);
    }

    public void removeAllListeners() {
        listeners.clear();
    }

    /** Makes the user a member of this channel; then reports the channel joined and synchronized. */
    public void join(final StatusListener listener) {
        client.execute(new ChatClient.Task() {
            @Override
            public void run() throws ChatException {
                update(client.http().post("channels/" + sid + "/join", null));
                status = ChannelStatus.JOINED;
                if (lastMessageIndex != null && deliveredIndex < lastMessageIndex) {
                    deliveredIndex = lastMessageIndex;
                }
                client.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onSuccess();
                    }
                });
                client.reportJoined(Channel.this);
                client.reportSynchronized(Channel.this);
            }
        }, listener);
    }

    /**
     * Number of messages after the user's last consumed one (every message when the user has
     * consumed none), as the server counts them now.
     */
    public void getUnconsumedMessagesCount(final CallbackListener<Long> listener) {
        client.call(listener, new ChatClient.Producer<Long>() {
            @Override
            public Long produce() throws ChatException {
                update(client.http().get("channels/" + sid));
                return unconsumedMessagesCount == null ? 0L : unconsumedMessagesCount;
            }
        });
    }

    void setUnconsumedMessagesCount(Long count) {
        unconsumedMessagesCount = count;
    }

    /** What a server update changed. */
    static final class Changes {
        boolean attributesChanged;
        final List<Member> membersAdded = new ArrayList<>();
        final List<Member> membersUpdated = new ArrayList<>();
        final List<Member> membersRemoved = new ArrayList<>();
    }
}
