/*
 * Binds one property-history entry into a card showing the listing's image, title, state, address,
 * category and amenities, plus an optional interaction badge, an optional match score and how long
 * ago the user interacted with it. The HistoryItem passed to onBindMatchesScore is kept in a field
 * and read only inside onBindViewHolder. Callers must therefore set it for each position before
 * binding; otherwise the score and day text come from whichever item was set last. A click
 * anywhere on the card hands the bound listing to the optional callback.
 */
package com.prisaria.sohoapp.feature.home.marketplace.viewholder

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import butterknife.BindView
import com.google.android.material.card.MaterialCardView
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.SohoApplication
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.data.enums.toPropertyInteraction
import com.prisaria.sohoapp.data.models.AlgoliaPropertyListing
import com.prisaria.sohoapp.data.models.HistoryItem
import com.prisaria.sohoapp.extensions.getPublishedDay
import com.prisaria.sohoapp.extensions.toCapitalize
import com.prisaria.sohoapp.utils.Utils
import com.prisaria.sohoapp.views.AmenitiesViewV5
import com.prisaria.sohoapp.views.RoundedCornerImageView

open class HistoryViewHolder(itemView: View, private val onPropertyClicked: ((Listing) -> Unit)? = null) : BaseViewHolder<Listing>(itemView) {
    private val context: Context = itemView.context

    @BindView(R.id.av_amenities)
    lateinit var avAmenities: AmenitiesViewV5

    @BindView(R.id.ll_score)
    lateinit var llScore: LinearLayout

    @BindView(R.id.card_interaction)
    lateinit var cardInteraction: MaterialCardView

    @BindView(R.id.v_interaction_indicator)
    lateinit var vInteractionIndicator: View

    @BindView(R.id.tv_interaction)
    lateinit var tvInteraction: TextView

    @BindView(R.id.iv_property)
    lateinit var ivProperty: RoundedCornerImageView

    @BindView(R.id.tv_title)
    lateinit var tvTitle: TextView

    @BindView(R.id.tv_property_type)
    lateinit var tvPropertyType: TextView

    @BindView(R.id.tv_address)
    lateinit var tvAddress: TextView

    @BindView(R.id.tv_listing_category)
    lateinit var tvListingCategory: TextView

    @BindView(R.id.txt_score)
    lateinit var txtScore: TextView

    @BindView(R.id.txt_day_ago)
    lateinit var txtDayAgo: TextView

    /**
     * History entry for the row being bound; while it is null the score row is hidden and the day
     * text is left empty.
     */
    private var historyItem: HistoryItem? = null

    override fun onBindViewHolder(listing: Listing) {
        populateListingDetail(listing)
        // The lambda captures this bind's listing, so rebinding a recycled row replaces the target
        // of the callback.
        itemView.setOnClickListener { onPropertyClicked?.invoke(listing) }
        itemView.tag = listing.associatedPropertyId
    }

    /**
     * Only stores the entry and redraws nothing; the change shows on the next onBindViewHolder
     * call.
     */
    fun onBindMatchesScore(viewHistoryItem: HistoryItem?) {
        historyItem = viewHistoryItem
    }

    private fun populateListingDetail(listing: Listing) {
        val timeText = historyItem?.interactedAt
        // Every listing bound here must be an AlgoliaPropertyListing, because any other Listing
        // throws ClassCastException at this cast. The smart cast that follows is what lets
        // propertyInteraction be read on the next line.
        val listingType = (listing as AlgoliaPropertyListing).propertyType?.toCapitalize()
        val interaction =
            listing.propertyInteraction?.interaction?.toPropertyInteraction()

        // Converts interactedAt into relative day text; with no history entry or timestamp this
        // stays null and txtDayAgo is cleared.
        val publishedDay = timeText?.let { getPublishedDay(it) }

        // Reads the same historyItem field, so it shares the ordering requirement on
        // onBindMatchesScore.
        setMatchScore()

        ivProperty.loadImage(listing.firstImageUrl)
        tvTitle.text = listing.titleText
        tvPropertyType.text = listing.displayableState
        // displayableStateColor is a colour resource id, resolved here into an actual colour.
        tvPropertyType.setTextColor(
            ContextCompat.getColor(
                itemView.context,
                listing.displayableStateColor
            )
        )
        tvAddress.text = listing.getAddress(context)

        tvListingCategory.text = listingType
        txtDayAgo.text = publishedDay
        avAmenities.setAmenities(
            listing.displayableBedRoomCount,
            listing.displayableBathroomCount,
            listing.displayableCarspotCount,
            Utils.getPropertySizeIcon(listing.propType, listing.areaDims, listing.areaSize)
        )

        avAmenities.setMode(true)
        avAmenities.enableDarkTheme()

        // Interaction colours and text are resources resolved through the context; the interaction
        // views are hidden when the interaction is unknown.
        interaction?.let {
            cardInteraction.visibility = View.VISIBLE
            vInteractionIndicator.visibility = View.VISIBLE
            val interactionColor = ContextCompat.getColor(context, it.color)
            val buttonBackgroundColor = ContextCompat.getColor(context, it.btnColor)
            val buttonTextColor = ContextCompat.getColor(context, it.btnTextColor)
            tvInteraction.text = it.buttonTextForHistory
            tvInteraction.setTextColor(buttonTextColor)
            vInteractionIndicator.setBackgroundColor(interactionColor)
            cardInteraction.setCardBackgroundColor(buttonBackgroundColor)
        } ?: run {
            cardInteraction.visibility = View.GONE
            vInteractionIndicator.visibility = View.GONE
        }

    }

    private fun setMatchScore() {
        // A missing history entry, match criteria or score each give null, and any of them hides
        // the whole score row.
        val score = historyItem?.matchCriteria?.score

        score?.run {
            llScore.visibility = View.VISIBLE
            txtScore.text =
                SohoApplication.context.getString(R.string.matches_score, score)
            Utils.applyGradientTextColor(context, txtScore)
        } ?: run {
            llScore.visibility = View.GONE
        }
    }
}
