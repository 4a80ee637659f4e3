// Stand-in for Twilio Programmable Chat (com.twilio.chat), which no registry serves: see ChatClient.
package com.twilio.chat;

/**
 * A failed chat call: the HTTP status of the chat server's answer (0 when it could not be reached),
 * the server's error code (0 when it gave none) and a message.
 */
public class ErrorInfo {
    private final int status;
    private final int code;
    private final String message;

    public ErrorInfo(int status, int code, String message) {
        this.status = status;
        this.code = code;
        this.message = message;
    }

    public int getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "ErrorInfo(status=" + status + ", code=" + code + ", message=" + message + ")";
    }
}
