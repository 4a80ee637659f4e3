/*
 * Holds one review record read from JSON by Gson, each property bound to its snake_case key. Every
 * text field is nullable and defaults to null, so the class can also be built with no arguments.
 */
package com.prisaria.sohoapp.data.models

import com.google.gson.annotations.SerializedName

/**
 * starRating is a non-null Float that defaults to 0f, so a missing rating reads as zero rather
 * than null; the date key is spelled reviewd_on to match the JSON.
 */
data class ReviewsItem(

	@field:SerializedName("street_address")
	val streetAddress: String? = null,

	@field:SerializedName("review_trixel_img_url")
	val reviewTrixelImgUrl: String? = null,

	@field:SerializedName("reviewer_type")
	val reviewerType: String? = null,

	@field:SerializedName("postcode")
	val postcode: String? = null,

	@field:SerializedName("review_url")
	val reviewUrl: String? = null,

	@field:SerializedName("description")
	val description: String? = null,

	@field:SerializedName("property_cover_image")
	val propertyCoverImage: String? = null,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("reviewd_on")
	val reviewdOn: String? = null,

	@field:SerializedName("reviewer_name")
	val reviewerName: String? = null,

	@field:SerializedName("star_rating")
	val starRating: Float = 0f,

	@field:SerializedName("suburb")
	val suburb: String? = null,

	@field:SerializedName("state")
	val state: String? = null
)
