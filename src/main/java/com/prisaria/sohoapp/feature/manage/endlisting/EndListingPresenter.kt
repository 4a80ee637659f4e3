/*
 * Drives a two-step flow for ending a property listing: the user picks a reason, then confirms,
 * then the change is sent to the server. currentState records which step is on screen, and both
 * back and CTA clicks branch on it. The same endListingForm object is given to both fragments and
 * is later turned into the request body. Child fragments restyle the shared button through
 * setCtaToNext and setCtaToConfirm, and stopPresenting cancels any request still in flight.
 */
package com.prisaria.sohoapp.feature.manage.endlisting

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.data.models.PropertyListing
import com.prisaria.sohoapp.navigator.NavigatorInterface
import com.prisaria.sohoapp.network.SohoService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class EndListingPresenter(
        listing: PropertyListing,
        private val view: EndListingContract.View,
        private val navigator: NavigatorInterface,
        private val sohoService: SohoService
) : EndListingContract.Presenter, EndListingChildListener {

    companion object {
        private const val SELECT_OPTION_STATE = 0
        private const val CONFIRM_STATE = 1
    }

    private val disposable = CompositeDisposable()

    /**
     * Holds the listing being ended; updateListing reads its id and the request body built from
     * it.
     */
    var endListingForm: EndListingForm = EndListingForm(
            listing = listing
    )

    private var currentState = SELECT_OPTION_STATE

    override fun startPresenting(fromConfigChanges: Boolean) = showEndListingOptionFragment()

    override fun stopPresenting() {
        disposable.clear()
    }

    override fun onBackClicked() {
        when(currentState) {
            SELECT_OPTION_STATE -> navigator.exitCurrentScreen()
            CONFIRM_STATE -> {
                showEndListingOptionFragment()
                // The confirm step had set the Confirm label, so going back restores Next,
                // enabled.
                view.styleCta(R.string.end_listing_cta_next, true)
            }
        }

    }

    override fun onCtaClicked() {
        when(currentState) {
            SELECT_OPTION_STATE -> showEndListingConfirmationFragment()
            CONFIRM_STATE -> updateListing()
        }
    }

    override fun setCtaToNext(
            enabled: Boolean
    ) {
        view.styleCta(R.string.end_listing_cta_next, enabled)
    }

    override fun setCtaToConfirm(
            enabled: Boolean
    ) {
        view.styleCta(R.string.end_listing_cta_confirm, enabled)
    }

    private fun showEndListingOptionFragment() {
        currentState = SELECT_OPTION_STATE
        view.showFragment(
            EndListingReasonFragment.newInstance(
                    endListingForm = endListingForm,
                    listener = this
            )
        )
    }

    private fun showEndListingConfirmationFragment() {
        currentState = CONFIRM_STATE
        view.showFragment(
            EndListingConfirmationFragment.newInstance(
                    endListingForm = endListingForm,
                    listener = this
            )
        )
        // Entering the confirm step starts with Confirm enabled.
        view.styleCta(R.string.end_listing_cta_confirm, true)
    }

    private fun updateListing() {
        view.toggleLoading(true)
        // Kept in the composite so stopPresenting can drop it; the request runs on the io
        // scheduler and results arrive on the main thread, where the view calls are made.
        disposable.add(
            sohoService.endListing(endListingForm.listing.id, endListingForm.buildRequestBody())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { PropertyListing(it) }
                    .subscribe({
                        view.toggleLoading(false)
                        // On success the updated listing is passed back as the screen result under
                        // LISTING_KEY before the screen closes.
                        it?.let { listing ->
                            navigator.setResultCodeOk(listing, EndListingActivity.LISTING_KEY)
                            navigator.exitCurrentScreen()
                        }
                    }, {
                        // currentState is unchanged on failure, so the user stays on the confirm
                        // step and pressing the CTA again retries.
                        view.toggleLoading(false)
                        view.showError(it)
                    })
        )
    }
}
