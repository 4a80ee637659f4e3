/*
 * Binds a contact row whose call button passes the model's mobile number to the user-info
 * listener.
 */
package com.prisaria.sohoapp.feature.home.more.profile.viewholder

import android.view.View
import android.widget.Button
import butterknife.BindView
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.feature.home.more.profile.adapter.UserInfoAdapter
import com.prisaria.sohoapp.feature.home.more.profile.model.UserContactActionItem

class UserContactViewHolder(
    val containerView: View,
    private val listener: UserInfoAdapter.UserInfoListener
) : BaseViewHolder<UserContactActionItem>(containerView) {

    @BindView(R.id.btn_call)
    lateinit var btnCall: Button

    override fun onBindViewHolder(model: UserContactActionItem?) {
        // The number is read when the button is tapped, and a null model or a null number makes
        // the tap do nothing.
        btnCall.setOnClickListener {
            model?.mobileNumber?.let { listener.onCallClicked(it) }
        }
    }

}
