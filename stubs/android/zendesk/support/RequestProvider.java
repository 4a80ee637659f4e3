// Stand-in for the Zendesk Support SDK (com.zendesk:support), not served by any registry:
// creates support requests and lists the current identity's requests.
package zendesk.support;

import com.zendesk.service.ZendeskCallback;

import java.util.List;

public interface RequestProvider {
    void createRequest(CreateRequest request, ZendeskCallback<Request> callback);

    void getAllRequests(ZendeskCallback<List<Request>> callback);
}
