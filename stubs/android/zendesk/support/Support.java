// Stand-in for the Zendesk Support SDK (com.zendesk:support), not served by any registry.
// Support requests kept in memory for this process: provider() is null until init(Zendesk), then
// its RequestProvider stores each request under the current identity's e-mail and lists that
// identity's requests, answering on the main thread like the SDK does after its network call.
package zendesk.support;

import android.os.Handler;
import android.os.Looper;

import com.zendesk.service.ErrorResponseAdapter;
import com.zendesk.service.ZendeskCallback;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import zendesk.core.AnonymousIdentity;
import zendesk.core.Identity;
import zendesk.core.Zendesk;

public enum Support {
    INSTANCE;

    private volatile Zendesk zendesk;
    private final List<Request> requests = new ArrayList<>();

    private final RequestProvider requestProvider = new RequestProvider() {
        @Override
        public void createRequest(CreateRequest request, ZendeskCallback<Request> callback) {
            final String description = request != null ? request.getDescription() : null;
            if (description == null || description.trim().isEmpty()) {
                // The service rejects a request without a description.
                post(() -> {
                    if (callback != null) callback.onError(new ErrorResponseAdapter("Description: cannot be blank", 422));
                });
                return;
            }
            final Request stored = new Request(UUID.randomUUID().toString(), request.getSubject(), description,
                    currentEmail(), new Date());
            synchronized (requests) {
                requests.add(stored);
            }
            post(() -> {
                if (callback != null) callback.onSuccess(stored);
            });
        }

        @Override
        public void getAllRequests(ZendeskCallback<List<Request>> callback) {
            final String email = currentEmail();
            final List<Request> mine = new ArrayList<>();
            synchronized (requests) {
                for (Request request : requests) {
                    if (Objects.equals(request.getRequesterEmail(), email)) mine.add(request);
                }
            }
            post(() -> {
                if (callback != null) callback.onSuccess(mine);
            });
        }
    };

    private final ProviderStore providerStore = () -> requestProvider;

    public void init(Zendesk zendesk) {
        this.zendesk = zendesk;
    }

    public boolean isInitialized() {
        return zendesk != null;
    }

    /**
     * The providers, or null before init.
     */
    public ProviderStore provider() {
        return zendesk != null ? providerStore : null;
    }

    private String currentEmail() {
        Zendesk core = zendesk;
        Identity identity = core != null ? core.getIdentity() : null;
        return identity instanceof AnonymousIdentity ? ((AnonymousIdentity) identity).getEmail() : null;
    }

    private void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
