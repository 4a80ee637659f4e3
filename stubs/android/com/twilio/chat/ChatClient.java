// Stand-in for Twilio Programmable Chat (com.twilio.chat: ChatClient, Channels, Channel, Messages,
// Message, Members, Member, User and their listeners), which no registry serves. Only the members
// the app calls exist. Channels and messages are kept by the chat endpoints of the own-API stand-in
// server (http://localhost:8765/api/chat/), so every user of the
// server sees the same channels. Written from the app's callers; no Twilio code.
package com.twilio.chat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * A signed-in chat client. Create one with {@link #create}: it checks the access token with the
 * chat server, loads the user's channels, and then keeps them up to date by asking the server
 * every two seconds (system property twilio.chat.pollMillis), reporting what changed to the
 * listeners. Server calls run on one worker thread, in order; every callback and listener event
 * runs on the Looper of the thread that called create (the main thread when it had none).
 */
public class ChatClient {
    public enum ConnectionState {
        CONNECTING,
        CONNECTED,
        DISCONNECTED,
        DENIED,
        FATAL_ERROR
    }

    public enum SynchronizationStatus {
        STARTED,
        CHANNELS_COMPLETED,
        COMPLETED,
        FAILED
    }

    private static final long DEFAULT_POLL_MILLIS = 2000;

    private final ChatHttp http;
    private final Handler handler;
    private final ScheduledExecutorService worker;
    private final Channels channels;
    private volatile ChatClientListener listener;
    private volatile String myIdentity;
    private volatile ConnectionState connectionState = ConnectionState.CONNECTING;
    private volatile boolean shutdown;

    private ChatClient(String accessToken) {
        this.http = new ChatHttp(accessToken);
        Looper looper = Looper.myLooper();
        this.handler = new Handler(looper != null ? looper : Looper.getMainLooper());
        this.worker = Executors.newSingleThreadScheduledExecutor(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                Thread thread = new Thread(runnable, "chat-client");
                thread.setDaemon(true);
                return thread;
            }
        });
        this.channels = new Channels(this);
    }

    /**
     * Connects with an access token (from the app's own API). The listener gets the client once
     * the token is accepted and the user's channels are loaded, or the error (e.g. status 401 for
     * an unknown token).
     */
    public static void create(Context context, String accessToken, Properties properties,
                              final CallbackListener<ChatClient> listener) {
        final ChatClient client = new ChatClient(accessToken);
        client.worker.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject user = client.http.get("user");
                    client.myIdentity = ChatHttp.optString(user, "identity");
                    client.channels.refresh(client.http.get("channels"), false);
                    client.connectionState = ConnectionState.CONNECTED;
                    client.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuccess(client);
                        }
                    });
                    long interval = Long.getLong("twilio.chat.pollMillis", DEFAULT_POLL_MILLIS);
                    client.worker.scheduleWithFixedDelay(new Runnable() {
                        @Override
                        public void run() {
                            client.poll();
                        }
                    }, interval, interval, TimeUnit.MILLISECONDS);
                } catch (final ChatException e) {
                    client.shutdown = true;
                    client.worker.shutdown();
                    client.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onError(e.errorInfo);
                        }
                    });
                } catch (final RuntimeException e) {
                    client.shutdown = true;
                    client.worker.shutdown();
                    client.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onError(new ErrorInfo(0, 0, String.valueOf(e.getMessage())));
                        }
                    });
                }
            }
        });
    }

    /** The identity the access token was issued for. */
    public String getMyIdentity() {
        return myIdentity;
    }

    public Channels getChannels() {
        return channels;
    }

    public ConnectionState getConnectionState() {
        return connectionState;
    }

    public void setListener(ChatClientListener listener) {
        this.listener = listener;
    }

    public void removeListener() {
        this.listener = null;
    }

    /**
     * The stand-in has no push notifications (pushes reach the app through its own API), so
     * there is nothing to unregister: the listener is told it succeeded.
     */
    public void unregisterFCMToken(FCMToken token, final StatusListener listener) {
        post(new Runnable() {
            @Override
            public void run() {
                listener.onSuccess();
            }
        });
    }

    /** Stops polling and drops every later callback and event. */
    public void shutdown() {
        shutdown = true;
        connectionState = ConnectionState.DISCONNECTED;
        listener = null;
        worker.shutdownNow();
    }

    // ---- internals used by the other classes of this package ----

    interface Task {
        void run() throws ChatException;
    }

    interface Producer<T> {
        T produce() throws ChatException;
    }

    private interface ErrorTarget {
        void onError(ErrorInfo errorInfo);
    }

    ChatHttp http() {
        return http;
    }

    void post(final Runnable runnable) {
        if (shutdown) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!shutdown) {
                    runnable.run();
                }
            }
        });
    }

    void execute(Task task, final StatusListener errorTarget) {
        execute(task, new ErrorTarget() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                errorTarget.onError(errorInfo);
            }
        });
    }

    void execute(Task task, final CallbackListener<?> errorTarget) {
        execute(task, new ErrorTarget() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                errorTarget.onError(errorInfo);
            }
        });
    }

    private void execute(final Task task, final ErrorTarget errorTarget) {
        if (shutdown) {
            post(new Runnable() {
                @Override
                public void run() {
                    errorTarget.onError(new ErrorInfo(0, 0, "Chat client is shut down."));
                }
            });
            return;
        }
        worker.execute(new Runnable() {
            @Override
            public void run() {
                ErrorInfo error;
                try {
                    task.run();
                    return;
                } catch (ChatException e) {
                    error = e.errorInfo;
                } catch (RuntimeException e) {
                    error = new ErrorInfo(0, 0, String.valueOf(e.getMessage()));
                }
                final ErrorInfo errorInfo = error;
                post(new Runnable() {
                    @Override
                    public void run() {
                        errorTarget.onError(errorInfo);
                    }
                });
            }
        });
    }

    <T> void call(final CallbackListener<T> listener, final Producer<T> producer) {
        execute(new Task() {
            @Override
            public void run() throws ChatException {
                final T result = producer.produce();
                post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onSuccess(result);
                    }
                });
            }
        }, listener);
    }

    private interface ClientEvent {
        void send(ChatClientListener listener);
    }

    private interface ChannelEvent {
        void send(ChannelListener listener);
    }

    private void report(final ClientEvent event) {
        post(new Runnable() {
            @Override
            public void run() {
                ChatClientListener current = listener;
                if (current != null) {
                    event.send(current);
                }
            }
        });
    }

    private void report(final Channel channel, final ChannelEvent event) {
        post(new Runnable() {
            @Override
            public void run() {
                for (ChannelListener channelListener : channel.listeners()) {
                    event.send(channelListener);
                }
            }
        });
    }

    void reportAdded(final Channel channel) {
        report(new ClientEvent() {
            @Override
            public void send(ChatClientListener listener) {
                listener.onChannelAdded(channel);
            }
        });
    }

    void reportJoined(final Channel channel) {
        report(new ClientEvent() {
            @Override
            public void send(ChatClientListener listener) {
                listener.onChannelJoined(channel);
            }
        });
    }

    void reportDeleted(final Channel channel) {
        report(new ClientEvent() {
            @Override
            public void send(ChatClientListener listener) {
                listener.onChannelDeleted(channel);
            }
        });
    }

    void reportUpdated(final Channel channel, final Channel.UpdateReason reason) {
        report(new ClientEvent() {
            @Override
            public void send(ChatClientListener listener) {
                listener.onChannelUpdated(channel, reason);
            }
        });
    }

    /** Marks the channel synchronized (status ALL) and tells its listeners and the client listener. */
    void reportSynchronized(final Channel channel) {
        post(new Runnable() {
            @Override
            public void run() {
                channel.setSynchronizationStatus(Channel.SynchronizationStatus.ALL);
                for (ChannelListener channelListener : channel.listeners()) {
                    channelListener.onSynchronizationChanged(channel);
                }
                ChatClientListener current = listener;
                if (current != null) {
                    current.onChannelSynchronizationChange(channel);
                }
            }
        });
    }

    void reportMembers(Channel channel, Channel.Changes changes) {
        for (final Member member : changes.membersAdded) {
            report(channel, new ChannelEvent() {
                @Override
                public void send(ChannelListener listener) {
                    listener.onMemberAdded(member);
                }
            });
        }
        for (final Member member : changes.membersUpdated) {
            report(channel, new ChannelEvent() {
                @Override
                public void send(ChannelListener listener) {
                    listener.onMemberUpdated(member, Member.UpdateReason.LAST_CONSUMED_MESSAGE_INDEX);
                }
            });
        }
        for (final Member member : changes.membersRemoved) {
            report(channel, new ChannelEvent() {
                @Override
                public void send(ChannelListener listener) {
                    listener.onMemberDeleted(member);
                }
            });
        }
    }

    /** A message this client sent: it is reported with any other message not yet reported. */
    void deliverSent(Channel channel, Message message) throws ChatException {
        channel.setLastMessage(message);
        deliverNewMessages(channel);
    }

    /** Fetches the channel's messages not yet reported and reports each as added (worker thread). */
    void deliverNewMessages(final Channel channel) throws ChatException {
        Long last = channel.getLastMessageIndex();
        if (last == null || last <= channel.deliveredIndex) {
            return;
        }
        JSONObject json = http.get("channels/" + channel.getSid() + "/messages?after=" + channel.deliveredIndex);
        List<Message> messages = channel.getMessages().readMessages(json);
        boolean added = false;
        for (final Message message : messages) {
            if (message.getMessageIndex() <= channel.deliveredIndex) {
                continue;
            }
            channel.deliveredIndex = message.getMessageIndex();
            channel.setLastMessage(message);
            added = true;
            report(channel, new ChannelEvent() {
                @Override
                public void send(ChannelListener listener) {
                    listener.onMessageAdded(message);
                }
            });
        }
        if (added) {
            reportUpdated(channel, Channel.UpdateReason.LAST_MESSAGE);
        }
    }

    private void poll() {
        if (shutdown) {
            return;
        }
        try {
            channels.refresh(http.get("channels"), true);
            setConnectionState(ConnectionState.CONNECTED);
        } catch (ChatException e) {
            if (e.errorInfo.getStatus() == 401 || e.errorInfo.getStatus() == 403) {
                setConnectionState(ConnectionState.DENIED);
            } else if (connectionState == ConnectionState.CONNECTED) {
                setConnectionState(ConnectionState.DISCONNECTED);
            }
        } catch (RuntimeException e) {
            // a malformed answer: try again at the next poll
        }
    }

    private void setConnectionState(final ConnectionState state) {
        if (connectionState == state) {
            return;
        }
        connectionState = state;
        report(new ClientEvent() {
            @Override
            public void send(ChatClientListener listener) {
                listener.onConnectionStateChange(state);
            }
        });
    }

    /** Client settings; the stand-in has none. */
    public static class Properties {
        private Properties() {
        }

        public static class Builder {
            public Builder() {
            }

            public Properties createProperties() {
                return new Properties();
            }
        }
    }

    /** A Firebase Cloud Messaging registration token. */
    public static class FCMToken {
        private final String token;

        public FCMToken(String token) {
            this.token = token;
        }

        public String getToken() {
            return token;
        }
    }
}
