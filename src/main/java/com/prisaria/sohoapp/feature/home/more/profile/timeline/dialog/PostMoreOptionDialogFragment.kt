/*
 * Bottom sheet with delete and edit actions for a post, both read from the ActivityFeed stored
 * under the "activity_feed" argument. The caller must call setListener before show, which
 * otherwise throws. Once the view is created, initView may hide the edit row based on two boolean
 * arguments. Each click closes the sheet, then reports the post id for delete or the whole feed
 * for edit.
 */
package com.prisaria.sohoapp.feature.home.more.profile.timeline.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.data.models.ActivityFeed

class PostMoreOptionDialogFragment: BottomSheetDialogFragment() {

    companion object{
        const val TAG = "PostMoreOptionDialogFragment"
    }


    interface OnPostOptionFragmentInteractionListener {

        fun onPostDeleted(id: Int)

        fun onUpdatePost(activityFeed: ActivityFeed)
    }


    private var listener: OnPostOptionFragmentInteractionListener ?= null

    @BindView(R.id.ll_edit_post)
    lateinit var llEditPost: LinearLayout


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_post_more_option_sheet_dialog, container, false)
        ButterKnife.bind(this, view)
        return view
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }


    override fun show(manager: FragmentManager, tag: String?) {
        if (listener == null) throw RuntimeException("OnPostOptionFragmentInteractionListener must be implemented.")
        super.show(manager, tag)
    }

    /**
     * Returns Unit, so unlike the comment and share sheets it cannot be chained into show.
     */
    fun setListener(listener: OnPostOptionFragmentInteractionListener) {
        this.listener = listener
    }

    /**
     * Missing booleans read as false, so edit is hidden only when from_own_timeline is true and
     * own_post is false. For example, true with true, or false with anything, keeps the edit row
     * visible.
     */
    private fun initView() {
        this.arguments?.let {
            val fromOwnTimeline = it.getBoolean("from_own_timeline")
            val isForOwnPost = it.getBoolean("own_post")

            if (fromOwnTimeline && !isForOwnPost) {
                llEditPost.visibility = View.GONE
            }
        }
    }


    @OnClick(R.id.ll_delete_post)
    fun onDeletePostClick() {
        // Delete needs the feed, its post and the post id all non-null; otherwise nothing is
        // reported.
        dismiss()

        arguments?.let {
            it.getParcelable<ActivityFeed>("activity_feed")?.let { feed ->
                feed.post?.id?.let {id ->
                    listener?.onPostDeleted(id)
                }
            }
        }
    }

    @OnClick(R.id.ll_edit_post)
    fun onEditPostClick() {
        dismiss()

        arguments?.let {
            it.getParcelable<ActivityFeed>("activity_feed")?.let { feed ->
                listener?.onUpdatePost(feed)
            }
        }
    }
}
