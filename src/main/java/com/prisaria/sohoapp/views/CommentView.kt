/*
 * Shows one comment as a row: the author's avatar and name, a relative creation time, the comment
 * body in a ReadMoreTextView and an optional more-options button. The constructor inflates and
 * binds the layout, then populateView fills the children from a Comment and wires clicks that are
 * forwarded to a CommentViewListener. The listener is read only when a click happens, so
 * setListener may be called before or after populateView.
 */
package com.prisaria.sohoapp.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.data.models.Comment
import com.prisaria.sohoapp.data.models.MobileUser
import com.prisaria.sohoapp.extensions.durationFromNowAsString
import com.prisaria.sohoapp.extensions.RelativeTimeFormat
import com.prisaria.sohoapp.libs.readmoretextview.ReadMoreTextView

class CommentView : LinearLayout {

    /**
     * Stays null until setListener is called; until then the safe calls drop clicks.
     */
    private var listener: CommentViewListener? = null

    @BindView(R.id.iv_profile)
    lateinit var ivProfile: UserProfileAvatarView

    @BindView(R.id.tv_name)
    lateinit var tvName: TextView

    @BindView(R.id.tv_relative_time)
    lateinit var tvRelativeTime: TextView

    @BindView(R.id.tv_comment)
    lateinit var tvComment: ReadMoreTextView

    @BindView(R.id.ib_more)
    lateinit var ibMore: ImageButton

    interface CommentViewListener {
        fun onCommentProfileClicked(userId: Int)

        fun onCommentMoreOptionClicked(comment: Comment);
    }

    /**
     * Inflation with attachToRoot true must come first, since ButterKnife.bind looks up the bound
     * children inside this layout.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_comment, this, true)
        ButterKnife.bind(this)
    }

    fun populateView(comment: Comment, requireMoreButton: Boolean) {
        if (comment.author != null) {
            // The author must be a MobileUser, or the cast throws; with no author, the avatar,
            // name and more button keep what they last showed.
            val author = comment.author!! as MobileUser
            ivProfile.populateView(author, false)
            tvName.text = author.fullName()

            // The more button's visibility only changes while userPrefs holds a user; otherwise it
            // keeps its layout or earlier state.
            if (Dependencies.DEPENDENCIES.userPrefs.user != null) {
                ibMore.visibility = if (!requireMoreButton) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
        }

        tvRelativeTime.text = comment.createdAt?.let {
            durationFromNowAsString(
                it,
                RelativeTimeFormat.NotificationTimeFormat()
            )
        }

        tvComment.text = comment.content + " "

        // apply interactions
        ivProfile.setOnClickListener {
            if (comment.author != null) {
                listener?.onCommentProfileClicked(comment.author!!.id)
            }
        }

        ibMore.setOnClickListener {
            listener?.onCommentMoreOptionClicked(comment)
        }
    }

    fun setListener(listener: CommentViewListener) {
        this.listener = listener
    }
}
