/*
 * Binds one property listing into a list card, filling title, address, amenities, media counts,
 * nearest train station, agency branding and the user's saved interaction state, and passing the
 * listing's photo URLs to a swipeable gallery. A caller stores a match score with
 * onBindMatchesScore, then calls onBindViewHolder, which runs populateListingDetail and its
 * helpers and sends taps to the optional onPropertyClicked callback. The three-argument bind then
 * runs setMode to shrink the card for compact or map layouts. styleForPropertyMatch restyles an
 * already bound card for a full-height match screen. Because holders are recycled, several helpers
 * reset the views they touch before setting new values.
 */
package com.prisaria.sohoapp.feature.home.marketplace.viewholder

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import butterknife.BindView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.VideoViewHolder
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.analytics.SohoAnalytics
import com.prisaria.sohoapp.data.dtos.Matches
import com.prisaria.sohoapp.data.enums.PropertyInteraction
import com.prisaria.sohoapp.data.models.AlgoliaPropertyListing
import com.prisaria.sohoapp.data.models.Station
import com.prisaria.sohoapp.extensions.dpToPx
import com.prisaria.sohoapp.extensions.formattedString
import com.prisaria.sohoapp.extensions.getPublishedDay
import com.prisaria.sohoapp.extensions.setHidden
import com.prisaria.sohoapp.extensions.toCapitalize
import com.prisaria.sohoapp.utils.Utils
import com.prisaria.sohoapp.views.AmenitiesViewV5
import com.prisaria.sohoapp.views.InfiniteRotationView
import com.prisaria.sohoapp.views.InteractionButtonView
import com.prisaria.sohoapp.views.MediaSummaryViewV5

/**
 * onPropertyClicked is optional; when it is null, taps on the card and the agency strip do
 * nothing.
 */
