/*
 * Binds a property listing to a card in a list and restyles that card for the screen that uses it.
 * A bind fills the title, address, state label, amenities, train station, media counts, match
 * score, agency strip and follow buttons, then loads the gallery and wires the card click to the
 * optional callback. The match score is read from state that onBindMatchesScore stores beforehand,
 * so that call has to come before the bind. After a bind, callers may apply setMode or one of the
 * style, banner, padding, background or indicator methods, and these override sizes and visibility
 * set during the bind.
 */
package com.prisaria.sohoapp.feature.home.marketplace.viewholder

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import butterknife.BindView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.VideoViewHolder
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.data.dtos.Matches
import com.prisaria.sohoapp.data.enums.PropertyInteraction
import com.prisaria.sohoapp.data.models.AlgoliaPropertyListing
import com.prisaria.sohoapp.data.models.Station
import com.prisaria.sohoapp.extensions.dpToPx
import com.prisaria.sohoapp.extensions.formattedString
import com.prisaria.sohoapp.extensions.getPublishedDay
import com.prisaria.sohoapp.extensions.setHidden
import com.prisaria.sohoapp.feature.home.more.profile.model.UserPropertiesByCategory.UserPropertyCategory
import com.prisaria.sohoapp.utils.Utils
import com.prisaria.sohoapp.views.AmenitiesView
import com.prisaria.sohoapp.views.InfiniteRotationView
import com.prisaria.sohoapp.views.InteractionButtonView
import com.prisaria.sohoapp.views.MediaSummaryView
import java.util.Locale

/**
 * Card holder for a listing. showFollow is stored but not read in this class, and
 * onPropertyClicked, when given, is called with the bound listing on each card tap.
 */
