/*
 * Shows the last summary before a listing is ended. The fragment reads an EndListingForm from its
 * arguments and passes it to an EndListingConfirmationPresenter, which calls populateView straight
 * back. populateView builds one description from the new state, the end date if shown and the
 * price if shown. It then draws the listing row through ManageListingViewHolder as an ended
 * listing.
 */
package com.prisaria.sohoapp.feature.manage.endlisting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseFragment
import com.prisaria.sohoapp.data.enums.PublicationState
import com.prisaria.sohoapp.extensions.DateFormat
import com.prisaria.sohoapp.extensions.commaSeperated
import com.prisaria.sohoapp.extensions.stringFormat
import com.prisaria.sohoapp.extensions.toStringWithFormat
import com.prisaria.sohoapp.feature.manage.listings.ManageListingViewHolder
import java.util.Date
import kotlin.jvm.JvmStatic

class EndListingConfirmationFragment : BaseFragment(), EndListingConfirmationContract.View {

    @BindView(R.id.tv_confirmation_description)
    lateinit var tvConfirmationDescription : TextView

    @BindView(R.id.tv_property_type)
    lateinit var tvPropertyType : TextView

    @BindView(R.id.manage_listing_item)
    lateinit var manageListingItem : View

    private lateinit var presenter : EndListingConfirmationContract.Presenter

    companion object {
        /**
         * Argument key that newInstance writes and onCreateView reads.
         */
        val END_LISTING_FORM_KEY = "END_LISTING_FORM_KEY"

        @JvmStatic
        fun newInstance(endListingForm: EndListingForm, listener: EndListingChildListener): EndListingConfirmationFragment {
            val fragment = EndListingConfirmationFragment()
            val args = Bundle()
            // The form is parcelled into the arguments, so it comes back when the fragment is
            // re-created.
            args.putParcelable(END_LISTING_FORM_KEY, endListingForm)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_end_listing_confirmation, container, false)
        ButterKnife.bind(this, view)

        // The presenter is created only if both the arguments and the parcelled form exist;
        // startPresenting fills the views at once, so binding must come first.
        arguments?.let {
            it.getParcelable<EndListingForm>(END_LISTING_FORM_KEY)?.let {
                presenter = EndListingConfirmationPresenter(this, it)
                presenter.startPresenting(false)
            }
        }

        return view
    }

    /**
     * The presenter is stopped when the fragment is destroyed.
     */
    override fun onDestroy() {
        presenter.stopPresenting()
        super.onDestroy()
    }

    /**
     * The states "leased", "withdrawn", "sold" and "passed_in" each pick a description string; a
     * null or unknown state gives an empty description.
     */
    override fun populateView(endListingForm: EndListingForm) {
        // Listing type
        val description = when (endListingForm.newState) {
            "leased" -> getString(R.string.end_listing_confirmation_description_leased)
            "withdrawn" -> getString(R.string.end_listing_confirmation_description_withdrawn)
            "sold" -> getString(R.string.end_listing_confirmation_description_sold)
            "passed_in" -> getString(R.string.end_listing_confirmation_description_auctioned)
            else -> ""
        }
        // setText replaces any earlier text, so the pieces appended below always start from the
        // state sentence.
        tvConfirmationDescription.setText(description)

        // End date
        if (endListingForm.displayEndDate) {
            // endDate holds epoch milliseconds and is shown in the month display format.
            val date = toStringWithFormat(Date(endListingForm.endDate), stringFormat(DateFormat.DisplayMonthFormat()))
            tvConfirmationDescription.append(getString(R.string.end_listing_confirmation_description_on_date, date))
        }

        // Price
        if (endListingForm.price != null && endListingForm.price != 0 && endListingForm.displayPrice) {
            // A null or zero price, or a hidden price, skips this part. "sold" and "leased" use
            // the "for" wording and "passed_in" uses the "at" wording; any other state gives an
            // empty phrase.
            val price = endListingForm.price?.let { it.commaSeperated() } ?: ""
            val pricePhrase = when (endListingForm.newState) {
                "sold" -> getString(R.string.end_listing_price_for, price)
                "leased" -> getString(R.string.end_listing_price_for, price)
                "passed_in" -> getString(R.string.end_listing_price_at, price)
                else -> ""
            }
            // The leading space keeps the price phrase apart from the text before it.
            tvConfirmationDescription.append(" $pricePhrase")
        }

        // Listing details
        ManageListingViewHolder(manageListingItem).populateWith(
            propertyListing = endListingForm.listing,
            publicationState = PublicationState.ENDED,
            propertyState = endListingForm.newState,
            showEndPrice = endListingForm.displayPrice,
            showEndDate = endListingForm.displayEndDate,
            endedAt = endListingForm.endDate,
            endPrice = endListingForm.price
        )
    }

    /**
     * Errors go to the base fragment's handleError.
     */
    override fun showError(throwable: Throwable) {
        handleError(throwable)
    }
}
