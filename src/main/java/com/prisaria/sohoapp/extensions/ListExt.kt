/*
 * Extension helpers over lists used by chat, suburb and interested-area code. They find the
 * signed-in user or the other participant in a conversation, and place a chat message within a run
 * of messages by the same author. They also diff and search suburb and area lists by place id or
 * coordinates, fill in missing coordinates through place lookups, and build short display
 * summaries. No state is shared beyond reading the signed-in user from the app's dependencies.
 */
package com.prisaria.sohoapp.extensions

import com.google.android.libraries.places.api.net.PlacesClient
import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.data.models.InterestedArea
import com.prisaria.sohoapp.database.entities.Location
import com.prisaria.sohoapp.database.entities.Suburb
import com.prisaria.sohoapp.feature.chat.model.ChatMessage
import com.prisaria.sohoapp.feature.chat.model.ChatMessageRelativePosition
import com.prisaria.sohoapp.feature.chat.model.ConversationBasicUser
import kotlinx.coroutines.awaitAll

/**
 * Returns the first user whose id differs from the signed-in user's id; first throws
 * NoSuchElementException when every entry matches, and with no signed-in user any entry with a
 * non-null id qualifies.
 */
fun List<ConversationBasicUser>.getParticipant() =
    first { it.id != Dependencies.DEPENDENCIES.userPrefs.user?.id }

/**
 * Throws NoSuchElementException when the signed-in user is not in the list.
 */
fun List<ConversationBasicUser>.getMe() =
    first { it.id == Dependencies.DEPENDENCIES.userPrefs.user?.id }

/**
 * Decides whether a message starts, continues or ends a run of consecutive messages by one author,
 * looking only at its immediate neighbours; any non-message item breaks a run. For example, three
 * messages by one author at positions 0, 1 and 2 give Start, Middle and End.
 */
fun List<BaseModel>.getRelativePositionInMessageFragment(position: Int): ChatMessageRelativePosition {
    // The item at position must be a ChatMessage, or the cast throws.
    val message = this[position] as ChatMessage
    // The first item is always Start, which also keeps position - 1 below from going negative.
    return if (position == 0) {
        ChatMessageRelativePosition.Start
    } else if (position == size - 1) {
        if (this[position - 1] is ChatMessage) {
            if (message.sameAuthor(this[position - 1] as ChatMessage)) {
                ChatMessageRelativePosition.End
            } else {
                ChatMessageRelativePosition.Start
            }
        } else {
            ChatMessageRelativePosition.Start
        }
    } else if (this[position + 1] is ChatMessage && this[position - 1] is ChatMessage) {
        if (message.sameAuthor(this[position + 1] as ChatMessage)
            && message.sameAuthor(
                this[position - 1] as ChatMessage
            )
        ) {
            ChatMessageRelativePosition.Middle
        } else if (message.sameAuthor(
                this[position - 1] as ChatMessage
            )
        ) {
            ChatMessageRelativePosition.End
        } else {
            // A message that matches only the next author, or neither neighbour, opens a new run.
            ChatMessageRelativePosition.Start
        }
    } else {
        // Reached when either neighbour is not a ChatMessage; only a same-author previous message
        // makes this the End.
        val previous = this[position - 1]
        if (previous is ChatMessage && message.sameAuthor(previous)) {
            ChatMessageRelativePosition.End
        } else {
            ChatMessageRelativePosition.Start
        }
    }
}

/**
 * Matches by placeId when the list entry has one, otherwise by exact latitude and longitude.
 */
fun List<Suburb>.containsSuburb(suburb: Suburb) =
    any {
        if (it.placeId != null) {
            it.placeId == suburb.placeId
        } else {
            it.lat == suburb.lat && it.lng == suburb.lng
        }
    }

/**
 * Returns the entries of suburbList that have no match in this list under compareSuburbTo, in
 * suburbList's order; every pair may be compared, so cost grows with the product of both sizes.
 */
fun List<Suburb>.getNewlyAddedSuburbs(suburbList: ArrayList<Suburb>): ArrayList<Suburb> {
    val arrayList = arrayListOf<Suburb>()

    fun compare(outerSuburb: Suburb, innerSuburb: Suburb) = outerSuburb.compareSuburbTo(innerSuburb)

    for (suburbObj in suburbList) {
        var contains = false
        for (innerSuburb in this) {
            if (compare(suburbObj, innerSuburb)) {
                contains = true
                break
            }
        }
        if (!contains) {
            arrayList.add(suburbObj)
        }
    }
    return arrayList
}

/**
 * Returns the entries of this list with no match in suburbList, the reverse direction of
 * getNewlyAddedSuburbs but with its own comparison.
 */
fun List<Suburb>.getDeletedSuburbs(suburbList: ArrayList<Suburb>): ArrayList<Suburb> {
    val arrayList = arrayListOf<Suburb>()

    // Equal only when both placeIds are non-null and equal, or all four coordinates are non-null
    // and equal; a null on either side never matches that way.
    fun compare(outerSuburb: Suburb, innerSuburb: Suburb): Boolean {
        return (outerSuburb.placeId != null && innerSuburb.placeId != null
                && outerSuburb.placeId.equals(innerSuburb.placeId))
                || (outerSuburb.lat != null && outerSuburb.lng != null
                && innerSuburb.lat != null && innerSuburb.lng != null
                && outerSuburb.lat == innerSuburb.lat && outerSuburb.lng == innerSuburb.lng)
    }

    for (suburbObj in this) {
        var contains = false
        for (innerSuburb in suburbList) {
            if (compare(suburbObj, innerSuburb)) {
                contains = true
                break
            }
        }
        if (!contains) {
            arrayList.add(suburbObj)
        }
    }
    return arrayList
}

/**
 * Place id matches are checked across the whole list before any coordinate match; an area with a
 * null placeId can only match by coordinates.
 */
fun List<InterestedArea>.checkContains(area: InterestedArea): Boolean {
    val hasPlaceIdMatch = this.any {
        it.placeId != null && it.placeId == area.placeId
    }
    if (hasPlaceIdMatch)
        return true
    else {
        return this.any {
            it.latitude != null && it.longitude != null && it.latitude == area.latitude && it.longitude == area.longitude
        }
    }
}

// Looks up places for the areas still missing coordinates and waits for all lookups.
suspend fun List<InterestedArea>.getLatLng(placesClient: PlacesClient) {
    // awaitAll waits for every lookup's result and throws as soon as any of them fails.
    this.filter { it.latitude == null || it.longitude == null }
        .map { it.getPlaceAsync(placesClient) }.awaitAll()
}

fun List<InterestedArea>.getDisplayableCountries(): String {
    return when {
        // Two or more areas show the first name followed by a count, so three areas give the first
        // name plus " & 2 more"; one area shows just its name and an empty list gives an empty
        // string.
        size > 1 -> "${this.first().countriesName} & ${size - 1} more"
        else -> this.joinToString(separator = ", ") { it.countriesName.toString() }
    }
}

fun List<InterestedArea>.getDisplayableInterestedAreaSummary(): String {
    return when {
        size > 1 -> "${this.first().shortDisplayableName} & ${size - 1} more"
        else -> this.joinToString(separator = ", ") { it.shortDisplayableName.toString() }
    }
}

fun List<Location>.getDisplayableLocationSummary(): String {
    return when {
        // Unlike the area summaries, up to two locations are listed joined by a comma; three give
        // the first name plus " & 2 more".
        size > 2 -> "${this.first().displayableName} & ${size - 1} more"
        else -> this.joinToString(separator = ", ") { it.displayableName.toString() }
    }
}
