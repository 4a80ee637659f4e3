// Stand-in for the Zendesk Support SDK (com.zendesk:support), not served by any registry:
// why a Zendesk call failed.
package com.zendesk.service;

public interface ErrorResponse {
    String getReason();

    int getStatus();
}
