/*
 * Share sheet for a post read from the "activity_feed" argument. The caller sets a listener with
 * setSharePostListener, which show requires, then shows the sheet. Send link and copy link pass
 * the post's web url to the OnUrlSharedListener callbacks, while create post hands the whole feed
 * to onPostShared. Each handler closes the sheet first, then calls back only if the data it needs
 * is present.
 */
package com.prisaria.sohoapp.feature.home.more.profile.timeline.dialog

import androidx.fragment.app.FragmentManager
import butterknife.OnClick
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.data.models.ActivityFeed
import com.prisaria.sohoapp.feature.home.more.profile.post.OnUrlSharedListener

class SharePostOptionDialog: AbstractSharePostOptionDialogFragment() {

    interface SharePostOptionFragmentListener: OnUrlSharedListener {

        fun onPostShared(activityFeed: ActivityFeed)
    }


    private var listener: SharePostOptionFragmentListener? = null

    override fun show(manager: FragmentManager, tag: String?) {
        if (listener == null) throw RuntimeException("${context} must implement SharePostOptionFragmentListener")
        super.show(manager, tag)
    }


    fun setSharePostListener(listener: SharePostOptionFragmentListener): SharePostOptionDialog {
        this.listener = listener

        return this
    }


    /**
     * Without a post or a webUrl the sheet still closes, but nothing is sent.
     */
    override fun handleSendLinkClick() {
        dismiss()

        arguments?.let {
            it.getParcelable<ActivityFeed>("activity_feed")?.let { feed ->
                feed.post?.webUrl?.let { url ->
                    listener?.onLinkSent(url)
                }
            }
        }
    }

    override fun handleCopyLinkClick() {
        dismiss()

        arguments?.let {
            it.getParcelable<ActivityFeed>("activity_feed")?.let { feed ->
                feed.post?.webUrl?.let { url ->
                    listener?.onLinkCopied(url)
                }
            }
        }
    }

    /**
     * Needs only the feed, so a feed with no post or url still reaches onPostShared.
     */
    override fun handleCreatePostClick() {
        dismiss()

        arguments?.let {
            it.getParcelable<ActivityFeed>("activity_feed")?.let { feed ->
                listener?.onPostShared(feed)
            }
        }
    }


    @OnClick(R.id.ll_send_link)
    fun onSendLinkClick() {
        handleSendLinkClick()
    }

}
