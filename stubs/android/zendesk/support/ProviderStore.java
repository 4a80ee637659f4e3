// Stand-in for the Zendesk Support SDK (com.zendesk:support), not served by any registry:
// the providers of an initialised Support.
package zendesk.support;

public interface ProviderStore {
    RequestProvider requestProvider();
}
