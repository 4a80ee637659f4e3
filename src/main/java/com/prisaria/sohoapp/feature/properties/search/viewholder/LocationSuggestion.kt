package com.prisaria.sohoapp.feature.properties.search.viewholder

import androidx.annotation.DrawableRes

/**
 * LocationSuggestionViewHolder reads only these three values. An icon of 0 leaves the icon view
 * with no image.
 */
interface LocationSuggestion {

    /**
     * Gets the icon to be used in the list UI.
     *
     * @return the drawable resource ID for the item icon. Can be 0, which implies no icon should be shown.
     */
    @DrawableRes
    fun getIcon(): Int
    /**
     * Gets the primary text to be used in the list UI.
     *
     * @return the text used as the primary line of the list item view. Cannot be null or empty
     */

    fun getDisplayablePrimaryText(): String?

    /**
     * Gets the secondary text to be used in the list UI.
     *
     * @return the text used as the secondary line of the list item view. Cannot be null or empty
     */
    fun getDisplayableSecondaryText(): String?
}