@SuppressLint("SetTextI18n")
open class PropertyViewHolder(
    itemView: View, private val showFollow: Boolean,
    private val onPropertyClicked: ((Listing) -> Unit)? = null
) : BaseViewHolder<Listing>(itemView), VideoViewHolder {
    @BindView(R.id.gallery_view)
    lateinit var galleryView: InfiniteRotationView

    @BindView(R.id.tv_property_type)
    lateinit var tvPropertyType: TextView

    @BindView(R.id.tv_title)
    lateinit var tvTitle: TextView

    @BindView(R.id.tv_address)
    lateinit var tvAddress: TextView

    @BindView(R.id.iv_map)
    lateinit var ivMap: ImageView

    @BindView(R.id.ib_options)
    lateinit var ibOptions: ImageButton

    @BindView(R.id.bottom_overlay)
    lateinit var flBottomOverlay: FrameLayout

    @BindView(R.id.right_overlay)
    lateinit var flRightOverlay: FrameLayout

    @BindView(R.id.left_overlay)
    lateinit var flLeftOverlay: FrameLayout

    @BindView(R.id.top_overlay)
    lateinit var flTopOverlay: FrameLayout


    @BindView(R.id.ll_train_info)
    lateinit var llTrainInfo: LinearLayout

    @BindView(R.id.ll_score)
    lateinit var llScore: LinearLayout

    @BindView(R.id.tv_station_code)
    lateinit var tvStationCode: TextView

    @BindView(R.id.tv_station_name)
    lateinit var tvStationName: TextView

    @BindView(R.id.tv_distance)
    lateinit var tvStationDistance: TextView

    @BindView(R.id.cv_property)
    lateinit var cvProperty: MaterialCardView

    @BindView(R.id.av_amenities)
    lateinit var avAmenities: AmenitiesView

    @BindView(R.id.interaction_btn_panel)
    lateinit var interactionBtnPanel: InteractionButtonView

    @BindView(R.id.media_summary_view)
    lateinit var mediaSummaryView: MediaSummaryView

    @BindView(R.id.tv_listing_category)
    lateinit var tvListingCategory: TextView

    @BindView(R.id.piv_agency_logo)
    lateinit var imgAgencyLogo: ImageView

    @BindView(R.id.tv_name)
    lateinit var agencyNameTxt: TextView

    @BindView(R.id.txt_agent_rating)
    lateinit var agentRatingTxt: TextView

    @BindView(R.id.layout_agency)
    lateinit var layoutAgency: LinearLayout

    @BindView(R.id.layout_shadow)
    lateinit var layoutShadow: LinearLayout

    @BindView(R.id.layout_rating)
    lateinit var layoutRating: LinearLayout

    @BindView(R.id.layout_shadow_line)
    lateinit var layoutShadowLine: LinearLayout

    @BindView(R.id.img_agent)
    lateinit var imgAgent: ShapeableImageView

    @BindView(R.id.img_star)
    lateinit var imgStar: ImageView

    @BindView(R.id.iv_following_indicator)
    lateinit var ivFollowingIndicator: ImageView

    @BindView(R.id.v_interaction_indicator)
    lateinit var vInteractionIndicator: View

    @BindView(R.id.btn_share_property)
    lateinit var btnShareProperty: TextView

    @BindView(R.id.txt_score)
    lateinit var txtScore: TextView

    private val context: Context = itemView.context

    /**
     * Match data for the next bind. It is kept across rebinds until onBindMatchesScore replaces
     * it, so a recycled holder shows the old score unless the caller resets it.
     */
    private var selectedScore: Matches? = null

    // The station code's layout background, kept so a bind can put it back after the circle.
    private val stationCodeBackground by lazy { tvStationCode.background }

    @BindView(R.id.tv_state)
    lateinit var tvState: TextView

    /**
     * The VideoViewHolder hooks are left empty, so starting, pausing or releasing playback on this
     * holder has no effect.
     */
    override fun startAutoPlayTimer() {}

    override fun releaseVideo() {}

    override fun pauseVideo() {}

    override fun cancelAutoPlayTimer() {}

    override fun onBindViewHolder(listing: Listing) {
        // Resets the card to the regular height on every bind, so a recycled holder never keeps a
        // compact or similar-property size; setMode or a style method must run after this to
        // change it.
        itemView.layoutParams.height = itemView.resources
            .getDimension(R.dimen.property_regular_height).toInt()
        populateListingDetail(listing)
        val galleryPhotos: List<String> = getGalleryPhotos(listing)

        galleryView.populate(
            galleryPhotos,
            InfiniteRotationView.ViewOperationConfig(false, false, true)
        )

        cvProperty.setOnClickListener {
            onPropertyClicked?.invoke(listing)
        }

        cvProperty.cardElevation = 3f
        // The tag holds the associated property id, so code holding only the view can find which
        // property it shows.
        itemView.tag = listing.associatedPropertyId

        viewAgencyBrand(listing)
    }

    /**
     * Only an AlgoliaPropertyListing can carry an agency strip. For other listing types the strip
     * keeps whatever visibility it already had.
     */
    private fun viewAgencyBrand(content: Listing) {
        if (content is AlgoliaPropertyListing) {
            content.agencyLogo?.let {
                layoutAgency.visibility = View.VISIBLE
                Utils.setImageLogo(imgAgencyLogo.context, imgAgencyLogo, it)
                layoutAgency.setBackgroundColor(content.agencyBgColor)

                agencyNameTxt.text = content.agentName
                val rating = content.agencyRating
                // A zero rating hides the rating row, and so does any rating that truncates to 0.
                // For example 0.5 is hidden, while 4.3 is shown as "4.3".
                if (rating != 0.0) {
                    layoutRating.visibility = if (rating.toInt() == 0) View.GONE else View.VISIBLE
                    agentRatingTxt.text = rating.toString()
                } else {
                    layoutRating.visibility = View.GONE
                }

                if (content.agentProfileImage.length != 4) {
                    imgAgent.visibility = View.VISIBLE
                    Utils.setImage(imgAgent.context, imgAgent, content.agentProfileImage)
                } else {
                    imgAgent.visibility = View.GONE
                }

                layoutShadow.visibility = View.GONE
                layoutShadowLine.visibility = View.VISIBLE
                // Picks text colours that contrast with the agency background. A dark background
                // gets white name text with the orange rating, a pure white background gets dark
                // name text with the orange rating, and any other light background uses dark text
                // for both.
                if (Utils.isDark(content.agencyBgColor)) {
                    agencyInfoColorUpdate(R.color.white, R.color.agentOrange, "#F4B63E")
                } else if (content.agencyBgColor == Color.WHITE) {
                    agencyInfoColorUpdate(R.color.textPrimaryDark, R.color.agentOrange, "#F4B63E")
                } else {
                    agencyInfoColorUpdate(R.color.textPrimaryDark, R.color.textPrimaryDark, "#00004D")
                }
            } ?: kotlin.run {
                layoutAgency.visibility = View.GONE
            }
        }
    }

    /**
     * Takes colour resource ids for the name and rating, and a colour string that Color.parseColor
     * reads for the star tint.
     */
    private fun agencyInfoColorUpdate(nameColor: Int, ratingColor: Int, starColor: String) {
        agencyNameTxt.setTextColor(ContextCompat.getColorStateList(context, nameColor))
        agentRatingTxt.setTextColor(ContextCompat.getColorStateList(context, ratingColor))
        imgStar.setColorFilter(Color.parseColor(starColor))
    }

    /**
     * Stores the score that the next onBindViewHolder shows; it draws nothing by itself.
     */
    fun onBindMatchesScore(matchScore: Matches?) {
        selectedScore = matchScore
    }

    /**
     * Binds first and applies the mode after, because the bind resets the height and the mode then
     * overrides it.
     */
    fun onBindViewHolder(listing: Listing, isCompact: Boolean, isMapView: Boolean) {
        onBindViewHolder(listing)
        setMode(isCompact, isMapView)
    }

    /**
     * Builds the state, type and day label from a string resource and colours and bolds its first
     * state.length characters. That range matches the state only when the format string places the
     * state first; an empty state adds no visible span.
     */
    private fun getStyledPropertyStateLabel(
        state: String, type: String, days: String, labelColor: Int
    ): CharSequence {
        val stateLength = state.length

        return SpannableStringBuilder(
            context.getString(
                R.string.listing_detail_label_state_plus_type_day, state, type,
                days
            )
        ).apply {
            setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(context, labelColor)
                ), 0,
                stateLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            setSpan(StyleSpan(Typeface.BOLD), 0, stateLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * Shows the score as, for example, "87% Match" with a gradient text colour. It hides the row
     * when no score is stored or the stored match has no criteria score.
     */
    private fun setMatchScore() {
        val score = selectedScore?.match_criteria?.score
        if (score != null) {
            llScore.visibility = View.VISIBLE
            txtScore.text = "$score% Match"
            Utils.applyGradientTextColor(context, txtScore)
        } else {
            llScore.visibility = View.GONE
        }
    }

    private fun populateListingDetail(listing: Listing) {
        tvTitle.text = listing.titleText
        tvState.visibility = if (listing.isNew) View.VISIBLE else View.GONE

        // A trimmed address that starts with a comma is treated as masked. The comma is dropped
        // and the map icon's content description says so; for example ", Sydney" becomes "
        // Sydney", keeping the space after the comma.
        var address = listing.getAddress(context)?.trim()
        if (address?.startsWith(",") == true) {
            address = address.drop(1)
            ivMap.contentDescription = context.getString(R.string.masked)
        } else {
            ivMap.contentDescription = context.getString(R.string.notmasked)
        }

        tvAddress.text = address

        // The label is set only when a published day exists and getPublishedDay gives a value;
        // otherwise the text is set to null and the previous label is cleared.
        tvPropertyType.text = listing.publishedDay?.let { getPublishedDay(it) }?.let { days ->
            getStyledPropertyStateLabel(
                listing.displayableState ?: "", listing.propertyTypeText ?: "", days,
                listing.displayableStateColor
            )
        }

        avAmenities.setAmenities(
            listing.displayableBedRoomCount, listing.displayableBathroomCount,
            listing.displayableCarspotCount,
            Utils.getPropertySizeIcon(
                listing.propType, listing.areaDims, listing.areaSize
            )
        )

        interactionBtnVisibilityHandling(listing)
        populateTrainInfo(listing.closestStation)
        // Missing counts are passed as 0, so the summary view always receives four numbers.
        mediaSummaryView.setMediaSummary(
            listing.photosCount ?: 0,
            listing.floorPlanCount ?: 0,
            listing.videosCount ?: 0,
            listing.vrVideoUrls?.size ?: 0
        )
        // Runs last so the score row reflects selectedScore as it stood when this bind started.
        setMatchScore()
    }

    /**
     * The panel is hidden for listings the logged-in user owns but is still put into a state. It
     * is reset to the default view first, so a recycled card cannot keep the previous listing's
     * choice.
     */
    private fun interactionBtnVisibilityHandling(listing: Listing) {
        interactionBtnPanel.visibility = if (listing.isOwnedByLoggedInUser) View.GONE else View.VISIBLE
        interactionBtnPanel.displayDefaultView()

        (listing as? AlgoliaPropertyListing)?.propertyInteraction?.let {
            when (it) {
                PropertyInteraction.Followed -> interactionBtnPanel.showShareShortlistedView()

                PropertyInteraction.Maybe -> interactionBtnPanel.showShareMightBeView()

                PropertyInteraction.NotInterested -> interactionBtnPanel.showNopeView()

                else -> interactionBtnPanel.displayDefaultView()
            }
        } ?: kotlin.run {
            val userPrefs = Dependencies.DEPENDENCIES.userPrefs
            when {
                userPrefs.containsFollowedPropertyListing(listing.listingId) -> interactionBtnPanel.showShareShortlistedView()

                userPrefs.containsMaybePropertyListing(listing.listingId) -> interactionBtnPanel.showShareMightBeView()

                userPrefs.containsNotInterestedPropertyListing(listing.listingId) -> interactionBtnPanel.showNopeView()
            }
        }
    }

    private fun populateTrainInfo(station: Station?) {
        // The row is hidden when the station is missing or its name is blank, but the code, name
        // and distance views are still reset below.
        llTrainInfo.visibility =
            if (station?.name.isNullOrBlank()) View.GONE else View.VISIBLE

        // Clear the train icon, code and background left by a previous bind before choosing what
        // this station shows.
        tvStationCode.background = stationCodeBackground
        tvStationCode.setCompoundDrawablesWithIntrinsicBounds(
            0, 0, 0, 0
        )
        tvStationCode.text = ""

        // Uses the first line that has a code or a colour, skipping lines where both are blank.
        val stationInfo =
            station?.lines?.firstOrNull { !(it.code.isNullOrBlank() && it.line?.color.isNullOrBlank()) }

        // Fallback colour string, used to tint a coded badge whose line has no colour and to tint
        // the train-icon badge.
        val lineColor = "#00000000"
        // Three outcomes: a line code shows as text on the tinted layout background; a colour
        // without a code swaps in a 16dp circle tinted with that colour; and no usable line shows
        // the train icon instead.
        if (stationInfo != null) {
            val code = stationInfo.code
            val formattedColor = stationInfo.line?.formattedColor
            // show the line code when present, otherwise a coloured dot
            if (!code.isNullOrBlank()) {
                tvStationCode.text = code
                tvStationCode.background.setTint(Color.parseColor(formattedColor ?: lineColor))
            } else if (!formattedColor.isNullOrBlank()) {
                tvStationCode.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_16dp))
                (tvStationCode.background as? GradientDrawable)?.setTint(Color.parseColor(formattedColor))
            }
        } else {
            tvStationCode.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_train_16dp, 0, 0, 0
            )
            tvStationCode.background.setTint(Color.parseColor(lineColor))
        }

        tvStationName.text = station?.name ?: ""
        // Distance is in kilometres. Values of 1 or more show as formattedString(1) plus "km".
        // Smaller values are converted to metres and rounded to the nearest 10, for example 0.347
        // → 347 / 10 = 34.7 → 35 → 350 → "350m".
        tvStationDistance.text = station?.distance?.let {
            // round to the nearest 10 metres
            val distance = Math.round(it * 1000 / 10.0f) * 10
            return@let if (it >= 1) "${it.formattedString(1)}km" else "${distance.toInt()}m"
        } ?: ""
    }

    /**
     * For each photo the URL is taken from the medium, small, full and file-path fields, in that
     * order. Photos with none of these are dropped, and a null list yields an empty gallery.
     */
    private fun getGalleryPhotos(listing: Listing): List<String> {
        return listing.photosForViewPager.orEmpty().mapNotNull {
            it.image?.mediumImageUrl ?: it.image?.smallImageUrl ?: it.image?.imageUrl
            ?: it.image?.filePath
        }
    }

    /**
     * Compact mode turns off gallery swiping and tapping, shrinks the title to one line and hides
     * the address, media summary and map icon. The non-compact branch restores each of these, so
     * the mode can be switched on a bound card.
     */
    fun setMode(isCompact: Boolean, isMapView: Boolean) {
        galleryView.setSwipeEnabled(!isCompact)
        galleryView.setTapEnabled(!isCompact)

        val titleSize = if (isCompact) {
            itemView.resources.getDimension(R.dimen.compact_property_title_size)
        } else {
            itemView.resources.getDimension(R.dimen.no_compact_property_title_size)
        }
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize)
        tvTitle.maxLines = if (isCompact) 1 else 2

        val propertyTypeTextSize = if (isCompact) {
            itemView.resources.getDimension(R.dimen.compact_property_type_size)
        } else {
            itemView.resources.getDimension(R.dimen.no_compact_property_type_size)
        }
        tvPropertyType.setTextSize(TypedValue.COMPLEX_UNIT_PX, propertyTypeTextSize)

        avAmenities.setMode(isCompact)
        tvAddress.setHidden(isCompact)
        mediaSummaryView.visibility = if (isCompact) View.GONE else View.VISIBLE
        //Map image View visibility according to compact mode
        ivMap.visibility = if (isCompact) View.GONE else View.VISIBLE

        // Height has three cases. Compact in a map view uses the compact map height, compact alone
        // uses the compact height, and otherwise the regular height is used. Width is a fixed
        // compact width or fills the parent.
        itemView.layoutParams.apply {
            height = if (isCompact && isMapView) {
                itemView.resources.getDimension(R.dimen.compact_map_property_item_height).toInt()
            } else if (isCompact) {
                itemView.resources.getDimension(R.dimen.compact_property_item_height).toInt()
            } else {
                itemView.resources.getDimension(R.dimen.property_regular_height).toInt()
            }

            width =
                if (isCompact) itemView.resources.getDimension(R.dimen.compact_property_item_width).toInt()
                else ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    /**
     * Turns on gallery auto-scroll, taps and the indicator, shows all four overlays and makes the
     * card fill its parent's height. These settings are never switched back here, so a holder
     * styled this way stays so unless other code resets them.
     */
    fun styleForPropertyMatch() {
        galleryView.setAutoScrollEnabled(true)
        galleryView.setTapEnabled(true)
        galleryView.toggleIndicator(true)
        interactionBtnPanel.visibility = View.GONE
        listOf(
            flLeftOverlay, flRightOverlay, flBottomOverlay, flTopOverlay
        ).forEach { it.isVisible = true }
        itemView.layoutParams = itemView.layoutParams.apply { height = ViewGroup.LayoutParams.MATCH_PARENT }

        // Margins scale from 8dp: left 16dp, top 24dp, right 8dp and bottom 8dp.
        val baseMargin = 8.dpToPx(itemView.resources)
        val trainInfoLayoutParams =
            llTrainInfo.layoutParams as ViewGroup.MarginLayoutParams
        trainInfoLayoutParams.setMargins(
            baseMargin * 2, baseMargin * 3, baseMargin, baseMargin
        )
        // The margin params are assigned back to the view so the new margins are applied to the
        // layout.
        llTrainInfo.layoutParams = trainInfoLayoutParams
    }

    /**
     * Fixes the card to the similar-property size and hides the train, score, media and map rows.
     * The next onBindViewHolder resets the height and shows the train row and score row again when
     * their data is present, so this call must come after the bind.
     */
    fun styleForSimilarProperties() {
        galleryView.setSwipeEnabled(false)
        galleryView.setTapEnabled(false)
        llTrainInfo.visibility = View.GONE
        llScore.visibility = View.GONE
        tvTitle.maxLines = 1
        tvAddress.maxLines = 1
        mediaSummaryView.visibility = View.GONE
        ivMap.visibility = View.GONE
        itemView.layoutParams.apply {
            height = itemView.resources
                .getDimension(R.dimen.similar_property_item_height).toInt()
            width = itemView.resources
                .getDimension(R.dimen.similar_property_item_width).toInt()
        }

        layoutShadow.visibility = View.GONE
        layoutShadowLine.visibility = View.VISIBLE
    }

    /**
     * Only SOLD and LEASED show a banner, using the category's upper-cased text and the matching
     * background drawable; every other category hides it.
     */
    fun setBanner(category: UserPropertyCategory) {
        when (category) {
            UserPropertyCategory.SOLD, UserPropertyCategory.LEASED -> {
                tvListingCategory.apply {
                    visibility = View.VISIBLE
                    text = category.category.uppercase(Locale.getDefault())
                    background = ContextCompat.getDrawable(
                        context,
                        if (category == UserPropertyCategory.SOLD) R.drawable.bg_sold_listing_banner
                        else R.drawable.bg_leased_listing_banner
                    )
                }
            }

            else -> {
                tvListingCategory.visibility = View.GONE
            }
        }
    }

    /**
     * Adds 15dp padding on the left, right and bottom and none on top.
     */
    fun applyPadding() {
        val horizontalPadding = 15.dpToPx(itemView.resources)
        val verticalPadding = 15.dpToPx(itemView.resources)
        itemView.setPadding(
            horizontalPadding, 0, horizontalPadding, verticalPadding
        )
    }

    /**
     * Only NotInterested gets a tinted background; every other interaction resets it to
     * transparent, so reused holders don't keep the tint.
     */
    fun applyBackground(interaction: PropertyInteraction) {
        if (interaction == PropertyInteraction.NotInterested) {
            itemView.setBackgroundColor(
                ContextCompat.getColor(
                    itemView.context, R.color.notInterestedSectionBg
                )
            )
        } else {
            itemView.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    /**
     * Maps each interaction with an indicator colour to its colour resource. Any other interaction
     * clears and hides the indicator.
     */
    fun applyInteractionIndicator(interaction: PropertyInteraction) {
        val color = when (interaction) {
            PropertyInteraction.Followed -> R.color.interestedPropertyCardBorder
            PropertyInteraction.NotInterested -> R.color.notInterestedPropertyCardBorder
            PropertyInteraction.OffMarket -> R.color.interactionOffMarket
            PropertyInteraction.Sale -> R.color.interactionSale
            PropertyInteraction.Rent -> R.color.interactionRent
            PropertyInteraction.Sold -> R.color.interactionSold
            PropertyInteraction.Leased -> R.color.interactionLeased
            PropertyInteraction.Auction -> R.color.interactionAuction
            else -> null
        }

        if (color != null) {
            vInteractionIndicator.setBackgroundColor(
                ContextCompat.getColor(
                    itemView.context, color
                )
            )
            vInteractionIndicator.visibility = View.VISIBLE
        } else {
            vInteractionIndicator.setBackgroundColor(Color.TRANSPARENT)
            vInteractionIndicator.visibility = View.GONE
        }
    }

    /**
     * Uses the same colour mapping as applyInteractionIndicator, but only for a selected card. An
     * unselected card always clears and hides the indicator, whatever its interaction.
     */
    fun applyIndicator(interaction: PropertyInteraction, isSelected: Boolean) {
        if (isSelected) {
            val color = when (interaction) {
                PropertyInteraction.Followed -> R.color.interestedPropertyCardBorder
                PropertyInteraction.NotInterested -> R.color.notInterestedPropertyCardBorder
                PropertyInteraction.OffMarket -> R.color.interactionOffMarket
                PropertyInteraction.Sale -> R.color.interactionSale
                PropertyInteraction.Rent -> R.color.interactionRent
                PropertyInteraction.Sold -> R.color.interactionSold
                PropertyInteraction.Leased -> R.color.interactionLeased
                PropertyInteraction.Auction -> R.color.interactionAuction
                else -> null
            }

            if (color != null) {
                vInteractionIndicator.setBackgroundColor(
                    ContextCompat.getColor(
                        itemView.context, color
                    )
                )
                vInteractionIndicator.visibility = View.VISIBLE
            } else {
                vInteractionIndicator.setBackgroundColor(Color.TRANSPARENT)
                vInteractionIndicator.visibility = View.GONE
            }
        } else {
            vInteractionIndicator.setBackgroundColor(Color.TRANSPARENT)
            vInteractionIndicator.visibility = View.GONE
        }
    }
}
