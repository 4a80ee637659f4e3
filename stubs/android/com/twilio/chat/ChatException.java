// Stand-in for Twilio Programmable Chat (com.twilio.chat), which no registry serves: see ChatClient.
package com.twilio.chat;

/** A failed call to the chat server, carrying the ErrorInfo handed to listeners. */
final class ChatException extends Exception {
    final ErrorInfo errorInfo;

    ChatException(ErrorInfo errorInfo) {
        super(errorInfo.getMessage());
        this.errorInfo = errorInfo;
    }
}
