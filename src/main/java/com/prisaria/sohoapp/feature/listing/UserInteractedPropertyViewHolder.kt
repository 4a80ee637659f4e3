/*
 * Binds a UserInteractedPropertyItem's listing into one list row. It shows the image, title and
 * address, a label that colours the state apart from the property type, and the amenity counts.
 * For AlgoliaPropertyListing listings it also shows a "Maybe" marker and how long ago the user's
 * interaction was updated. The @BindView fields must be bound before onBindViewHolder runs,
 * because reading a lateinit field too early throws.
 */
package com.prisaria.sohoapp.feature.listing

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import butterknife.BindView
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.data.enums.PropertyInteraction
import com.prisaria.sohoapp.data.models.AlgoliaPropertyListing
import com.prisaria.sohoapp.extensions.RelativeTimeFormat
import com.prisaria.sohoapp.extensions.durationFromNowAsString
import com.prisaria.sohoapp.utils.Utils
import com.prisaria.sohoapp.views.AmenitiesView
import com.prisaria.sohoapp.views.RoundedCornerImageView
import java.util.Date

class UserInteractedPropertyViewHolder(val containerView: View) :
    BaseViewHolder<UserInteractedPropertyItem>(containerView) {

    @BindView(R.id.iv_property)
    lateinit var ivProperty: RoundedCornerImageView

    @BindView(R.id.tv_title)
    lateinit var tvTitle: TextView

    @BindView(R.id.tv_address)
    lateinit var tvAddress: TextView

    @BindView(R.id.av_amenities)
    lateinit var avAmenities: AmenitiesView

    @BindView(R.id.tv_timestamp)
    lateinit var tvTimeStamp: TextView

    @BindView(R.id.iv_map)
    lateinit var ivMap: ImageView

    @BindView(R.id.tv_next_inspection_time)
    lateinit var tvNextInspectionTime: TextView

    @BindView(R.id.tv_property_type)
    lateinit var tvPropertyType: TextView

    @BindView(R.id.ib_options)
    lateinit var ibOptions: ImageButton

    @BindView(R.id.tv_maybe_label)
    lateinit var tvMaybeLabel: TextView

    /**
     * A null model or a null listing returns before any view is touched, so the row keeps whatever
     * it showed before.
     */
    public override fun onBindViewHolder(model: UserInteractedPropertyItem?) {
        val listing = model?.listing ?: return
        ivProperty.loadImage(listing.firstImageUrl)

        tvTitle.text = listing.titleText
        tvAddress.text = listing.getAddress(containerView.context)
        // orEmpty turns a null state into "", which gives stateLength 0, so no text gets the state
        // colour or bold and the whole label is grey.
        tvPropertyType.text = getStyledPropertyStateLabel(
            listing.displayableState.orEmpty(),
            listing.propertyTypeText.orEmpty(),
            listing.displayableStateColor,
        )

        avAmenities.setAmenities(
            listing.displayableBedRoomCount,
            listing.displayableBathroomCount,
            listing.displayableCarspotCount,
            Utils.getPropertySizeIcon(listing.propType, listing.areaDims, listing.areaSize),
        )

        // Any listing that is not an AlgoliaPropertyListing gets null here, so the Maybe label
        // stays hidden and the timestamp is blank.
        val propertyInteraction = (listing as? AlgoliaPropertyListing)?.propertyInteraction
        tvMaybeLabel.visibility =
            if (propertyInteraction == PropertyInteraction.Maybe) View.VISIBLE else View.GONE
        // The interaction time goes through Date(it) into the relative-time formatter, and the
        // elvis clears the text so an old value from a reused row is not left behind.
        tvTimeStamp.text = (listing as? AlgoliaPropertyListing)?.interactionUpdatedAt?.let {
            durationFromNowAsString(Date(it), RelativeTimeFormat.BookmarkTimeFormat)
        } ?: ""

        itemView.resources.let { res ->
            val nextInspectionTime = listing.getNextInspectionTime(res)
            tvNextInspectionTime.text = nextInspectionTime
            // A null or blank inspection time hides the view with GONE, so it takes no space in
            // the layout.
            tvNextInspectionTime.visibility = if (nextInspectionTime.isNullOrBlank()) View.GONE else View.VISIBLE
        }
    }

    /**
     * The spans assume the formatted resource string starts with the state text. For a state
     * "Sold" (length 4), indices 0–3 get labelColor and bold, and indices 4 to the end get grey.
     * labelColor is a colour resource id, which ContextCompat resolves to a colour.
     */
    private fun getStyledPropertyStateLabel(state: String, type: String, labelColor: Int): CharSequence {
        val stateLength = state.length
        val spannableBuilder = SpannableStringBuilder(containerView.context.getString(
            R.string.listing_detail_label_state_plus_type,
            state,
            type,
        ))
        spannableBuilder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(containerView.context, labelColor)),
            0,
            stateLength,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableBuilder.setSpan(StyleSpan(Typeface.BOLD), 0, stateLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        // The grey span starts where the state ends, so it covers any separator in the format
        // string as well as the type.
        spannableBuilder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(containerView.context, R.color.shortlist_item_text_grey)),
            stateLength,
            spannableBuilder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        return spannableBuilder
    }
}
