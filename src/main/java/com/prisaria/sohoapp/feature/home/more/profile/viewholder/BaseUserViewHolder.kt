/*
 * Fills a user row with a name, an optional tagline, a verified tick and an avatar. For
 * AlgoliaUser results that have highlighted content, the name is built from that HTML, with each
 * em tag swapped for a coloured span. Every other user shows its displayable name. Each visual
 * state is set explicitly in both branches, so values from an earlier bind do not remain. A null
 * model or user leaves the views untouched.
 */
package com.prisaria.sohoapp.feature.home.more.profile.viewholder

import android.os.Build
import android.text.Html
import android.view.View
import android.widget.TextView

import butterknife.BindView

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.database.entities.AlgoliaUser
import com.prisaria.sohoapp.extensions.replaceHtmlTag
import com.prisaria.sohoapp.feature.home.more.profile.model.BaseUserItem
import com.prisaria.sohoapp.views.UserProfileAvatarView

open class BaseUserViewHolder constructor(val view:View): BaseViewHolder<BaseUserItem>(view) {
    @BindView(R.id.pv_user)
    lateinit var pvUser: UserProfileAvatarView

    @BindView(R.id.tv_name)
    lateinit var tvName: TextView

    @BindView(R.id.tv_role_detail)
    lateinit var tvRoleDetail: TextView

    override fun onBindViewHolder(model: BaseUserItem?) {
        model?.let {
            val user = it.user
            user?.let {
                // The safe cast makes this branch apply only to AlgoliaUser instances whose
                // highlighted content is non-null.
                if ((it as? AlgoliaUser)?.highLightedContent != null) {
                    val notificationString = it.highLightedContent?.replaceHtmlTag("<em>", "<span style=\"color:#00BFA8\">", "</em>", "</span>")
                    // From API 24 the flag-taking fromHtml overload is used; older versions fall
                    // back to the single-argument form.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        tvName.text = Html.fromHtml(notificationString, Html.FROM_HTML_MODE_LEGACY)
                    } else {
                        tvName.text = Html.fromHtml(notificationString)
                    }
                } else {
                    tvName.text = user.displayableName
                }

                val tagLine = user.tagLine
                // A null or empty tagline hides the row detail entirely, using GONE so it takes no
                // layout space.
                if (!tagLine.isNullOrEmpty()) {
                    tvRoleDetail.text = user.tagLine
                    tvRoleDetail.visibility = View.VISIBLE
                } else {
                    tvRoleDetail.visibility = View.GONE
                }

                // The blue tick appears only for an AlgoliaUser with licenceVerified set; every
                // other case clears the right-hand drawable.
                if (user is AlgoliaUser) {
                    if (user.licenceVerified)
                        tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_verified_blue_tick, 0)
                    else
                        tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                } else
                    tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

                pvUser.populateView(user, false)
            }
        }
    }


}
