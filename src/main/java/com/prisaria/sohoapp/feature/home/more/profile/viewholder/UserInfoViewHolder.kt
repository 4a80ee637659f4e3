/*
 * Shows a user's detail text and, when asked, caps it to a line count with an end ellipsis.
 */
package com.prisaria.sohoapp.feature.home.more.profile.viewholder

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import butterknife.BindView
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.feature.home.more.profile.model.UserDetailItem

class UserInfoViewHolder(
    val containerView: View
) : BaseViewHolder<UserDetailItem>(containerView) {

    @BindView(R.id.tv_detail)
    lateinit var tvDetail: TextView

    override fun onBindViewHolder(model: UserDetailItem?) {
        model?.let {
            tvDetail.text = model.detail

            // max lines and end ellipsized
            if (model.requiredMaxLines != -1) {
                tvDetail.maxLines = model.requiredMaxLines
                tvDetail.ellipsize = TextUtils.TruncateAt.END
            }
        }
    }

}
