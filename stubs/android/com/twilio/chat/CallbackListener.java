// Stand-in for Twilio Programmable Chat (com.twilio.chat), which no registry serves: see ChatClient.
package com.twilio.chat;

/**
 * Receives the result of an asynchronous chat call, on the thread that created the ChatClient
 * (its Looper; the main thread when it had none).
 */
public abstract class CallbackListener<T> {

    public abstract void onSuccess(T result);

    /** Failures are dropped unless a subclass overrides this. */
    public void onError(ErrorInfo errorInfo) {
    }
}
