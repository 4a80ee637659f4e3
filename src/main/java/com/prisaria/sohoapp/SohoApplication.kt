/*
 * Sets up the app process: onCreate publishes the singleton, starts ads, crash reporting and
 * Places, then builds the shared dependency graph that every later step reads through
 * Dependencies.DEPENDENCIES. After the first-install check and loading the saved user, it starts
 * background jobs: a WorkManager request for the FCM token binding and GlobalScope coroutines that
 * refresh the user, profile and followers, the country from the IP, and property types. onCreate
 * does not wait for any of these, so results arrive later as userPrefs values and flags. The
 * companion object holds the instance, a context accessor, and the resend-timer state.
 */
package com.prisaria.sohoapp

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.CountDownTimer
import android.text.TextUtils
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.android.gms.ads.MobileAds
import com.google.android.libraries.places.api.Places
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.prisaria.sohoapp.analytics.SohoAnalytics
import com.prisaria.sohoapp.data.models.Result
import com.prisaria.sohoapp.extensions.optionalString
import com.prisaria.sohoapp.network.HttpErrorType
import com.prisaria.sohoapp.network.HttpStatusException
import com.prisaria.sohoapp.services.CreateFcmTokenBindingWorker
import com.prisaria.sohoapp.utils.CustomHttpService
import com.prisaria.sohoapp.utils.ResponseUtils
import com.prisaria.sohoapp.utils.Utils
import dagger.hilt.android.HiltAndroidApp
import io.reactivex.plugins.RxJavaPlugins
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

@HiltAndroidApp
class SohoApplication : Hilt_SohoApplication() {
    /**
     * A SupervisorJob means one failing child coroutine does not cancel the scope or its other
     * children.
     */
    val applicationScope = CoroutineScope(SupervisorJob())

    override fun onCreate() {
        super.onCreate()
        // Assigned before anything else, because getStringFromResource and context in the
        // companion read instance, and retrieveIpCountry calls them later in this method.
        instance = this

        MobileAds.initialize(this)
        Constants.init(this)
        FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled = true

        val app: ApplicationInfo = applicationContext.packageManager
            .getApplicationInfo(applicationContext.packageName, PackageManager.GET_META_DATA)
        // The string template turns whatever value is stored under mapKeyValue in the manifest
        // metadata into the String that Places expects.
        val accessToken = "${app.metaData.get("mapKeyValue")}"
        Places.initializeWithNewPlacesApiEnabled(applicationContext, accessToken)

        // Must run before the first userPrefs access below, since userPrefs, logger and
        // sohoService all come from this graph.
        Dependencies.DEPENDENCIES.init(this)
        SohoAnalytics.initialize()

        val userPrefs = Dependencies.DEPENDENCIES.userPrefs
        // The flag is set before the shortcut is requested, so the shortcut is asked for only on
        // the first launch after install.
        if (!userPrefs.hasInstalled) {
            userPrefs.hasInstalled = true
            // Create App ShortCut
            createShortCut()
        }

        // Load user from SharePrefs if exists
        Dependencies.DEPENDENCIES.userPrefs.loadUser()

        // Setup RxError Handler
        RxJavaPlugins.setErrorHandler { throwable -> throwable.printStackTrace() }

        // Create Fcm Token Binding
        createFcmTokenBinding()

        // Retrieve User's Profile
        retrieveUserProfile()

        // Get Profile Data
        getUserProfileData()

        retrieveIpCountry()

        fetchPropertyTypes()
    }

    /**
     * Cancels only when isTimerRunning is true, because countdownTimer is lateinit and reading it
     * before assignment throws. The remaining time then goes back to 60000 ms, which is 60
     * seconds.
     */
    fun resetResendTimer() {
        if(isTimerRunning) {
            isTimerRunning = false
            countdownTimer.cancel()
        }
        currentTimer = 60000L
    }

    private fun createShortCut() {
        // Builds the launcher install-shortcut broadcast, whose icon opens SplashActivity.
        val shortcutIntent = Intent("com.android.launcher.action.INSTALL_SHORTCUT")

        shortcutIntent.putExtra("duplicate", false) //may already be there so don't duplicate
        shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, getString(R.string.app_name))
        val shortcutIconResource =
            Intent.ShortcutIconResource.fromContext(applicationContext, R.mipmap.ic_launcher)

        shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, shortcutIconResource)
        shortcutIntent.putExtra(
            Intent.EXTRA_SHORTCUT_INTENT, Intent(
                applicationContext,
                SplashActivity::class.java
            )
        )

        sendBroadcast(shortcutIntent)
    }

    private fun createFcmTokenBinding() {
        // A one-time request: WorkManager runs the worker in the background once, separate from
        // onCreate.
        val workRequest = OneTimeWorkRequest.Builder(CreateFcmTokenBindingWorker::class.java).build()
        WorkManager.getInstance(this).enqueue(workRequest)
    }

    /**
     * An empty auth token means nobody is signed in, so the method skips the network call.
     */
    private fun retrieveUserProfile() {
        // Not logged in
        if (TextUtils.isEmpty(
                Dependencies.DEPENDENCIES.userPrefs.authToken
            )
        ) {
            return
        }

        GlobalScope.launch {
            try {
                val userRepository = Injection.provideUserRepository()
                val result = userRepository.getUser()
                // A non-success status is only logged, using the throwable message or the default
                // text, and the saved user is left unchanged.
                when (result.status) {
                    Result.Status.SUCCESS -> {
                        // Save User Information If Succeed
                        if (result.data != null) {
                            Dependencies.DEPENDENCIES.userPrefs.saveUser(result.data)
                        }
                    }
                    else -> {
                        Dependencies.DEPENDENCIES.logger.e(
                            result.throwable?.message ?: "Error while retrieving user profile"
                        )
                    }
                }
            } catch (e: Exception) {
                // Of all exceptions, only a ReloginRequired HttpStatusException ends the session;
                // any other exception is dropped without logging.
                if (e is HttpStatusException && e.errorType == HttpErrorType.ReloginRequired) {
                    Utils.performUserSessionLogout()
                }
            }
        }
    }

    private fun getUserProfileData() {
        if (TextUtils.isEmpty(
                Dependencies.DEPENDENCIES.userPrefs.authToken
            )
        ) {
            return
        }

        val sohoService = Dependencies.DEPENDENCIES.sohoService

        GlobalScope.launch {
            try {
                // Both requests are started before either await, so they run at the same time. If
                // either throws, the catch below sets profileDataRequestFailed instead of
                // profileDataFetched.
                val profileResultDeferred =
                    async { ResponseUtils.getResponse { sohoService.getProfileDataCoroutine() } }
                val followersResultDeferred =
                    async { ResponseUtils.getResponse { sohoService.getFollowersCoroutine() } }

                val profileResult = profileResultDeferred.await()
                val followerResult = followersResultDeferred.await()

                // Passes the data of both results to userPrefs without checking their status.
                Dependencies.DEPENDENCIES.userPrefs.setProfileData(
                    profileResult.data,
                    followerResult.data)
                Dependencies.DEPENDENCIES.userPrefs.profileDataFetched = true
            } catch (e: Exception) {
                Dependencies.DEPENDENCIES.logger.e("Error while fetching profile data")
                Dependencies.DEPENDENCIES.userPrefs.profileDataRequestFailed = true
            }
        }
    }

    private fun retrieveIpCountry() {
        // get Country from the IP info service
        GlobalScope.launch {
            try {
                val url = Uri.parse(
                        getStringFromResource(
                            stringRes = R.string.ip_info_authority
                        )
                    ).buildUpon()
                    .appendQueryParameter(
                        "token",
                        getStringFromResource(
                            stringRes = R.string.ip_info_token
                        )
                    )
                    .build()

                val response = CustomHttpService.getResultCoroutine(
                    url.toString(),
                    Dispatchers.IO
                )

                val country = response?.optionalString("country")

                // The value is accepted only if it matches a code from Locale.getISOCountries. For
                // "DE", Locale("", "DE").displayCountry gives "Germany" on an English device, and
                // that display name is what gets stored, not the code.
                if (country != null && Locale.getISOCountries().contains(country)) {
                    val locale = Locale("", country)
                    Dependencies.DEPENDENCIES.userPrefs.fallbackIpCountry = locale.displayCountry
                }
            } catch (e: Exception) {
                Dependencies.DEPENDENCIES.logger.e("Error while fetching ip country.")
            }
        }
    }

    private fun fetchPropertyTypes() {
        // The repository is called and its return value is ignored; unlike the other fetches, this
        // coroutine has no try/catch.
        GlobalScope.launch {
            val propertyTypesRepository = Injection.providePropertyTypesRepository()
            propertyTypesRepository.getPropertyTypes()
        }
    }

    companion object {
        lateinit var instance: SohoApplication
            private set

        /**
         * Resolves through the application context, so it works only after onCreate has assigned
         * instance.
         */
        fun getStringFromResource(stringRes: Int): String {
            return context.getString(stringRes)
        }

        val context: Context
            get() = instance.applicationContext

        /**
         * Shared resend-timer state. currentTimer is in milliseconds, and whoever starts
         * countdownTimer must set isTimerRunning so that resetResendTimer can cancel it.
         */
        lateinit var countdownTimer: CountDownTimer
        var isTimerRunning = false
        var currentTimer = 60000L
    }
}
