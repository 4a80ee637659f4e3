/*
 * Base bottom sheet that inflates a shared share-options layout and leaves the three share actions
 * to subclasses.
 */
package com.prisaria.sohoapp.feature.home.more.profile.timeline.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.ButterKnife
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.prisaria.sohoapp.R

abstract class AbstractSharePostOptionDialogFragment: BottomSheetDialogFragment() {

    companion object {
        const val TAG = "SharePostOptionDialogFragment"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_share_post_more_option_sheet_dialog, container, false)
        // Binding runs against the concrete subclass, so that subclass's @OnClick methods on this
        // layout are wired to the inflated views.
        ButterKnife.bind(this, view)
        return view
    }

    abstract fun handleSendLinkClick()

    abstract fun handleCopyLinkClick()

    abstract fun handleCreatePostClick()
}
