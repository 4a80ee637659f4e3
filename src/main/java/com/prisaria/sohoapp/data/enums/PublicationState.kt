/*
 * Defines the four publication states and maps each one to a localized label and an indicator
 * colour resource. Both mappings are exhaustive when expressions, so adding a state makes both
 * fail to compile until they are extended.
 */
package com.prisaria.sohoapp.data.enums

import android.content.res.Resources
import com.prisaria.sohoapp.R

enum class PublicationState {
    DRAFT,
    PUBLISHED,
    PENDING,
    ENDED;

}

@Suppress("NestedBlockDepth")
fun PublicationState.title(res: Resources): String {
    return when (this) {
        PublicationState.DRAFT -> res.getString(R.string.publication_state_draft)
        // PUBLISHED is labelled with the active string resource.
        PublicationState.PUBLISHED -> res.getString(R.string.publication_state_active)
        PublicationState.ENDED -> res.getString(R.string.publication_state_ended)
        PublicationState.PENDING -> res.getString(R.string.publication_state_pending)
    }
}

fun PublicationState.indicatorColourId(): Int {
    return when (this) {
        PublicationState.DRAFT -> R.color.draftYellow
        PublicationState.PUBLISHED -> R.color.primaryTeal
        PublicationState.ENDED -> R.color.endedGrey
        PublicationState.PENDING -> R.color.pendingGreen
    }
}
