/*
 * Signs a user in by email, Facebook or Google, then sets up the local session. Each path sends
 * its request on the IO dispatcher through ResponseUtils.getResponse, turns the response into a
 * User and passes it to onUserReady. onUserReady resets analytics, records the event, stores the
 * user in userPrefs, queues FCM binding work and connects chat. It then either fetches profile
 * data for a returning user or queues marketplace filter work for a new one. Facebook and Google
 * sign-in take two calls: one starts the provider flow, and the matching result handler must be
 * called with its output.
 */
package com.prisaria.sohoapp.utils

import android.content.Intent
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.facebook.AccessToken
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import com.prisaria.sohoapp.Dependencies.DEPENDENCIES
import com.prisaria.sohoapp.SohoApplication
import com.prisaria.sohoapp.analytics.SohoAnalytics
import com.prisaria.sohoapp.data.models.Result
import com.prisaria.sohoapp.data.models.User
import com.prisaria.sohoapp.data.repository.UserRepository
import com.prisaria.sohoapp.exception.IncompleteProfileException
import com.prisaria.sohoapp.feature.onboarding.FacebookManager
import com.prisaria.sohoapp.feature.onboarding.GoogleSignInManager
import com.prisaria.sohoapp.network.SohoService
import com.prisaria.sohoapp.services.CreateFcmTokenBindingWorker
import com.prisaria.sohoapp.services.UpdateMarketPlaceFilterWorker
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * When either provider manager is null, its start and activity-result calls do nothing, and
 * loginWithFacebook returns null.
 */
