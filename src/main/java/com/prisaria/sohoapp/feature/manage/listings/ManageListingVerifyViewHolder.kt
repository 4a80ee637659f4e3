/*
 * Holds a row's verify button, which ButterKnife binds from the item view in init, so it is ready
 * once the holder exists.
 */
package com.prisaria.sohoapp.feature.manage.listings

import android.view.View
import android.widget.Button

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.prisaria.sohoapp.R

class ManageListingVerifyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    @BindView(R.id.btn_verify)
    lateinit var btnVerify: Button

    init {
        ButterKnife.bind(this, itemView)
    }

}
