/*
 * Gson-mapped subset of FavouriteDestination's fields, without id, _destroy, km or time: only the
 * default flag, place id, name, coordinates and full address, and it also implements
 * java.io.Serializable.
 */
package com.prisaria.sohoapp.feature.chat.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class FavouriteDestinationAdd (
                                 @SerializedName("default")
                                 var default: Boolean,


                                 @SerializedName("google_place_id")
                                 var googlePlaceId: String,

                                 @SerializedName("name")
                                 var name: String,

                                 @SerializedName("latitude")
                                 var latitude: Double,

                                 @SerializedName("longitude")
                                 var longitude: Double,

                                 @SerializedName("full_address")
                                 var fullAddress: String
                                 ): Serializable {
    /**
     * The empty form sets default to false, the place id to "0", the name to the text "Null"
     * (capital N, unlike FavouriteDestination), both coordinates to 0.0 and the address to empty.
     */
    constructor() : this(false, "0", "Null", 0.0, 0.0, "")
}
