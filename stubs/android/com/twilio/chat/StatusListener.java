// Stand-in for Twilio Programmable Chat (com.twilio.chat), which no registry serves: see ChatClient.
package com.twilio.chat;

/**
 * Receives the outcome of an asynchronous chat call that has no result, on the client's thread.
 */
public abstract class StatusListener {

    public abstract void onSuccess();

    /** Failures are dropped unless a subclass overrides this. */
    public void onError(ErrorInfo errorInfo) {
    }
}
