// Stand-in for Twilio Programmable Chat (com.twilio.chat), which no registry serves: see ChatClient.
package com.twilio.chat;

import android.util.Base64;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/** The messages of one channel: fetched from, and sent to, the chat server. */
public class Messages {
    private final Channel channel;

    Messages(Channel channel) {
        this.channel = channel;
    }

    private ChatClient client() {
        return channel.getClient();
    }

    /** The newest count messages, oldest first. */
    public void getLastMessages(int count, CallbackListener<List<Message>> listener) {
        fetch("channels/" + channel.getSid() + "/messages?count=" + count, listener);
    }

    /** At most count messages with an index up to and including index, oldest first. */
    public void getMessagesBefore(long index, int count, CallbackListener<List<Message>> listener) {
        fetch("channels/" + channel.getSid() + "/messages?before=" + index + "&count=" + count, listener);
    }

    private void fetch(final String path, CallbackListener<List<Message>> listener) {
        client().call(listener, new ChatClient.Producer<List<Message>>() {
            @Override
            public List<Message> produce() throws ChatException {
                return readMessages(client().http().get(path));
            }
        });
    }

    List<Message> readMessages(JSONObject json) {
        List<Message> result = new ArrayList<>();
        JSONArray array = json.optJSONArray("messages");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject messageJson = array.optJSONObject(i);
                if (messageJson != null) {
                    result.add(new Message(channel, messageJson));
                }
            }
        }
        return result;
    }

    /**
     * Sends a message as the user. The listener gets the stored message; then the channel's
     * listeners get onMessageAdded for it, as for any other new message.
     */
    public void sendMessage(final Message.Options options, final CallbackListener<Message> listener) {
        client().execute(new ChatClient.Task() {
            @Override
            public void run() throws ChatException {
                final Message message = new Message(channel, client().http().post(
                        "channels/" + channel.getSid() + "/messages", toJson(options)));
                client().post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onSuccess(message);
                    }
                });
                client().deliverSent(channel, message);
            }
        }, listener);
    }

    private static JSONObject toJson(Message.Options options) throws ChatException {
        try {
            JSONObject body = new JSONObject();
            body.put("body", options.body == null ? "" : options.body);
            body.put("attributes", options.attributes == null ? new JSONObject() : options.attributes);
            if (options.mediaStream != null) {
                byte[] bytes;
                try (InputStream in = options.mediaStream) {
                    bytes = ChatHttp.readBytes(in);
                }
                JSONObject media = new JSONObject();
                media.put("content_type", options.mediaContentType == null ? "application/octet-stream" : options.mediaContentType);
                media.put("filename", options.mediaFileName == null ? "file" : options.mediaFileName);
                media.put("data", Base64.encodeToString(bytes, Base64.NO_WRAP));
                body.put("media", media);
            }
            return body;
        } catch (JSONException | IOException e) {
            throw new ChatException(new ErrorInfo(0, 0, "Could not prepare the message: " + e.getMessage()));
        }
    }

    /** Marks every message of the channel read by the user; the listener gets the unconsumed count left (0). */
    public void setAllMessagesConsumedWithResult(CallbackListener<Long> listener) {
        client().call(listener, new ChatClient.Producer<Long>() {
            @Override
            public Long produce() throws ChatException {
                JSONObject json = client().http().post("channels/" + channel.getSid() + "/consumed", null);
                Long index = ChatHttp.optLong(json, "last_consumed_message_index");
                Member me = channel.getMembers().findByIdentity(client().getMyIdentity());
                if (me != null && index != null) {
                    me.setLastConsumedMessageIndex(index);
                }
                Long count = ChatHttp.optLong(json, "unconsumed_messages_count");
                channel.setUnconsumedMessagesCount(count == null ? 0L : count);
                return count == null ? 0L : count;
            }
        });
    }

    /** The user's last consumed message index in this channel, or null when none. */
    public Long getLastConsumedMessageIndex() {
        Member me = channel.getMembers().findByIdentity(client().getMyIdentity());
        return me == null ? null : me.getLastConsumedMessageIndex();
    }
}
