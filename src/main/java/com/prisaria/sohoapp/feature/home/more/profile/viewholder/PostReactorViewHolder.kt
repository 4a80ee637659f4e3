/*
 * Shows one person who reacted to a post: name, optional tagline, verified tick and avatar, taken
 * from the reaction's author. When the author is missing, the bind resets the name, tagline, tick
 * and click handler so a recycled row does not show the previous reactor. A null model or reaction
 * leaves the views untouched. Row taps pass the whole item to ViewListener.adapterItemClicked.
 */
package com.prisaria.sohoapp.feature.home.more.profile.viewholder

import android.view.View
import android.widget.TextView
import butterknife.BindView
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.feature.home.more.profile.model.PostReactorItem
import com.prisaria.sohoapp.utils.PaginatedAdapterListener
import com.prisaria.sohoapp.views.UserProfileAvatarView

class PostReactorViewHolder(val containerView: View, private val listener: ViewListener) :
    BaseViewHolder<PostReactorItem>(containerView) {

    @BindView(R.id.upav_reactor) lateinit var upavReactor: UserProfileAvatarView
    @BindView(R.id.tv_name) lateinit var tvName: TextView
    @BindView(R.id.tv_role_detail) lateinit var tvRoleDetail: TextView

    override fun onBindViewHolder(model: PostReactorItem?) {
        model?.let {
            val reaction = it.reaction
            if (reaction != null) {
                val author = reaction.author
                if (author != null) {
                    tvName.text = author.fullName()

                    // An empty tagline hides the detail line instead of leaving a blank gap; it
                    // becomes visible again whenever text is present.
                    if(author.nameTagLine.isNotEmpty()){
                        tvRoleDetail.text = author.nameTagLine
                        tvRoleDetail.visibility = View.VISIBLE
                    } else tvRoleDetail.visibility = View.GONE

                    if(author.licenceVerified) {
                        // The tick sits on the right side of the name; the else branch clears it
                        // so a recycled row loses an earlier tick.
                        tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_verified_blue_tick, 0)
                    } else {
                        tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    }

                    // Here it is the PostReactorItem from the outer let, so the listener receives
                    // the item rather than the clicked View.
                    containerView.setOnClickListener { _ ->
                        listener.adapterItemClicked(it)
                    }

                } else {
                    tvName.text = ""
                    tvRoleDetail.visibility = View.GONE
                    tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    containerView.setOnClickListener(null)
                }
                // The avatar is populated from the reaction itself, even when the reaction has no
                // author.
                upavReactor.populateView(reaction)
            }
        }
    }

    /**
     * Extends the paginated adapter listener with a follow callback that takes a user id and the
     * desired follow state.
     */
    interface ViewListener : PaginatedAdapterListener<BaseModel> {
        fun onUserFollowBtnClicked(userId: Int, follow: Boolean)
    }
}
