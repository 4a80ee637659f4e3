// Stand-in for the Zendesk Support SDK (com.zendesk:support), not served by any registry.
// The SDK's screen of the user's support requests: lists the requests the current identity made
// through Support's RequestProvider (subject, description and date), newest first.
package zendesk.support.requestlist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import zendesk.support.ProviderStore;
import zendesk.support.Request;
import zendesk.support.Support;

public class RequestListActivity extends Activity {

    public static Builder builder() {
        return new Builder();
    }

    private TextView emptyView;
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("My requests");
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        emptyView = new TextView(this);
        emptyView.setText("You have no requests yet.");
        ListView listView = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(adapter);
        root.addView(emptyView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(listView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The screen is built in code with fixed English text and shows only each request's
        // subject, date and description, while the Zendesk SDK's request list uses its own
        // localized layouts and also shows each request's status.
        setContentView(root);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ProviderStore providers = Support.INSTANCE.provider();
        if (providers == null) {
            showRequests(Collections.emptyList());
            return;
        }
        providers.requestProvider().getAllRequests(new ZendeskCallback<List<Request>>() {
            @Override
            public void onSuccess(List<Request> result) {
                showRequests(result);
            }

            @Override
            public void onError(ErrorResponse error) {
                showRequests(Collections.emptyList());
            }
        });
    }

    private void showRequests(List<Request> requests) {
        if (isFinishing() || isDestroyed()) return;
        List<String> rows = new ArrayList<>();
        for (int i = requests.size() - 1; i >= 0; i--) {
            Request request = requests.get(i);
            String subject = request.getSubject() != null && !request.getSubject().isEmpty()
                    ? request.getSubject() : request.getDescription();
            rows.add(subject + "\n" + DateFormat.getDateFormat(this).format(request.getCreatedAt())
                    + "\n" + request.getDescription());
        }
        adapter.clear();
        adapter.addAll(rows);
        emptyView.setVisibility(rows.isEmpty() ? TextView.VISIBLE : TextView.GONE);
    }

    /**
     * Opens the request list.
     */
    public static class Builder {
        public Intent intent(Context context) {
            Intent intent = new Intent(context, RequestListActivity.class);
            if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            return intent;
        }

        public void show(Context context) {
            context.startActivity(intent(context));
        }
    }
}
