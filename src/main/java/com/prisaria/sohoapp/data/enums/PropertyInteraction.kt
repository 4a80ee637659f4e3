/*
 * Ties each property interaction or listing status to its snake_case string and to the text,
 * colours, icon and border the UI draws for it. Two styling sets sit side by side: Android
 * resource ids from the ColorRes getters for views, and Compose Color, BorderStroke and drawable
 * ids for Compose. Functions ending in Interacted give a second palette and wording, such as Noped
 * in place of Nope. Every when falls back through else, so None, Share and any constant without
 * its own branch share a default.
 */
package com.prisaria.sohoapp.data.enums

import androidx.annotation.ColorRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.unit.dp

import com.prisaria.sohoapp.R

enum class PropertyInteraction(val interaction: String) {
    None("none"),
    Followed("followed"),
    Maybe("maybe"),
    NotInterested("not_interested"),
    OffMarket("off_market"),
    Sale("sale"),
    Rent("rent"),
    Sold("sold"),
    Leased("leased"),
    Auction("auction"),
    /**
     * Share is the one constant whose string toPropertyInteraction does not map back to itself:
     * "share" comes back as None.
     */
    Share("share"),
    ;

    /**
     * Label for the plain button; None and Share take the shared fallback label.
     */
    fun getButtonText() = when (this) {
        Followed -> "Shortlisted"
        Maybe -> "Maybe"
        NotInterested -> "Nope"
        OffMarket -> "Off Market"
        Sale -> "Sale"
        Rent -> "Rent"
        Sold -> "Sold"
        Leased -> "Leased"
        Auction -> "Auction"
        else -> "Off Nope"
    }

    /**
     * Same labels as getButtonText, except that Followed reads Shortlist in place of Shortlisted.
     */
    val buttonTextForHistory: String
        get() = when (this) {
            Followed -> "Shortlist"
            Maybe -> "Maybe"
            NotInterested -> "Nope"
            OffMarket -> "Off Market"
            Sale -> "Sale"
            Rent -> "Rent"
            Sold -> "Sold"
            Leased -> "Leased"
            Auction -> "Auction"
            else -> "Off Nope"
        }

    /**
     * Only Maybe gets its own text colour, the same constant btnTextColor singles out; every other
     * constant shares the fallback.
     */
    fun getBtnTextColorCompose() = when (this) {
        Maybe -> androidx.compose.ui.graphics.Color(0xFF99979C)
        else -> androidx.compose.ui.graphics.Color(0xFFFFFFFF)
    }

    /**
     * Gives a drawable id only for Followed, NotInterested and Share; callers must handle null,
     * which means no icon.
     */
    fun getBtnIconCompose(): Int? = when (this) {
        Followed -> R.drawable.ic_bookmark_tick
        NotInterested -> R.drawable.ic_not_interested_close
        Share -> R.drawable.ic_gallery_share
        else -> null
    }

    /**
     * Maybe gets a 1 dp outline, and every other constant gets a zero-width transparent stroke, so
     * callers can always apply a border without a null check.
     */
    fun getBtnBorderCompose() = when (this) {
        Maybe -> BorderStroke(1.dp, color = androidx.compose.ui.graphics.Color(0xFFF4F2F7))
        else -> BorderStroke(0.dp, color = androidx.compose.ui.graphics.Color.Transparent)
    }

    /**
     * Resource colour id per status; None and Share fall back to the off-market colour that
     * OffMarket also uses.
     */
    @get:ColorRes
    val color: Int
        get() = when (this) {
            Followed -> R.color.interestedPropertyCardBorder
            Maybe -> R.color.maybePropertyCardBorder
            NotInterested -> R.color.notInterestedPropertyCardBorder
            OffMarket -> R.color.interactionOffMarket
            Sale -> R.color.interactionSale
            Rent -> R.color.interactionRent
            Sold -> R.color.interactionSold
            Leased -> R.color.interactionLeased
            Auction -> R.color.interactionAuction
            else -> R.color.interactionOffMarket
        }

    /**
     * Resource counterpart of getBtnTextColorCompose: Maybe gets its own text colour, and all
     * others get white.
     */
    @get:ColorRes
    val btnTextColor: Int
        get() = when (this) {
            Maybe -> R.color.maybeText
            else -> R.color.white
        }

