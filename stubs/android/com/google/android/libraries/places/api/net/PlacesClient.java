// Stand-in for the Google Places SDK (com.google.android.libraries.places): see api.Places.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.tasks.Task;

/**
 * Client for Places requests. Each call works off the main thread and completes its task with the
 * response, or fails it with an ApiException.
 */
public interface PlacesClient {
    Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request);

    Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request);
}
