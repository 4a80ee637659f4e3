// Stand-in for Twilio Programmable Chat (com.twilio.chat), which no registry serves: see ChatClient.
package com.twilio.chat;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The channels of a client: one Channel object per sid, kept up to date from the chat server.
 */
public class Channels {
    private final ChatClient client;
    private final Map<String, Channel> channels = new LinkedHashMap<>();

    Channels(ChatClient client) {
        this.client = client;
    }

    /** The channels the user is a member of, as of the client's last look at the server. */
    public List<Channel> getSubscribedChannels() {
        List<Channel> result = new ArrayList<>();
        synchronized (channels) {
            for (Channel channel : channels.values()) {
                if (channel.getStatus() == Channel.ChannelStatus.JOINED) {
                    result.add(channel);
                }
            }
        }
        return result;
    }

    /**
     * Fetches a channel by sid, whether or not the user is a member. A member's channel is then
     * reported synchronized (status ALL) right after this callback.
     */
    public void getChannel(final String channelSid, final CallbackListener<Channel> listener) {
        client.execute(new ChatClient.Task() {
            @Override
            public void run() throws ChatException {
                final Channel channel = obtain(client.http().get("channels/" + channelSid));
                channel.setSynchronizationStatus(Channel.SynchronizationStatus.METADATA);
                client.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onSuccess(channel);
                    }
                });
                if (channel.getStatus() == Channel.ChannelStatus.JOINED) {
                    client.reportSynchronized(channel);
                }
            }
        }, listener);
    }

    /** The Channel object for a server channel, created on first sight (worker thread). */
    Channel obtain(JSONObject json) {
        String sid = ChatHttp.optString(json, "sid");
        Channel channel;
        boolean isNew;
        synchronized (channels) {
            channel = channels.get(sid);
            isNew = channel == null;
            if (isNew) {
                channel = new Channel(client, sid);
                channels.put(sid, channel);
            }
        }
        channel.update(json);
        if (isNew && channel.getLastMessageIndex() != null) {
            // history is fetched on request; only later messages are reported as added
            channel.deliveredIndex = channel.getLastMessageIndex();
        }
        return channel;
    }

    /**
     * Takes the user's channel list from the server (worker thread) and reports what changed:
     * channels joined or left, new messages, attribute and member changes. The first load
     * (report = false) reports nothing.
     */
    void refresh(JSONObject json, boolean report) throws ChatException {
        JSONArray array = json.optJSONArray("channels");
        Set<String> listed = new HashSet<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject channelJson = array.optJSONObject(i);
                if (channelJson == null) {
                    continue;
                }
                String sid = ChatHttp.optString(channelJson, "sid");
                listed.add(sid);
                Channel known;
                synchronized (channels) {
                    known = channels.get(sid);
                }
                boolean wasJoined = known != null && known.getStatus() == Channel.ChannelStatus.JOINED;
                if (known == null) {
                    Channel channel = obtain(channelJson);
                    channel.setStatus(Channel.ChannelStatus.JOINED);
                    channel.setSynchronizationStatus(Channel.SynchronizationStatus.ALL);
                    if (report) {
                        client.reportAdded(channel);
                        client.reportJoined(channel);
                    }
                    continue;
                }
                Channel.Changes changes = known.update(channelJson);
                known.setStatus(Channel.ChannelStatus.JOINED);
                if (!report) {
                    continue;
                }
                if (!wasJoined) {
                    client.reportJoined(known);
                }
                client.deliverNewMessages(known);
                if (changes.attributesChanged) {
                    client.reportUpdated(known, Channel.UpdateReason.ATTRIBUTES);
                }
                client.reportMembers(known, changes);
            }
        }
        List<Channel> left = new ArrayList<>();
        synchronized (channels) {
            for (Channel channel : channels.values()) {
                if (channel.getStatus() == Channel.ChannelStatus.JOINED && !listed.contains(channel.getSid())) {
                    left.add(channel);
                }
            }
        }
        for (Channel channel : left) {
            channel.setStatus(Channel.ChannelStatus.NOT_PARTICIPATING);
            if (report) {
                client.reportDeleted(channel);
            }
        }
    }
}
