/*
 * Bottom sheet that offers to delete a comment. The caller sets a listener with setListener, puts
 * the Comment under the "comment" argument, then calls show. Pressing delete closes the sheet and
 * passes the comment id to the listener. show refuses to open without a listener, and a sheet
 * recreated without one closes itself.
 */
package com.prisaria.sohoapp.feature.home.more.profile.timeline.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import butterknife.ButterKnife
import butterknife.OnClick
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.data.models.Comment

class CommentMoreOptionDialogFragment: BottomSheetDialogFragment() {

    companion object {
        const val TAG = "CommentMoreOptionDialogFragment"
    }


    interface CommentOptionsSheetListener {

        fun onCommentDeleteClick(id: Int)
    }

    private var listener: CommentOptionsSheetListener ?= null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_comment_more_option_sheet_dialog, container, false)
        ButterKnife.bind(this, view)
        // Restored by the system after rotation or process death, setListener was never called:
        // the sheet closes rather than offer a delete that would go nowhere.
        if (listener == null) dismiss()

        return view
    }

    /**
     * Throws before anything is added to the manager, so setListener must be called first. It
     * returns this, so the two calls can be chained.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        if (listener == null) throw RuntimeException("${context} must implement CommentOptionsSheetListener")
        super.show(manager, tag)
    }


    fun setListener(listener: CommentOptionsSheetListener): CommentMoreOptionDialogFragment {
        this.listener = listener

        return this
    }

    @OnClick(R.id.tv_delete)
     fun onDeleteCommentClick() {
        // Arguments stay readable after dismiss. A missing bundle, comment or id just skips the
        // callback.
        dismiss()


        arguments?.let {
            val comment: Comment? = it.getParcelable("comment")
            comment?.id?.let { c ->
                listener?.onCommentDeleteClick(c)
            }
        }
    }
}
