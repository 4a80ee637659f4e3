// Stand-in for Twilio Programmable Chat (com.twilio.chat), which no registry serves: see ChatClient.
package com.twilio.chat;

import org.json.JSONObject;

import java.io.InputStream;
import java.util.Date;

/** One message of a channel, as the chat server stored it. Messages are numbered from 0 in each channel. */
public class Message {
    public enum UpdateReason {
        BODY,
        ATTRIBUTES
    }

    private final Channel channel;
    private final String sid;
    private final long messageIndex;
    private final String author;
    private final String messageBody;
    private final JSONObject attributes;
    private final String dateCreated;
    private final Media media;

    Message(Channel channel, JSONObject json) {
        this.channel = channel;
        this.sid = ChatHttp.optString(json, "sid");
        this.messageIndex = json.optLong("index");
        this.author = ChatHttp.optString(json, "author");
        this.messageBody = ChatHttp.optString(json, "body");
        JSONObject attrs = json.optJSONObject("attributes");
        this.attributes = attrs == null ? new JSONObject() : attrs;
        this.dateCreated = ChatHttp.optString(json, "date_created");
        JSONObject mediaJson = json.optJSONObject("media");
        this.media = mediaJson == null ? null : new Media(channel.getClient(), mediaJson);
    }

    public static Options options() {
        return new Options();
    }

    public String getSid() {
        return sid;
    }

    public long getMessageIndex() {
        return messageIndex;
    }

    /** The identity of the member who sent it. */
    public String getAuthor() {
        return author;
    }

    public String getMessageBody() {
        return messageBody;
    }

    /** The JSON attributes sent with the message; empty when none were sent. */
    public JSONObject getAttributes() {
        return attributes;
    }

    /** ISO 8601 UTC time, e.g. 2024-05-01T10:00:00.000Z. */
    public String getDateCreated() {
        return dateCreated;
    }

    public Date getDateCreatedAsDate() {
        return ChatHttp.parseDate(dateCreated);
    }

    public String getChannelSid() {
        return channel.getSid();
    }

    public Channel getChannel() {
        return channel;
    }

    public boolean hasMedia() {
        return media != null;
    }

    /** The file sent with the message, or null. */
    public Media getMedia() {
        return media;
    }

    /** What to send: a body, attributes, and optionally one file (read when the message is sent). */
    public static class Options {
        String body;
        JSONObject attributes;
        InputStream mediaStream;
        String mediaContentType;
        String mediaFileName;

        Options() {
        }

        public Options withBody(String body) {
            this.body = body;
            return this;
        }

        public Options withAttributes(JSONObject attributes) {
            this.attributes = attributes;
            return this;
        }

        public Options withMedia(InputStream stream, String contentType) {
            this.mediaStream = stream;
            this.mediaContentType = contentType;
            return this;
        }

        public Options withMediaFileName(String fileName) {
            this.mediaFileName = fileName;
            return this;
        }
    }

    /** A file sent with a message; the chat server serves its bytes at media/{sid}. */
    public static class Media {
        private final ChatClient client;
        private final String sid;
        private final String type;
        private final String fileName;
        private final long size;

        Media(ChatClient client, JSONObject json) {
            this.client = client;
            this.sid = ChatHttp.optString(json, "sid");
            this.type = ChatHttp.optString(json, "content_type");
            this.fileName = ChatHttp.optString(json, "filename");
            this.size = json.optLong("size");
        }

        public String getSid() {
            return sid;
        }

        public String getType() {
            return type;
        }

        public String getFileName() {
            return fileName;
        }

        public long getSize() {
            return size;
        }

        /** The URL of the file's content (the stand-in's URLs do not expire). */
        public void getContentTemporaryUrl(final CallbackListener<String> listener) {
            final String url = ChatHttp.baseUrl() + "media/" + sid;
            client.post(new Runnable() {
                @Override
                public void run() {
                    listener.onSuccess(url);
                }
            });
        }
    }
}
