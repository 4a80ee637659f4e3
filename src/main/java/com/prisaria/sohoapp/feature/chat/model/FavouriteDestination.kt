/*
 * Gson-mapped saved destination with place id, name, coordinates, address, a default flag, a
 * _destroy flag and km and time strings, and it implements java.io.Serializable.
 */
package com.prisaria.sohoapp.feature.chat.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class FavouriteDestination (
    @SerializedName("id")
    var id: Int,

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
    var fullAddress: String,

    @SerializedName("_destroy")
    var _destroy: Boolean,

    @SerializedName("km")
    var km: String ,

    @SerializedName("time")
    var time: String

    ): Serializable{
        /**
         * Placeholder values: the place id is "0", the name is the literal text "null", and the
         * coordinates are 0.0.
         */
        constructor() : this(0,false,"0","null",0.0,0.0,"",false,"","")
        /**
         * Uses the same placeholders as the empty constructor, but keeps the given name.
         */
        constructor(name: String) : this(0,false,"0",name,0.0,0.0,"",false,"","")
                                                                                                                          }
