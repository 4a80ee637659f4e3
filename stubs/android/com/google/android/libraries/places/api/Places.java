// Stand-in for the Google Places SDK (com.google.android.libraries.places:places), whose servers
// cannot be reached here and whose 6.1 client needs Java 21 at run time. Only the members the app
// calls exist. Predictions and place details come from the "areas" collection of the stand-in
// search server (see AreaPlacesClient). Written from the app's callers and the SDK's documented
// API; no Google code.
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Entry point: initialise once with an API key, then create clients. */
public final class Places {
    private static String apiKey;
    private static ExecutorService executor;

    private Places() {
    }

    /**
     * Initialises Places for the app. The key is only checked for presence: the stand-in server
     * needs no Google key.
     */
    public static synchronized void initializeWithNewPlacesApiEnabled(Context context, String apiKey) {
        if (context == null) {
            throw new NullPointerException("Context must not be null.");
        }
        if (apiKey == null || apiKey.isEmpty()) {
            throw new IllegalArgumentException("API Key must not be null or empty.");
        }
        Places.apiKey = apiKey;
    }

    public static synchronized boolean isInitialized() {
        return apiKey != null;
    }

    /** A new client; throws IllegalStateException until Places is initialised. */
    public static synchronized PlacesClient createClient(Context context) {
        if (context == null) {
            throw new NullPointerException("Context must not be null.");
        }
        if (apiKey == null) {
            throw new IllegalStateException("Places must be initialized first.");
        }
        if (executor == null) {
            executor = Executors.newCachedThreadPool(runnable -> {
                Thread thread = new Thread(runnable, "places-stand-in");
                thread.setDaemon(true);
                return thread;
            });
        }
        return new AreaPlacesClient(executor);
    }
}
