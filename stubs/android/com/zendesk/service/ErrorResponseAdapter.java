// Stand-in for the Zendesk Support SDK (com.zendesk:support), not served by any registry:
// an ErrorResponse with a reason and an HTTP-like status.
package com.zendesk.service;

public class ErrorResponseAdapter implements ErrorResponse {

    private final String reason;
    private final int status;

    public ErrorResponseAdapter(String reason, int status) {
        this.reason = reason;
        this.status = status;
    }

    @Override
    public String getReason() {
        return reason;
    }

    @Override
    public int getStatus() {
        return status;
    }
}
