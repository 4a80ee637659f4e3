/*
 * Builds one shared Retrofit service over an OkHttp client that adds the auth header and a
 * StatusCodeInterceptor, with Gson set up to unwrap a top-level "data" field from responses. The
 * follow and join helpers pick the matching service call and copy a successful result into the
 * user preferences. They log any error and replace it with Unit, so their subscribers get a value
 * instead of onError. The group helper also posts a membership event on both success and failure.
 */
package com.prisaria.sohoapp.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.prisaria.sohoapp.Constants;
import com.prisaria.sohoapp.Dependencies;
import com.prisaria.sohoapp.feature.group.GroupMemberStatusUpdatedEvent;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The main API to obtain a {@link SohoService} and make external calls
 */
public class ApiClient {

    /**
     * Created lazily by getService and reused for every later call.
     */
    private static SohoService service;

    private static HttpLoggingInterceptor loggingInterceptor =
            new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
    /**
     * Applied in seconds to both the read and the connect timeout.
     */
    private static int TIMEOUT_DURATION = 30;

    /**
     * Application interceptors run in the order they are added, so StatusCodeInterceptor sees the
     * request after the Authorization header has been added.
     */
    private static OkHttpClient.Builder okHttpClient =
            new OkHttpClient.Builder()
                    .addInterceptor(new AddAuthorizationInterceptor())
                    .addInterceptor(new StatusCodeInterceptor())
                    .readTimeout(TIMEOUT_DURATION, TimeUnit.SECONDS)
                    .connectTimeout(TIMEOUT_DURATION, TimeUnit.SECONDS);

    /**
     * Static fields initialise in textual order, so this must stay below okHttpClient, which it
     * builds here; it also calls buildGson during class initialisation.
     */
    private static Retrofit retrofit =
            new Retrofit.Builder()
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .baseUrl(Constants.Companion.getENDPOINT())
                    .addConverterFactory(buildGson())
                    .client(okHttpClient.build())
                    .build();


    public static SohoService getService() {
        if (service == null) {
            service = retrofit.create(SohoService.class);
        }

        return service;
    }

    private static GsonConverterFactory buildGson() {
        return GsonConverterFactory.create(new GsonBuilder()
                .registerTypeAdapterFactory(new DataTypeAdapterFactory())
                .create());
    }

    /**
     * Wraps the adapter for every type, so each response body passes through the "data" unwrapping
     * before it is bound.
     */
    public static class DataTypeAdapterFactory implements TypeAdapterFactory {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, final TypeToken<T> type) {

            // getDelegateAdapter skips this factory, which stops the wrapper from looking itself
            // up and recursing.
            final TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
            final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);

            // nullSafe makes a JSON null read as null, and a null value write as null, without
            // reaching read or write.
            return new TypeAdapter<T>() {
                @Override
                public void write(JsonWriter out, T value) throws IOException {
                    // Serialisation is unchanged, so request bodies are never wrapped in "data".
                    delegate.write(out, value);
                }

                @Override
                public T read(JsonReader in) throws IOException {
                    // The whole value is read into a tree first so that its shape can be checked
                    // before binding.
                    JsonElement element = elementAdapter.read(in);

                    if (element.isJsonObject()) {
                        JsonObject json = element.getAsJsonObject();

                        // For {"data":{"id":1}} only {"id":1} is bound. An array under "data" is
                        // unwrapped only when the target's raw type is List or a supertype of it,
                        // so a List target gets the array. Any other shape, including a primitive
                        // "data", is bound as the whole object.
                        if (json.has("data")) {
                            if (json.get("data").isJsonObject()) {
                                element = json.get("data");
                            } else if (json.get("data").isJsonArray() && type.getRawType().isAssignableFrom(List.class)) {
                                element = json.get("data");
                            }
                        }
                    }

                    return delegate.fromJsonTree(element);
                }
            }.nullSafe();
        }
    }

    /**
     * followingUser true calls follow and false calls unfollow. Preferences change only when the
     * call emits, and a failure still yields Unit, so callers cannot tell success from failure.
     */
    public static Observable<Unit> toggleFavouriteUser(int userId, boolean followingUser) {
        Observable<Unit> toggleFavouriteQuery;

        if (followingUser) {
            toggleFavouriteQuery = getService().followUser(userId);
        } else {
            toggleFavouriteQuery = getService().unFollowUser(userId);
        }

        return toggleFavouriteQuery
                .doOnNext(unit -> {
                    if (followingUser) {
                        Dependencies.DEPENDENCIES.getUserPrefs().followUser(userId);
                    } else {
                        Dependencies.DEPENDENCIES.getUserPrefs().unfollowUser(userId);
                    }
                })
                .onErrorReturn(err -> {
                    // Errors thrown inside doOnNext are also caught here, because this operator
                    // sits downstream of it.
                    Dependencies.DEPENDENCIES.getLogger().e("An error occurred while trying to follow user.");

                    return Unit.INSTANCE;
                });
    }

    /**
     * Same flow as toggleFavouriteUser, applied to hashtags. After a failure the hashtag
     * preferences stay as they were.
     */
    public static Observable<Unit> toggleFavouriteHashTag(int hashTagId, boolean followingHashTag) {
        Observable<Unit> toggleFavouriteQuery;

        if (followingHashTag) {
            toggleFavouriteQuery = getService().followHashTag(hashTagId);
        } else {
            toggleFavouriteQuery = getService().unFollowHashTag(hashTagId);
        }

        return toggleFavouriteQuery
                .doOnNext(unit -> {
                    if (followingHashTag) {
                        Dependencies.DEPENDENCIES.getUserPrefs().followHashTag(hashTagId);
                    } else {
                        Dependencies.DEPENDENCIES.getUserPrefs().unFollowHashTag(hashTagId);
                    }
                })
                .onErrorReturn(err -> {
                    Dependencies.DEPENDENCIES.getLogger().e("An error occurred while trying to follow user.");

                    return Unit.INSTANCE;
                });
    }

    /**
     * Updates the group preferences and also posts a GroupMemberStatusUpdatedEvent, so listeners
     * hear about the result either way.
     */
    public static Observable<Unit> toggleJoinGroup(int groupId, boolean joinGroup) {
        Observable<Unit> joinLeaveQuery;

        if (joinGroup) {
            joinLeaveQuery = getService().joinGroup(groupId);
        } else {
            joinLeaveQuery = getService().leaveGroup(groupId);
        }

        return joinLeaveQuery
                .doOnNext(unit -> {
                    if (joinGroup) {
                        Dependencies.DEPENDENCIES.getUserPrefs().joinGroup(groupId);
                    } else {
                        Dependencies.DEPENDENCIES.getUserPrefs().leaveGroup(groupId);
                    }

                    // A null error field marks the event as a success carrying the requested
                    // membership.
                    Dependencies.DEPENDENCIES.getEventBus().post(new GroupMemberStatusUpdatedEvent(groupId, joinGroup, null));
                })
                .onErrorReturn(err -> {
                    String error;
                    if (joinGroup) {
                        error = "An error occurred while trying to join a group.";
                    } else {
                        error = "An error occurred while trying to leave a group.";
                    }

                    Dependencies.DEPENDENCIES.getLogger().e(error);
                    // On failure the event carries !joinGroup, the membership that was not
                    // requested, together with the logged message.
                    Dependencies.DEPENDENCIES.getEventBus().post(new GroupMemberStatusUpdatedEvent(groupId, !joinGroup, error));

                    return Unit.INSTANCE;
                });
    }
}
