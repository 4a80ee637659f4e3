/*
 * Runs the invite-friends screen. It binds views with ButterKnife, builds the presenter and
 * forwards each button tap and the toolbar back press to it. Results from the Google sign-in and
 * scope-update flows come back through onActivityResult, which calls the presenter's
 * onGoogleSignInComplete on success and passes sign-in failures to the inherited error handler.
 */
package com.prisaria.sohoapp.feature.invites

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.AbsActivity
import com.prisaria.sohoapp.navigator.NavigatorImpl

class InviteFriendsActivity : AbsActivity(), InviteFriendsContract.View {
    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, InviteFriendsActivity::class.java)
        }
    }

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    /**
     * Set in onCreate after the views are bound, so the toolbar listener and every click handler
     * can rely on it.
     */
    lateinit var presenter : InviteFriendsContract.Presenter

    /** Lifecycle **/

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_invite_friends)
        // Has to follow setContentView so the bound ids resolve, and has to precede
        // setSupportActionBar, which reads toolbar.
        ButterKnife.bind(this)

        setSupportActionBar(toolbar)

        // The activity acts as the presenter's view and also gives the navigator its context.
        presenter = InviteFriendsPresenter(this, NavigatorImpl.newInstance(this), resources)
        toolbar.setNavigationOnClickListener { presenter.onBackClicked() }
    }

    @OnClick(R.id.dbrv_invite_from_google)
    fun onInviteFromGoogleClicked(view : View) {
        presenter.onInviteFromGoogleClicked()
    }

    @OnClick(R.id.dbrv_invite_from_contacts)
    fun onInviteFromContactsClicked(view: View) {
        presenter.onInviteFromContactsClicked()
    }

    @OnClick(R.id.dbrv_share_on_facebook)
    fun onShareOnFacebookClicked(view : View) {
        // The Facebook share dialog needs an Activity to show itself, so the activity passes
        // itself in.
        presenter.onFacebookShareClicked(this)
    }

    @OnClick(R.id.dbrv_email_link)
    fun onEmailLinkClicked(view : View) {
        presenter.onEmailInviteCicked()
    }

    @OnClick(R.id.dbrv_share_link)
    fun onShareLinkClicked(view: View) {
        presenter.onShareLinkClicked()
    }

    /** Interface Impl **/

    override fun getContext(): Context = this

    override fun showError(throwable: Throwable) {
        handleError(throwable)
    }

    // 140: Google sign-in, 141: Google scope update
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The sign-in outcome is read from the returned Intent. getResult throws ApiException on
        // failure, so onGoogleSignInComplete runs only for a signed-in account, and resultCode is
        // not checked here.
        if (requestCode == 140) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                task.getResult(ApiException::class.java)

                presenter.onGoogleSignInComplete()
            } catch (e: ApiException) {
                handleError(e)

            }
        }

        // The scope-update flow only needs RESULT_OK and then carries on the same way as a
        // finished sign-in.
        if (resultCode == Activity.RESULT_OK && requestCode == 141) {
            presenter.onGoogleSignInComplete()
        }
    }
}
