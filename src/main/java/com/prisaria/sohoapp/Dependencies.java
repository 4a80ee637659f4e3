package com.prisaria.sohoapp;

import android.content.Context;

import androidx.room.Room;

import com.prisaria.sohoapp.database.SohoDatabase;
import com.prisaria.sohoapp.feature.chat.ChatManager;
import com.prisaria.sohoapp.feature.chat.TwilioChatManager;
import com.prisaria.sohoapp.logger.AndroidLogger;
import com.prisaria.sohoapp.logger.Logger;
import com.prisaria.sohoapp.network.ApiClient;
import com.prisaria.sohoapp.network.SohoService;
import com.prisaria.sohoapp.preferences.AppPrefs;
import com.prisaria.sohoapp.preferences.UserPrefs;
import com.prisaria.sohoapp.services.UploadManager;
import com.prisaria.sohoapp.views.video.SharedPlayer;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * App-wide singletons, reached as Dependencies.DEPENDENCIES. Kotlin callers read the getters as
 * properties (DEPENDENCIES.userPrefs) or call them directly (DEPENDENCIES.getUserPrefs()).
 * <p>
 * The logger, event bus and upload manager exist from the start. The preferences and the database
 * need a Context, so they exist only after {@link #init(Context)}, which SohoApplication calls
 * first thing in onCreate. A later init (a new Application, as in tests) replaces them.
 */
public enum Dependencies {
    DEPENDENCIES;

    private static final String DATABASE_NAME = "soho_database";

    private final Logger logger = new AndroidLogger();
    private final RxEventBus eventBus = new RxEventBus();
    private final UploadManager uploadManager = new UploadManager();

    /**
     * Zendesk support (identity and requests). A public field: Java and Kotlin callers read it as
     * DEPENDENCIES.zendeskClient.
     */
    public final ZendeskClient zendeskClient = new ZendeskClient();

    private UserPrefs userPrefs;
    private AppPrefs appPrefs;
    private SohoDatabase database;
    private ChatManager twilioManager;
    private Context appContext;
    private SharedPlayer videoPlayer;

    public void init(Context context) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;

        this.appContext = appContext;
        videoPlayer = null;
        userPrefs = new UserPrefs(appContext);
        appPrefs = new AppPrefs(appContext);
        database = Room.databaseBuilder(appContext, SohoDatabase.class, DATABASE_NAME)
                .addMigrations(
                        SohoDatabase.Companion.getMigration1to2(),
                        SohoDatabase.Companion.getMigration2to3(),
                        SohoDatabase.Companion.getMigration1to3(),
                        SohoDatabase.Companion.getMigration3to4(),
                        SohoDatabase.Companion.getMigration4to5(),
                        SohoDatabase.Companion.getMigration5to6(),
                        SohoDatabase.Companion.getMigration6to7(),
                        SohoDatabase.Companion.getMigration7to8(),
                        SohoDatabase.Companion.getMigration8to9(),
                        SohoDatabase.Companion.getMigration9to10(),
                        SohoDatabase.Companion.getMigration10to11(),
                        SohoDatabase.Companion.getMigration11to12(),
                        SohoDatabase.Companion.getMigration12to13(),
                        SohoDatabase.Companion.getMigration13to14())
                .build();
        // A new init (a new Application, as in tests) drops the previous chat connection.
        if (twilioManager != null) {
            twilioManager.disconnectChat();
        }
        twilioManager = new TwilioChatManager(appContext);
    }

    public Logger getLogger() {
        return logger;
    }

    public RxEventBus getEventBus() {
        return eventBus;
    }

    public UploadManager getUploadManager() {
        return uploadManager;
    }

    public UserPrefs getUserPrefs() {
        return userPrefs;
    }

    public AppPrefs getAppPrefs() {
        return appPrefs;
    }

    public SohoDatabase getDatabase() {
        return database;
    }

    /**
     * The chat (Twilio Programmable Chat); exists after {@link #init(Context)}.
     */
    public ChatManager getTwilioManager() {
        return twilioManager;
    }

    /**
     * The one ExoPlayer the video views share, built on first use from the init context.
     */
    public SharedPlayer getVideoPlayer() {
        if (videoPlayer == null) {
            videoPlayer = new SharedPlayer(appContext);
        }
        return videoPlayer;
    }

    /**
     * The Retrofit service is built once by ApiClient, on first use.
     */
    public SohoService getSohoService() {
        return ApiClient.getService();
    }

    /**
     * RxJava event bus behind DEPENDENCIES.eventBus: post hands an event to every current
     * subscriber, and observe delivers only the events of the given class. Events posted while
     * nobody observes are dropped. (utils.EventBus is the separate coroutine bus; the code posts
     * to both where both have listeners.)
     */
    public static final class RxEventBus {
        private final Subject<Object> bus = PublishSubject.create().toSerialized();

        public void post(Object event) {
            bus.onNext(event);
        }

        public <T> Observable<T> observe(Class<T> eventClass) {
            return bus.ofType(eventClass);
        }
    }
}