class PropertyViewHolderV5(
    itemView: View,
    private val onPropertyClicked: ((Listing) -> Unit)? = null,
) : BaseViewHolder<Listing>(itemView), VideoViewHolder {
    @BindView(R.id.cv_property)
    lateinit var cvProperty: MaterialCardView

    @BindView(R.id.ll_train_info)
    lateinit var llTrainInfo: LinearLayout

    @BindView(R.id.ll_score)
    lateinit var llScore: LinearLayout

    @BindView(R.id.media_summary_view)
    lateinit var mediaSummaryView: MediaSummaryViewV5

    @BindView(R.id.iv_following_indicator)
    lateinit var ivFollowingIndicator: ImageView

    @BindView(R.id.piv_agency_logo)
    lateinit var imgAgencyLogo: ImageView

    @BindView(R.id.layout_agency)
    lateinit var layoutAgency: LinearLayout

    @BindView(R.id.tv_name)
    lateinit var agencyNameTxt: TextView

    @BindView(R.id.img_agent)
    lateinit var imgAgent: ShapeableImageView

    @BindView(R.id.layout_rating)
    lateinit var layoutRating: LinearLayout

    @BindView(R.id.img_star)
    lateinit var imgStar: ImageView

    @BindView(R.id.txt_agent_rating)
    lateinit var agentRatingTxt: TextView

    @BindView(R.id.layout_amenities)
    lateinit var layoutAmenities: LinearLayout

    @BindView(R.id.bottom_overlay)
    lateinit var flBottomOverlay: FrameLayout

    @BindView(R.id.left_overlay)
    lateinit var flLeftOverlay: FrameLayout

    @BindView(R.id.right_overlay)
    lateinit var flRightOverlay: FrameLayout

    @BindView(R.id.top_overlay)
    lateinit var flTopOverlay: FrameLayout

    @BindView(R.id.gallery_view)
    lateinit var galleryView: InfiniteRotationView

    @BindView(R.id.btn_view)
    lateinit var btnView: TextView

    @BindView(R.id.btn_share_property)
    lateinit var btnPropertyShare: TextView

    @BindView(R.id.ib_options)
    lateinit var ibOptions: ImageButton

    @BindView(R.id.v_interaction_indicator)
    lateinit var vInteractionIndicator: View

    @BindView(R.id.interaction_btn_panel)
    lateinit var interactionBtnPanel: InteractionButtonView

    @BindView(R.id.tv_title)
    lateinit var tvTitle: TextView

    @BindView(R.id.tv_property_type)
    lateinit var tvPropertyType: TextView

    @BindView(R.id.tv_address)
    lateinit var tvAddress: TextView

    @BindView(R.id.tv_state)
    lateinit var tvState: TextView

    @BindView(R.id.tv_listing_category)
    lateinit var tvListingCategory: TextView

    @BindView(R.id.img_btn_map)
    lateinit var ivMap: ImageButton

    @BindView(R.id.tv_live)
    lateinit var tvLive: TextView

    @BindView(R.id.tv_station_code)
    lateinit var tvStationCode: TextView

    @BindView(R.id.tv_distance)
    lateinit var tvStationDistance: TextView

    @BindView(R.id.tv_station_name)
    lateinit var tvStationName: TextView

    @BindView(R.id.av_amenities)
    lateinit var avAmenities: AmenitiesViewV5

    @BindView(R.id.txt_score)
    lateinit var txtScore: TextView

    /**
     * Kept across binds and replaced only by onBindMatchesScore, so a recycled holder shows the
     * previous listing's score unless that method is called again before binding.
     */
    private var selectedScore: Matches? = null

    private val context: Context = itemView.context

    /**
     * Read lazily on first use, inside the first populateTrainInfo and before any replacement, so
     * it holds the layout's own background; later binds restore it because the no-code branch
     * swaps in a circle drawable.
     */
    private val stationCodeBackground by lazy { tvStationCode.background }

    override fun onBindViewHolder(listing: Listing) {
        // Height is reset to the regular size on every bind, so setMode and styleForPropertyMatch
        // must run after this method or their sizing is lost.
        itemView.layoutParams.height =
            itemView.resources.getDimension(R.dimen.property_regular_height).toInt()
        populateListingDetail(listing)
        val photoPaths = getGalleryPhotos(listing)
        // The gallery starts swipe-only, with no auto-scroll or tap; setMode and
        // styleForPropertyMatch change these flags afterwards.
        galleryView.populate(
            imageUrls = photoPaths,
            viewOperationConfig =
            InfiniteRotationView.ViewOperationConfig(
                nAutoScrollEnabled = false,
                nTapEnabled = false,
                nSwipeEnabled = true,
            ),
        )

        // The card and the agency strip both hand the same listing to the callback.
        cvProperty.setOnClickListener { v -> onPropertyClicked?.invoke(listing) }
        layoutAgency.setOnClickListener { v -> onPropertyClicked?.invoke(listing) }
        cvProperty.cardElevation = 3f
        // The view is tagged with associatedPropertyId, so anything holding only the item view can
        // read which property it shows.
        itemView.tag = listing.associatedPropertyId
    }

    /**
     * Call before onBindViewHolder, because the score text is built from selectedScore during
     * binding.
     */
    fun onBindMatchesScore(matchScore: Matches?) {
        selectedScore = matchScore
    }

    fun onBindViewHolder(
        listing: Listing,
        isCompact: Boolean,
        isMapView: Boolean,
    ) {
        // Order matters: the base bind resets the height to the regular size, then setMode applies
        // compact or map sizing on top of it.
        onBindViewHolder(listing)
        setMode(isCompact, isMapView)
    }

    override fun startAutoPlayTimer() {
    }

    override fun cancelAutoPlayTimer() {
    }

    override fun pauseVideo() {
    }

    override fun releaseVideo() {
    }

    /**
     * Formats type and published day through one string resource; no spans are added, so the
     * result is plain text in a spannable wrapper.
     */
    private fun getStyledPropertyTypeLabel(
        propertyType: String,
        publishedDay: String,
    ): CharSequence {
        return SpannableStringBuilder(
            context.getString(R.string.listing_detail_label_state_plus_type, propertyType, publishedDay),
        )
    }

    private fun populateListingDetail(data: Listing) {
        // Hard cast: a listing of any other type throws ClassCastException here, before anything
        // is shown.
        val propertyListingData = data as AlgoliaPropertyListing
        // An impression is recorded on every bind, including rebinds of a recycled holder, always
        // with the MATCHES source.
        SohoAnalytics.recordListingImpression(propertyListingData.propertyId, "MATCHES")
        // A score of 87 gives "87% Match"; with no match criteria the text reads "0% Match".
        txtScore.text = "${getMatchScore()}% Match"
        Utils.applyGradientTextColor(context, txtScore)
        tvTitle.text = data.titleText
        tvState.visibility = if (data.isNew) View.VISIBLE else View.GONE
        tvLive.visibility = View.GONE

        // A leading comma marks a masked address
        var address = data.getAddress(context)?.trim()
        // The trim happens before the comma check, so a trimmed ", X" becomes " X" and keeps the
        // space. A null address takes the else branch and clears the text. Either way the map
        // button's content description records whether the address was masked.
        if (address != null && address.startsWith(",")) {
            address = address.drop(1)
            ivMap.contentDescription = context.getString(R.string.masked)
        } else {
            ivMap.contentDescription = context.getString(R.string.notmasked)
        }
        tvAddress.text = address

        val propertyTypeText = propertyListingData.propertyType?.toCapitalize()
        val publishedDayText = propertyListingData.listedAt?.let { getPublishedDay(it) }
        // Both parts are required; if either is missing, the label is set to null so a recycled
        // holder does not keep the previous listing's text.
        tvPropertyType.text =
            if (propertyTypeText != null && publishedDayText != null) {
                getStyledPropertyTypeLabel(
                    propertyType = propertyTypeText,
                    publishedDay = publishedDayText,
                )
            } else {
                null
            }

        avAmenities.setAmenities(
            bedrooms = data.displayableBedRoomCount,
            bathrooms = data.displayableBathroomCount,
            carspots = data.displayableCarspotCount,
            propSize =
            Utils.getPropertySizeIcon(
                data.propType,
                data.areaDims,
                data.areaSize,
            ),
        )

        interactionBtnVisibilityHandling(data)

        populateTrainInfo(data.closestStation)

        // Missing counts show as zero; the VR count is the size of the URL list, and it is also
        // zero when that list is null.
        val photosCount = data.photosCount ?: 0
        val floorPlanCount = data.floorPlanCount ?: 0
        val videosCount = data.videosCount ?: 0
        mediaSummaryView.setMediaSummary(
            noOfImages = photosCount,
            noOfFloorPlans = floorPlanCount,
            noOfVideos = videosCount,
            noOfVrVideos = data.vrVideoUrls?.count() ?: 0,
        )
        viewAgencyBrand(data)
    }

    /**
     * Acts only on AlgoliaPropertyListing; for any other type nothing changes, and the agency
     * strip keeps whatever visibility the holder last had.
     */
    private fun viewAgencyBrand(data: Listing) {
        (data as? AlgoliaPropertyListing)?.let {
            // With no agency logo the whole strip is hidden, including name, rating and agent
            // photo.
            if (it.agencyLogo != null) {
                layoutAgency.visibility = View.VISIBLE
                val context = imgAgencyLogo.context
                Utils.setImageLogo(context, imgAgencyLogo, it.agencyLogo)
                layoutAgency.setBackgroundColor(it.agencyBgColor)
                agencyNameTxt.text = it.agentName
                val rate = it.agencyRating

                // The rating row is hidden at zero and also below one. For 0.5, toInt gives 0, so
                // the row is hidden even though its text is still written. For 4.2 the row shows
                // "4.2".
                if (rate != 0.0) {
                    layoutRating.visibility = if (rate.toInt() != 0) View.VISIBLE else View.GONE
                    agentRatingTxt.text = rate.toString()
                } else {
                    layoutRating.visibility = View.GONE
                }
                // The agent photo is shown for any profile-image string whose length is not
                // exactly 4, and hidden otherwise.
                if (it.agentProfileImage.length != 4) {
                    imgAgent.visibility = View.VISIBLE
                    val context = imgAgent.context
                    Utils.setImage(context, imgAgent, it.agentProfileImage)
                } else {
                    imgAgent.visibility = View.GONE
                }
                // The text colours follow the strip background. A background judged dark by
                // Utils.isDark gets a white name with orange rating and star. Exactly white gets a
                // dark name with orange accents. Any other colour makes all three dark.
                if (Utils.isDark(it.agencyBgColor)) {
                    agencyInfoColorUpdate(
                        nameColor = R.color.white,
                        ratingColor = R.color.agentOrange,
                        starColor = R.color.agentOrange,
                    )
                } else if (it.agencyBgColor == Color.WHITE) {
                    agencyInfoColorUpdate(
                        nameColor = R.color.textPrimaryDark,
                        ratingColor = R.color.agentOrange,
                        starColor = R.color.agentOrange,
                    )
                } else {
                    agencyInfoColorUpdate(
                        nameColor = R.color.textPrimaryDark,
                        ratingColor = R.color.textPrimaryDark,
                        starColor = R.color.textPrimaryDark,
                    )
                }
            } else {
                layoutAgency.visibility = View.GONE
            }
        }
    }

    /**
     * Name and rating take colour state lists, while the star is tinted through a colour filter
     * with one resolved colour.
     */
    private fun agencyInfoColorUpdate(
        @ColorRes nameColor: Int,
        @ColorRes ratingColor: Int,
        @ColorRes starColor: Int,
    ) {
        agencyNameTxt.setTextColor(
            ContextCompat.getColorStateList(
                context,
                nameColor,
            ),
        )
        agentRatingTxt.setTextColor(
            ContextCompat.getColorStateList(
                context,
                ratingColor,
            ),
        )
        imgStar.setColorFilter(ContextCompat.getColor(context, starColor))
    }

    /**
     * Returns the score as text, or "0" when no score or no match criteria are set.
     */
    private fun getMatchScore(): String {
        val matchCriteria = selectedScore?.match_criteria
        if (matchCriteria != null) {
            return matchCriteria.score.toString()
        }
        return "0"
    }

    private fun interactionBtnVisibilityHandling(data: Listing) {
        // Hidden for listings the logged-in user owns, but the interaction state below is still
        // applied to the hidden panel.
        interactionBtnPanel.visibility =
            if (!data.isOwnedByLoggedInUser) View.VISIBLE else View.GONE

        // Reset first, so a recycled holder never shows the previous listing's state when no rule
        // below matches.
        interactionBtnPanel.displayDefaultView()
        val algoliaListing = data as? AlgoliaPropertyListing
        // With no interaction on the listing, the locally saved lists decide. They are checked in
        // the order followed, maybe, not interested, and the first hit wins. A listing in none of
        // them keeps the default view. Non-Algolia listings always take this path.
        if (algoliaListing?.propertyInteraction == null) {
            val userPrefs = Dependencies.DEPENDENCIES.userPrefs
            if (userPrefs.containsFollowedPropertyListing(data.listingId)) {
                interactionBtnPanel.showShareShortlistedView()
            } else if (userPrefs.containsMaybePropertyListing(data.listingId)) {
                interactionBtnPanel.showShareMightBeView()
            } else if (userPrefs.containsNotInterestedPropertyListing(data.listingId)) {
                interactionBtnPanel.showNopeView()
            }
        } else {
            // Otherwise the listing's own interaction value overrides local prefs, and any other
            // value shows the default view.
            when (data.propertyInteraction) {
                PropertyInteraction.Followed -> interactionBtnPanel.showShareShortlistedView()
                PropertyInteraction.Maybe -> interactionBtnPanel.showShareMightBeView()
                PropertyInteraction.NotInterested -> interactionBtnPanel.showNopeView()
                else -> interactionBtnPanel.displayDefaultView()
            }
        }
    }

    /**
     * Shows the nearest station's name, distance and line badge, and hides the row when the name
     * is null or blank.
     */
    private fun populateTrainInfo(station: Station?) {
        // Fully transparent ARGB, used when no line colour is known.
        val defaultLineColor = "#00000000"
        llTrainInfo.visibility = if (station?.name.isNullOrBlank()) View.GONE else View.VISIBLE
        // Clears the icon, code and background left from the previous listing, since holders are
        // recycled.
        tvStationCode.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        tvStationCode.text = ""
        tvStationCode.background = stationCodeBackground

        // Picks the first line with a non-blank code or a non-blank colour; lines with neither are
        // skipped.
        val preferredLine =
            station?.lines?.firstOrNull {
                !(it.code.isNullOrBlank() && it.line?.color.isNullOrBlank())
            }

        if (preferredLine != null) {
            val lineCode = preferredLine.code
            val stationColor = preferredLine.line?.formattedColor
            // With a code, the badge shows it over the restored background, tinted with the line's
            // formatted colour, or transparent when that colour is null.
            if (!lineCode.isNullOrBlank()) {
                tvStationCode.text = lineCode
                tvStationCode.background.setTint(
                    Color.parseColor(stationColor ?: defaultLineColor),
                )
            } else {
                // Without a code but with a colour, the badge becomes a circle drawable, and the
                // tint is applied only when that drawable loads as a GradientDrawable.
                if (!stationColor.isNullOrBlank()) {
                    tvStationCode.background =
                        ContextCompat.getDrawable(context, R.drawable.circle_16dp)
                    val bgDrawable = tvStationCode.background
                    if (bgDrawable is GradientDrawable) {
                        bgDrawable.setTint(Color.parseColor(stationColor))
                    }
                }
            }
        } else {
            // With no usable line, a train icon is shown instead over a transparently tinted
            // background.
            tvStationCode.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_train_16dp, 0, 0, 0)
            tvStationCode.background.setTint(
                Color.parseColor(defaultLineColor),
            )
        }

        tvStationName.text = station?.name.orEmpty()

        // A distance of one or more is shown with formattedString(1) followed by km. Anything
        // smaller is rounded to the nearest 10 m: 0.347 gives 34.7, which rounds to 35, times 10
        // gives "350m". A null station or distance gives an empty string.
        val stationDistance =
            station?.distance?.let {
                if (it >= 1) {
                    "${it.formattedString(1)}km"
                } else {
                    "${(Math.round(it *
                            1000 / 10.0f) * 10).toInt()}m"
                }
            }.orEmpty()
        tvStationDistance.text = stationDistance
    }

    /**
     * Collects one URL per photo, preferring medium, then small, then full image URL, then file
     * path. Photos with none of these are skipped, and a null list yields an empty one.
     */
    private fun getGalleryPhotos(data: Listing): List<String> {
        val arrayList = ArrayList<String>()
        val photos = data.photosForViewPager

        photos?.forEach { photo ->
            val url = photo.image?.mediumImageUrl ?: photo.image?.smallImageUrl ?:
                photo.image?.imageUrl ?: photo.image?.filePath
            if (url != null) {
                arrayList.add(url)
            }
        }
        return arrayList
    }

    /**
     * Compact mode disables gallery swipe and tap, shrinks title and type text, limits the title
     * to one line, and hides the address, media summary and map button. Non-compact sets each of
     * these back, so a recycled holder can switch either way.
     */
    private fun setMode(
        isCompact: Boolean,
        isMapView: Boolean,
    ) {
        galleryView.setSwipeEnabled(!isCompact)
        galleryView.setTapEnabled(!isCompact)
        tvTitle.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            if (isCompact) {
                itemView.resources.getDimension(R.dimen.compact_property_title_size)
            } else {
                itemView.resources.getDimension(R.dimen.no_compact_property_title_size)
            },
        )
        tvTitle.maxLines =
            if (isCompact) {
                1
            } else {
                2
            }
        tvPropertyType.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            if (isCompact) {
                itemView.resources.getDimension(R.dimen.compact_property_type_size)
            } else {
                itemView.resources.getDimension(R.dimen.no_compact_property_type_size)
            },
        )

        avAmenities.setMode(isCompact)

        val hiddenOnCompactViews =
            mutableListOf<View>(
                tvAddress,
            )

        hiddenOnCompactViews.forEach {
            it.setHidden(isCompact)
        }

        mediaSummaryView.visibility = if (isCompact) View.GONE else View.VISIBLE
        ivMap.visibility = if (isCompact) View.GONE else View.VISIBLE

        // Width is a fixed dimension when compact and match parent otherwise. Height checks
        // compact map, then compact, then regular, so a non-compact card in map view gets the
        // regular height.
        itemView.layoutParams.apply {
            val itemWidth =
                if (isCompact) {
                    itemView.resources.getDimension(R.dimen.compact_property_item_width).toInt()
                } else {
                    ViewGroup.LayoutParams.MATCH_PARENT
                }

            height = if (isCompact && isMapView) {
                itemView.resources.getDimension(R.dimen.compact_map_property_item_height).toInt()
            } else {
                if (isCompact) {
                    itemView.resources.getDimension(R.dimen.compact_property_item_height).toInt()
                } else {
                    itemView.resources.getDimension(R.dimen.property_regular_height).toInt()
                }
            }
            width = itemWidth
        }
    }

    /**
     * Call after binding, because onBindViewHolder resets the height to the regular dimension and
     * would undo the MATCH_PARENT set here. Turns on gallery auto-scroll, tap and page indicator,
     * hides the interaction panel and shows the four overlays.
     */
    fun styleForPropertyMatch() {
        galleryView.setAutoScrollEnabled(true)
        galleryView.setTapEnabled(true)
        galleryView.toggleIndicator(true)
        interactionBtnPanel.visibility = View.GONE

        listOf(
            flLeftOverlay,
            flRightOverlay,
            flBottomOverlay,
            flTopOverlay,
        ).forEach { view -> view.visibility = View.VISIBLE }
        itemView.layoutParams = itemView.layoutParams.apply {
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }

        // Both rows get the same margins from an 8dp base, and the params are reassigned so the
        // new margins take effect.
        llTrainInfo.apply {
            val params = llTrainInfo.layoutParams as ViewGroup.MarginLayoutParams
            applyMargins(params, 8.dpToPx(itemView.resources))
            this.layoutParams = params
        }

        llScore.apply {
            val params = llScore.layoutParams as ViewGroup.MarginLayoutParams
            applyMargins(params, 8.dpToPx(itemView.resources))
            this.layoutParams = params
        }
    }

    /**
     * With an 8dp base converted to pixels, margins come out as left 16dp, top 32dp, right 8dp and
     * bottom 8dp.
     */
    private fun applyMargins(params: ViewGroup.MarginLayoutParams, baseMargin: Int) {
        params.setMargins(baseMargin * 2, baseMargin * 4, baseMargin, baseMargin)
    }
}