    /**
     * Same mapping as color, except that Maybe uses its own background resource in place of the
     * card border one.
     */
    @get:ColorRes
    val btnColor: Int
        get() = when (this) {
            Followed -> R.color.interestedPropertyCardBorder
            Maybe -> R.color.maybeBgHistory
            NotInterested -> R.color.notInterestedPropertyCardBorder
            OffMarket -> R.color.interactionOffMarket
            Sale -> R.color.interactionSale
            Rent -> R.color.interactionRent
            Sold -> R.color.interactionSold
            Leased -> R.color.interactionLeased
            Auction -> R.color.interactionAuction
            else -> R.color.interactionOffMarket
        }

    /**
     * Compose fill colour per constant; the fallback repeats the OffMarket value, so None and
     * Share match off-market, and Followed and Sale return one shared value.
     */
    fun getBtnColorCompose() = when (this) {
        Followed -> androidx.compose.ui.graphics.Color(0xFF00BFA8)
        Maybe -> androidx.compose.ui.graphics.Color(0xFFFFFFFF)
        NotInterested -> androidx.compose.ui.graphics.Color(0xFF591FFF)
        OffMarket -> androidx.compose.ui.graphics.Color(0xFF748998)
        Sale -> androidx.compose.ui.graphics.Color(0xFF00BFA8)
        Rent -> androidx.compose.ui.graphics.Color(0xFF615EDC)
        Sold -> androidx.compose.ui.graphics.Color(0xFFFF5C00)
        Leased -> androidx.compose.ui.graphics.Color(0xFFC7578C)
        Auction -> androidx.compose.ui.graphics.Color(0xFF016198)
        else -> androidx.compose.ui.graphics.Color(0xFF748998)
    }

    /**
     * Text colour in the Interacted palette; Share and the fallback return the same colour.
     */
    fun getBtnTextColorInteracted() = when (this) {
        Followed -> androidx.compose.ui.graphics.Color(0xFF00BFA8)
        Maybe -> androidx.compose.ui.graphics.Color(0xFF99979C)
        NotInterested -> androidx.compose.ui.graphics.Color(0xFF591FFF)
        Share -> androidx.compose.ui.graphics.Color(0xFF00004D)
        else -> androidx.compose.ui.graphics.Color(0xFF00004D)
    }

    /**
     * Icon tint in the Interacted palette; Maybe has no branch and takes the fallback, which
     * matches the Share value.
     */
    fun getIconColorInteracted() = when (this) {
        Followed -> androidx.compose.ui.graphics.Color(0xFF00BFA8)
        NotInterested -> androidx.compose.ui.graphics.Color(0xFF591FFF)
        Share -> androidx.compose.ui.graphics.Color(0xFF00004D)
        else -> androidx.compose.ui.graphics.Color(0xFF00004D)
    }

    /**
     * Every branch, the fallback included, returns one and the same colour, so the result does not
     * depend on the constant.
     */
    fun getIconColor() = when (this) {
        Followed -> androidx.compose.ui.graphics.Color(0xFFFFFFFF)
        NotInterested -> androidx.compose.ui.graphics.Color(0xFFFFFFFF)
        Share -> androidx.compose.ui.graphics.Color(0xFFFFFFFF)
        else -> androidx.compose.ui.graphics.Color(0xFFFFFFFF)
    }

    /**
     * Light background in the Interacted palette; only Followed, Maybe and NotInterested differ
     * from the shared fallback.
     */
    fun getBtnColorComposeInteracted() = when (this) {
        Followed -> androidx.compose.ui.graphics.Color(0xFFE5F9F6)
        Maybe -> androidx.compose.ui.graphics.Color(0xFFFBFAFC)
        NotInterested -> androidx.compose.ui.graphics.Color(0xFFEEE9FF)
        else -> androidx.compose.ui.graphics.Color(0xFFF4F2F7)
    }

    /**
     * Wording in the Interacted palette: NotInterested reads Noped and Leased keeps its name,
     * while constants without a branch, such as Sale, read No Action.
     */
    fun getBtnTextInteracted() = when (this) {
        Followed -> "Shortlisted"
        Maybe -> "Maybe"
        Leased -> "Leased"
        NotInterested -> "Noped"
        Share -> "Share"
        else -> "No Action"
    }
}
