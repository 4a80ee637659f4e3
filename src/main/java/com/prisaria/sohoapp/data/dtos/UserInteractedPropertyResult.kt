/*
 * Gson target for one user and property interaction: listing id, interaction type and next
 * inspection start held as a Long.
 */
package com.prisaria.sohoapp.data.dtos

import com.google.gson.annotations.SerializedName

class UserInteractedPropertyResult {
    @SerializedName("property_listing_id")
    var propertyListingId: Int? = null
    @SerializedName("interaction_type")
    var interactionType: String? = null
    @SerializedName("next_inspection_start_time")
    var nextInspectionTime: Long? = null
    /**
     * Filled from the created_at key.
     */
    @SerializedName("created_at")
    var interactionUpdatedAt:String? = null

}
