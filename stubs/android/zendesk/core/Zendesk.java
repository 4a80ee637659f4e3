// Stand-in for the Zendesk Support SDK (com.zendesk:support), not served by any registry.
// The SDK's core: holds the identity that support requests are made as (anonymous until set).
package zendesk.core;

public enum Zendesk {
    INSTANCE;

    private volatile Identity identity = new AnonymousIdentity();

    public void setIdentity(Identity identity) {
        this.identity = identity != null ? identity : new AnonymousIdentity();
    }

    public Identity getIdentity() {
        return identity;
    }
}
