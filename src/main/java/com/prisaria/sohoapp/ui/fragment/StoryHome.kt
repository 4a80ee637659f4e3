/*
 * Gson response model with a nested StoryHome, a StoriesItem list and HomeInfo, each null when
 * absent.
 */
package com.prisaria.sohoapp.ui.fragment

import com.google.gson.annotations.SerializedName

data class StoryHome(

	@field:SerializedName("StoryHome")
	val storyHome: StoryHome? = null,

	@field:SerializedName("stories")
	val stories: List<StoriesItem>? = null,

	@field:SerializedName("HomeInfo")
	val homeInfo: HomeInfo? = null
)
