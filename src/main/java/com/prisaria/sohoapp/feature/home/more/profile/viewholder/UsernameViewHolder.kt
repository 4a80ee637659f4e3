/*
 * Shows a user's name, with a blue verified tick beside it for verified users, and a subtitle line
 * that appears only when the subtitle has text. Both the tick and the subtitle are set or cleared
 * on every bind, so a recycled row never keeps the previous user's state.
 */
package com.prisaria.sohoapp.feature.home.more.profile.viewholder

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import butterknife.BindView
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.feature.home.more.profile.model.UserNameItem

class UsernameViewHolder(
    val containerView: View
) : BaseViewHolder<UserNameItem>(containerView) {

    @BindView(R.id.tv_name)
    lateinit var tvName: TextView

    @BindView(R.id.tv_sub_title)
    lateinit var tvSubTitle: TextView

    override fun onBindViewHolder(model: UserNameItem?) {
        model?.let {
            tvName.text = model.userName

            // verified user indicator
            if (model.isVerifiedUser) {
                // The tick goes in the end (right) slot of the name. A holder that isn't verified
                // has it cleared below.
                tvName.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.ic_verified_blue_tick
                    ),
                    null
                )
            } else {
                // Passing nulls in all four slots removes any tick left from an earlier bind.
                tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }

            // show or hide sub title
            if (model.subtitle.isNotEmpty()) {
                tvSubTitle.text = model.subtitle
                tvSubTitle.visibility = View.VISIBLE
            } else {
                // The old subtitle text stays in the view but is hidden, and it is replaced on the
                // next non-empty bind.
                tvSubTitle.visibility = View.GONE
            }
        }
    }

}
