/*
 * Share sheet for a plain url read from the "shared_url" argument rather than from a post. After
 * setListener, which show requires, each action closes the sheet and passes on the url. Send and
 * copy go to the OnUrlSharedListener callbacks, and create post goes to onUrlShared.
 */
package com.prisaria.sohoapp.feature.home.more.profile.timeline.dialog

import androidx.fragment.app.FragmentManager
import butterknife.OnClick
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.feature.home.more.profile.post.OnUrlSharedListener

class ShareUrlOptionDialog: AbstractSharePostOptionDialogFragment() {

    interface ShareUrlOptionFragmentListener: OnUrlSharedListener {
        fun onUrlShared(url: String)
    }


    private var listener: ShareUrlOptionFragmentListener ?= null

    /**
     * Throws before the sheet is added, so setListener, which returns this, is chained ahead of
     * show.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        if (listener == null) throw RuntimeException("${context} must implement ShareUrlOptionFragmentListener")
        super.show(manager, tag)
    }

    fun setListener(listener: ShareUrlOptionFragmentListener): ShareUrlOptionDialog {
        this.listener = listener

        return this
    }

    /**
     * A missing argument bundle or url closes the sheet without any callback.
     */
    override fun handleSendLinkClick() {
        dismiss()

        arguments?.let {
            it.getString("shared_url")?.let { url ->
                listener?.onLinkSent(url)
            }
        }
    }

    override fun handleCopyLinkClick() {
        dismiss()

        arguments?.let {
            it.getString("shared_url")?.let { url ->
                listener?.onLinkCopied(url)
            }
        }
    }

    override fun handleCreatePostClick() {
        dismiss()

        arguments?.let {
            it.getString("shared_url")?.let { url ->
                listener?.onUrlShared(url)
            }
        }
    }


    @OnClick(R.id.ll_send_link)
    fun onSendLinkClick() {
        handleSendLinkClick()
    }
}
