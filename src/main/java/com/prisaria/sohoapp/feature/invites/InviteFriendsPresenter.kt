/*
 * Turns invite-screen actions into navigation. The Google path first checks for a signed-in
 * account and the read-contacts scope, email and share-link send a message built from user prefs,
 * and Facebook opens a share dialog with the download link. The presenter holds no state of its
 * own, and its lifecycle hooks do nothing.
 */
package com.prisaria.sohoapp.feature.invites

import android.app.Activity
import android.content.res.Resources
import android.net.Uri
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.Scope
import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.navigator.NavigatorInterface

class InviteFriendsPresenter(
    private val view: InviteFriendsContract.View,
    private val navigator: NavigatorInterface,
    private val resources: Resources
) : InviteFriendsContract.Presenter {

    override fun startPresenting(fromConfigChanges: Boolean) {
        // no -op
    }

    override fun stopPresenting() {
        // no op
    }

    override fun onBackClicked() {
        navigator.exitCurrentScreen()
    }

    override fun onInviteFromGoogleClicked() {
        // There are three outcomes: with no signed-in account it starts sign-in with code 140,
        // with an account that lacks the contacts scope it asks for that scope with code 141, and
        // otherwise it opens Google contacts. Both codes have to match the ones
        // InviteFriendsActivity.onActivityResult handles.
        if (GoogleSignIn.getLastSignedInAccount(view.getContext()) != null) {
            // check if we have permissions
            val signedInAccount = GoogleSignIn.getLastSignedInAccount(view.getContext())
            if (!GoogleSignIn.hasPermissions(
                    signedInAccount,
                    Scope(resources.getString(R.string.google_scope_read_contacts))
                )
            ) {
                // The Scope is built from the same string resource that was used in the check
                // above.
                navigator.openUpdateGooglePermissions(Scope(resources.getString(R.string.google_scope_read_contacts)), 141)
             } else {
                // open google contacts
                navigator.openInviteGoogleContactsActivity()
            }
        } else {
            navigator.openGoogleSignInActivity(140)
        }
    }

    override fun onInviteFromContactsClicked() {
        navigator.openInviteContactsActivity()
    }

    override fun onEmailInviteCicked() {
        // The subject comes from resources, and the body is generated by user prefs from those
        // same resources.
        navigator.openEmailActivity(
            resources.getString(R.string.invite_email_subject),
            Dependencies.DEPENDENCIES.getUserPrefs().generateInviteMessage(resources)
        )
    }

    override fun onFacebookShareClicked(activity: Activity) {
        // Only a content URL is shared; unlike email and share-link, no invite message text is
        // attached.
        ShareDialog.show(
            activity, ShareLinkContent.Builder()
                .setContentUrl(
                    Uri.parse(
                        activity.getString(R.string.invite_download_link)
                    )
                )
                .build()
        )

    }

    override fun onShareLinkClicked() {
        navigator.openShareActivity(Dependencies.DEPENDENCIES.getUserPrefs().generateInviteMessage(resources))
    }

    /**
     * Goes straight to Google contacts without checking the permissions again.
     */
    override fun onGoogleSignInComplete() {
        navigator.openInviteGoogleContactsActivity()
    }
}
