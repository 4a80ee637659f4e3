// Stand-in for the Zendesk Support SDK (com.zendesk:support), not served by any registry:
// who the support requests are made as.
package zendesk.core;

public interface Identity {
}
