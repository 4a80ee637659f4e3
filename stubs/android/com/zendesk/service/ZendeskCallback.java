// Stand-in for the Zendesk Support SDK (com.zendesk:support), not served by any registry:
// the callback a Zendesk call answers on the main thread, with its result or an error.
package com.zendesk.service;

public abstract class ZendeskCallback<T> {
    public abstract void onSuccess(T result);

    public abstract void onError(ErrorResponse error);
}
