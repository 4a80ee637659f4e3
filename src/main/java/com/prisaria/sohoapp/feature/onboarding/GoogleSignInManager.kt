/*
 * Wraps Google Sign-In for an activity or fragment host. Either constructor stores the host, which
 * also sets the shared context, and builds a client that asks for email and an ID token. signIn
 * signs out any cached account, then launches the sign-in intent with request code 140.
 */
package com.prisaria.sohoapp.feature.onboarding

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.prisaria.sohoapp.R

class GoogleSignInManager {

    private var context: Context? = null
    private var activity: Activity? = null
        set(value) {
            field = value
            context = value
        }
    private var fragment: Fragment? = null
        set(value) {
            field = value
            // A fragment not yet attached gives a null context. The constructor then builds no
            // client, and signIn does nothing.
            context = value?.context
        }

    private var googleSignInClient: GoogleSignInClient? = null

    constructor(activity: Activity) {
        this.activity = activity
        googleSignInClient = GoogleSignIn.getClient(activity, getSignInOptions(activity))
    }

    constructor(fragment: Fragment) {
        this.fragment = fragment
        context?.let {
            googleSignInClient = GoogleSignIn.getClient(it, getSignInOptions(it))
        }
    }

    fun signIn() {
        context?.let {
            if (GoogleSignIn.getLastSignedInAccount(it) != null) {
                // The intent is launched only after sign-out completes, so the new sign-in starts
                // with no cached account.
                googleSignInClient?.signOut()?.addOnCompleteListener {
                    openGoogleLoginActivity()
                }
            } else {
                openGoogleLoginActivity()
            }
        }
    }

    /**signIn executes after signOut or initial login with google*/
    private fun openGoogleLoginActivity() {
        val signInIntent: Intent? = googleSignInClient?.signInIntent
        // The fragment takes precedence, and the activity is used only when no fragment was set.
        // The result comes back to that host with code 140.
        fragment?.let {
            if (signInIntent != null && fragment != null)
                fragment!!.startActivityForResult(signInIntent, 140)
        } ?: activity?.let {
            activity!!.startActivityForResult(signInIntent, 140)
        }

    }

    /**Build googleSignInOptions from context*/
    private fun getSignInOptions(context: Context): GoogleSignInOptions {
        return GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestIdToken(context.getString(R.string.google_server_client_id))
            .build()
    }

}
