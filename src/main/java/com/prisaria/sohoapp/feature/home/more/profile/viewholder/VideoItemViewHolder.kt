/*
 * Connects a feed row to a SohoVideoView. onBindViewHolder gives the video view the listener
 * passed in at construction, then the video to populate it with.
 */
package com.prisaria.sohoapp.feature.home.more.profile.viewholder

import android.view.View

import butterknife.BindView

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.feature.home.more.profile.model.BaseFeed
import com.prisaria.sohoapp.feature.home.more.profile.model.VideoItem
import com.prisaria.sohoapp.views.video.SohoVideoView
import com.prisaria.sohoapp.views.video.VideoViewListener

/**
 * Plays the first video of a feed post. Any other BaseFeed type, or a post without videos, binds
 * nothing.
 */
class VideoItemViewHolder(private val baseContainerView: View, private val listener: VideoViewListener?) : BaseViewHolder<BaseFeed>(baseContainerView) {

    /**
     * Because it is lateinit, reading it before the view has been bound throws
     * UninitializedPropertyAccessException.
     */
    @BindView(R.id.svv_post_video)
    lateinit var svvPostVideo: SohoVideoView

    override fun onBindViewHolder(modelData: BaseFeed?) {
        if (modelData is VideoItem) {
            // Each step is null-safe, so a VideoItem with no post, a null video list or an empty
            // one skips binding and leaves the view untouched.
            modelData.activityFeed.post?.videos?.firstOrNull()?.let {
                svvPostVideo.listener = listener
                svvPostVideo.populateWith(it)
            }
        }
    }

}
