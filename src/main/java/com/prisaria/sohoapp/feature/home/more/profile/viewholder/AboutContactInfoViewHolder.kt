/*
 * Shows an email and a mobile number on the profile's about section. Each row is hidden when its
 * value is null. Tapping a row sends the raw value to AboutInfoListener.onEmailClicked or
 * onCallClicked.
 */
package com.prisaria.sohoapp.feature.home.more.profile.viewholder

import android.view.View
import butterknife.BindView
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.feature.home.more.profile.adapter.AboutInfoAdapter
import com.prisaria.sohoapp.feature.home.more.profile.model.AboutContactInfoItem
import com.prisaria.sohoapp.views.LabelledTextView

class AboutContactInfoViewHolder(val containerView: View, private val aboutInfoListener: AboutInfoAdapter.AboutInfoListener) : BaseViewHolder<AboutContactInfoItem>(containerView) {

    @BindView(R.id.lt_email)
    lateinit var ltEmail: LabelledTextView

    @BindView(R.id.lt_mobile)
    lateinit var ltMobile: LabelledTextView

    override fun onBindViewHolder(model: AboutContactInfoItem?) {
        model?.let {
            // let returns the Unit from setOnClickListener, which is never null, so the run branch
            // runs only when email is null. An empty string is still shown and clickable.
            it.email?.let { email ->
                ltEmail.visibility = View.VISIBLE
                ltEmail.tvContent.text = email
                ltEmail.setOnClickListener {
                    aboutInfoListener.onEmailClicked(email)
                }
            } ?: kotlin.run {
                ltEmail.visibility = View.GONE
            }

            // This follows the same null-only rule as email: a null mobile hides the row, while an
            // empty string shows it.
            it.mobile?.let { mobile ->
                ltMobile.visibility = View.VISIBLE
                ltMobile.tvContent.text = mobile

                ltMobile.setOnClickListener {
                    aboutInfoListener.onCallClicked(mobile)
                }
            } ?: kotlin.run {
                ltMobile.visibility = View.GONE
            }
        }
    }
}
