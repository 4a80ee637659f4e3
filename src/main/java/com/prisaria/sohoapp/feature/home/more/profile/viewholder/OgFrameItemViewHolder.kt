/*
 * Binds the link-preview frame of a feed card for OgFrameItem and SuggestionOgFrameItem models,
 * and returns early for any other BaseFeed. A bind first adjusts the frame's layout, then fills it
 * from the post's hybridGraphObject or from the suggestion's ogMeta. It then sets a click handler
 * that passes the matching ogUrl to OgFrameListener.onOgPreviewClicked. A tap does nothing when
 * that URL is null or the listener is absent.
 */
package com.prisaria.sohoapp.feature.home.more.profile.viewholder

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import butterknife.BindView
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.feature.home.more.profile.model.BaseFeed
import com.prisaria.sohoapp.feature.home.more.profile.model.OgFrameItem
import com.prisaria.sohoapp.feature.home.more.profile.model.SuggestionOgFrameItem
import com.prisaria.sohoapp.views.OgInfoFrame

class OgFrameItemViewHolder(
    private val baseContainerView: View,
    private val listener: OgFrameListener?
) :
    BaseViewHolder<BaseFeed>(baseContainerView) {

    @BindView(R.id.og_info_frame)
    lateinit var ogInfoFrame: OgInfoFrame

    override fun onBindViewHolder(model: BaseFeed) {

        when(model) {
            is OgFrameItem -> {
                // Items on a shared activity feed keep their current layout params; all others get
                // inset margins.
                styleOgFrame(model.onSharedActivityFeed)
                model.activityFeed.post?.hybridGraphObject?.let { ho ->
                    ogInfoFrame.populateView(ho)
                }
            }
            is SuggestionOgFrameItem -> {
                // Suggestions are never treated as shared, so they always get the inset margins.
                styleOgFrame(false)
                model.algoliaPost.ogMeta?.let {
                    ogInfoFrame.populateView(it)
                }
            }
            else -> return
        }
        // The lambda captures the bound model and checks its type again; the URL is read at tap
        // time, not at bind time.
        ogInfoFrame.setOnClickListener {
            if (model is OgFrameItem) {
                val ogUrl = model.activityFeed.post?.ogUrl
                if(ogUrl != null) {
                    listener?.onOgPreviewClicked(ogUrl)
                }
            }
            else if(model is SuggestionOgFrameItem) {
                val ogUrl = model.algoliaPost.ogUrl
                if(ogUrl != null) {
                    listener?.onOgPreviewClicked(ogUrl)
                }
            }
        }
    }

    /**
     * Replaces the frame's layout params with full width, wrap-content height, 16dp margins left
     * and right and 8dp below. For example, at density 2.0, 8dp is 16px, giving 32px sides and a
     * 16px bottom.
     */
    private fun styleOgFrame(onSharedActivityFeed: Boolean) {
        if (!onSharedActivityFeed) {
            val layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // toInt truncates, so a fractional pixel value is rounded down.
            val margin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f,
                baseContainerView.context.resources.displayMetrics).toInt()
            layoutParams.setMargins(margin * 2, 0, margin * 2, margin)
            ogInfoFrame.layoutParams = layoutParams
        }
    }

    interface OgFrameListener{
        fun shouldRetrieveOgMetaData(streamUid:String, ogUrl: String)
        fun onOgPreviewClicked(url: String)
    }
}
