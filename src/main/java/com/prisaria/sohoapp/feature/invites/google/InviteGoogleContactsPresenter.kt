/*
 * Drives a screen that lists the signed-in Google account's contacts and sends invitations for the
 * ones the user picks. On start it fetches an OAuth token for the last signed-in account off the
 * main thread, trades that token for the backend's connection list, converts the list for the view
 * and shows it. If no account is signed in, it leaves the screen instead. Selection changes
 * reported by the view are kept and restyle the invite button, and the invite action posts that
 * selection as indexed multipart form fields. Every subscription goes into one
 * CompositeDisposable, which stopPresenting disposes.
 */
package com.prisaria.sohoapp.feature.invites.google

import android.os.Bundle
import com.google.android.gms.auth.GoogleAuthUtil
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.data.dtos.GoogleConnectionResult
import com.prisaria.sohoapp.data.models.GoogleConnection
import com.prisaria.sohoapp.navigator.NavigatorInterface
import com.prisaria.sohoapp.network.SohoService
import com.prisaria.sohoapp.utils.Converter
import com.prisaria.sohoapp.utils.QueryHashMap
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import okhttp3.MultipartBody

class InviteGoogleContactsPresenter(
        val view: InviteGoogleContactsContract.View,
        val api: SohoService,
        val navigator: NavigatorInterface) : InviteGoogleContactsContract.Presenter {
    /**
     * Starts empty so the invite button is styled for zero selections before the view reports any.
     */
    private var selectedConnections: List<GoogleConnection> = emptyList()
    override fun stopPresenting() {
        disposable.dispose()
    }

    override fun onBackClicked() {
        navigator.exitCurrentScreen()
    }

    override fun onSelectedConnectionsUpdated(connections: List<GoogleConnection>) {
        selectedConnections = connections
        view.styleInviteButton(selectedConnections.size)
    }

    override fun startPresenting(fromConfigChanges: Boolean) {
        retrieveGoogleConnections()
        // This runs right after the fetch is started, so the button reflects the current selection
        // count (zero on a fresh start) while contacts are still loading.
        view.styleInviteButton(selectedConnections.size)
    }

    var disposable: CompositeDisposable = CompositeDisposable()
    private fun retrieveGoogleConnections() {
        // The value is null when nobody is signed in or the signed-in account carries no Account;
        // both cases fall through to the elvis below and exit the screen.
        val account = GoogleSignIn.getLastSignedInAccount(view.getContext())?.account
        account?.let {
            //Store an Observable for retrieving the account token
            view.showLoading()
            // getTokenWithNotification blocks, which is why the stream runs on the io scheduler;
            // an exception it throws reaches the error handler passed to subscribe below. Each
            // subscription emits exactly one token.
            val tokenObservable = Observable.create<String> {
                it.onNext(GoogleAuthUtil.getTokenWithNotification(view.getContext(),
                        account,
                        "oauth2:${view.getContext().getString(R.string.google_scope_read_contacts)}",
                        Bundle()))
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            //Store an Observable for retrieving the google connections from the API
            val fullObservable = tokenObservable.switchMap {
                // The token is passed straight to the backend, which returns the connections
                // visible to it.
                api.getGoogleConnections(it).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            }.map {
                //Converting the GoogleConnectionResults received from the API to GoogleConnections for view consumption
                val googleConnectionsResults: ArrayList<GoogleConnectionResult> = it.body()?.toMutableList()?.let { ArrayList(it) }
                        ?: arrayListOf()
                Converter.toGoogleConnections(googleConnectionsResults)
            }
            /*Subscribing to our Rx Observable and populating the list.
              We use the returned disposable to dispose the observable when this Presenter
              receives the stopPresenting callback*/
            disposable.add(fullObservable.subscribe(
                    {
                        view.hideLoading()
                        view.populateAdapter(it)
                    },
                    {
                        view.hideLoading()
                        view.showError(it)
                    }
            ))
        } ?: navigator.exitCurrentScreen()
    }

    override fun onInviteClicked() {
        val params = QueryHashMap()
        // Each selected contact gets the same six fields under its list position; for example, the
        // second contact's email key is
        // sent_invitations_attributes[1][social_connection_attributes][email].
        for ((index, invite) in selectedConnections.withIndex()) {
            params["sent_invitations_attributes[%d][social_connection_attributes][first_name]".format(index)] = invite.firstName
            params["sent_invitations_attributes[%d][social_connection_attributes][last_name]".format(index)] = invite.lastName
            params["sent_invitations_attributes[%d][social_connection_attributes][mobile]".format(index)] = invite.mobile
            params["sent_invitations_attributes[%d][social_connection_attributes][email]".format(index)] = invite.email
            params["sent_invitations_attributes[%d][social_connection_attributes][avatar_url]".format(index)] = invite.avatarUrl
            params["sent_invitations_attributes[%d][social_connection_attributes][provider]".format(index)] = invite.provider
        }
        val builder = MultipartBody.Builder()
        for (entry in params.entries) {
            // Each value is sent as its toString text in a plain form-data part.
            builder.addFormDataPart(entry.key, entry.value.toString())
        }
        view.showSendingLoading()
        val observable = api.postInvitations(builder.build()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        disposable.add(observable.subscribe(
                {
                    view.hideSendingLoading()
                    view.showSuccessMessage()
                    // The screen is left only after the server accepts the request; on error the
                    // user stays with the selection intact.
                    navigator.exitCurrentScreen()
                },
                {
                    view.hideSendingLoading()
                    view.showError(it)
                }))
    }


}