class SessionManager(
    private val sohoService: SohoService,
    private val userRepository: UserRepository,
    private val facebookLoginManager: FacebookManager? = null,
    private val googleSignInManager: GoogleSignInManager? = null
) {

    /**
     * When there is no data or no User can be built from it, the result is still success. An
     * incomplete profile gives an IncompleteProfileException error, but only after onUserReady has
     * already stored the session.
     */
    suspend fun login(email: String, password: String): Result<Unit> {
        withContext(Dispatchers.IO) {
            // The current guest token is sent along, so the server receives it together with the
            // login credentials.
            val params = hashMapOf(
                "email" to email,
                "password" to password,
                "guest_token" to DEPENDENCIES.userPrefs.guestAuthToken
            )
            ResponseUtils.getResponse {
                sohoService.loginUserCoroutine(params)
            }
        }.run {
            when (status) {
                Result.Status.SUCCESS -> {
                    data?.toUser()?.run {
                        onUserReady(this, SohoAnalytics.SignUpMethod.EMAIL, false)
                        if (isProfileComplete) {
                            return Result.success(Unit)
                        } else return Result.error(IncompleteProfileException())
                    } ?: return Result.success(Unit)
                }
                else -> return Result.error(throwable)
            }
        }
    }

    suspend fun loginWithFacebook(): AccessToken? {
        return facebookLoginManager?.loginCoroutine()
    }

    /**
     * Any non-success status throws a plain Exception. A success with null data or no User does
     * nothing.
     */
    suspend fun onFacebookLoginResult(queryParams: QueryHashMap) {
        withContext(Dispatchers.IO) {
            ResponseUtils.getResponse {
                sohoService.loginWithFbCoroutine(queryParams)
            }
        }.run {
            when (status) {
                Result.Status.SUCCESS -> {
                    data?.let {
                        // A missing isNewUser counts as false, so the user takes the
                        // returning-user path in onUserReady.
                        val isNewUser = it.isNewUser ?: false
                        it.toUser()?.let { user ->
                            onUserReady(user, SohoAnalytics.SignUpMethod.FACEBOOK, isNewUser)
                        }
                    }
                }
                else -> throw Exception("Facebook Login failed.")
            }
        }
    }

    fun loginWithGoogle() {
        googleSignInManager?.signIn()
    }

    /**
     * The caller's queryParams map is changed: "id_token" is added to it before the request.
     */
    suspend fun onGoogleLoginResult(resultData: Intent?, queryParams: QueryHashMap) {
        val task = GoogleSignIn.getSignedInAccountFromIntent(resultData)

        try {
            // getResult throws ApiException when Google sign-in failed. When the account or its
            // idToken is null, the method returns without any request or error.
            task.getResult(ApiException::class.java)?.let { account ->
                account.idToken?.let { token ->
                    queryParams["id_token"] = token
                    withContext(Dispatchers.IO) {
                        ResponseUtils.getResponse {
                            sohoService.loginWithGoogleCoroutine(queryParams)
                        }
                    }.run {
                        when (status) {
                            Result.Status.SUCCESS -> {
                                data?.let {
                                    val isNewUser = it.isNewUser ?: false
                                    it.toUser()?.let { user ->
                                        onUserReady(
                                            user,
                                            SohoAnalytics.SignUpMethod.GOOGLE,
                                            isNewUser
                                        )
                                    }
                                }
                            }
                            else -> throw Exception("Google Login failed.")
                        }
                    }
                }
            }
        } catch (e: ApiException) {
            // Only ApiException is caught here. The "Google Login failed." Exception thrown inside
            // the try is not an ApiException, so it passes through unchanged.
            throw Exception("Google Login failed.")
        }
    }

    /**
     * Forwards the activity result to the Facebook manager unchanged.
     */
    fun onFbLoginActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        facebookLoginManager?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The steps run in order: analytics reset and record, local login, FCM binding, chat connect,
     * then the branch on isNewUser.
     */
    suspend fun onUserReady(user: User, method: SohoAnalytics.SignUpMethod, isNewUser: Boolean) {
        SohoApplication.context.let { context ->

            // Reset Analytics Segment
            SohoAnalytics.resetOnlySegment(context)

            recordAnalytics(method, user.role, isNewUser, user.country)

            // Login
            DEPENDENCIES.userPrefs.login(user)

            // The user id becomes the FCM binding identity, so the device is bound to this account
            // rather than to the guest.
            createFcmTokenBinding(user.id)

            DEPENDENCIES.twilioManager.connectToChat()

            if (!isNewUser) {
                // Fetch user profile data and followers
                withContext(Dispatchers.IO) {
                    // Both requests start at once. withContext does not return until both async
                    // children finish, so the two awaits cost no more than the slower call.
                    val profileDataResultDeferred =
                        async { userRepository.getUserProfileData() }
                    val followersResultDeferred =
                        async { userRepository.getFollowers() }

                    val profileDataResult = profileDataResultDeferred.await()
                    val followersResult = followersResultDeferred.await()
                    // The data is stored only when both requests succeeded.
                    if (profileDataResult.status == Result.Status.SUCCESS &&
                        followersResult.status == Result.Status.SUCCESS
                    ) {
                        // If either fetch fails, nothing is stored and profileDataFetched keeps
                        // its earlier value.
                        DEPENDENCIES.userPrefs.setProfileData(
                            profileDataResult.data, followersResult.data
                        )
                        // This is set only when both fetches succeeded.
                        DEPENDENCIES.userPrefs.profileDataFetched = true
                    }
                }
            } else {
                // Update user marketplace filter tags
                val param = "user_id" to user.id
                // The worker receives the new user's id under the key "user_id".
                val data = workDataOf(param)
                val request = OneTimeWorkRequestBuilder<UpdateMarketPlaceFilterWorker>()
                    .setInputData(data)
                    .build()
                WorkManager.getInstance(context).enqueue(request)

                // This runs only for new users, so interactions made as a guest carry over to the
                // new account.
                DEPENDENCIES.userPrefs.copyGuestInteractedPropertiesToUserInteractedProperties()
            }
        }
    }

    companion object {
        /**
         * Clears the session first, then signs out of Facebook only if a Facebook token exists,
         * and finally binds the device again as a guest.
         */
        fun logout() {
            Utils.performUserSessionLogout()
            if (AccessToken.getCurrentAccessToken() != null) {
                LoginManager.getInstance().logOut()
            }
            createGuestUserFcmBinding()
        }

        /**
         * Unlike createFcmTokenBinding, this request has no input data, no network constraint and
         * no backoff setting.
         */
        private fun createGuestUserFcmBinding() {
            val request = OneTimeWorkRequestBuilder<CreateFcmTokenBindingWorker>()
                .build()
            WorkManager.getInstance(SohoApplication.context).enqueue(request)
        }
    }

    private fun recordAnalytics(
        method: SohoAnalytics.SignUpMethod, userRole: String, isNewUser: Boolean, userCountry: String?
    ) {
        // Analytics Record
        if (!isNewUser) {
            // A returning login records country and role. A registration records only the method.
            SohoAnalytics.recordLogin(method, userCountry, userRole)
        } else {
            SohoAnalytics.recordRegistration(method)
        }
    }

    private fun createFcmTokenBinding(userIdentity: Int) {
        // The work waits until a network connection is available.
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        val param = "IDENTITY" to userIdentity
        val data = workDataOf(param)
        // With LINEAR backoff the retry delay grows by 30 seconds per attempt, giving 30, 60, then
        // 90 seconds.
        val request = OneTimeWorkRequestBuilder<CreateFcmTokenBindingWorker>()
            .setInputData(data)
            .setBackoffCriteria(BackoffPolicy.LINEAR, 30, TimeUnit.SECONDS)
            .setConstraints(constraints).build()
        WorkManager.getInstance(SohoApplication.context).enqueue(request)
    }
}
