/*
 * Holds a row's title and count text views, which ButterKnife binds from the item view in init, so
 * both are ready once the holder exists.
 */
package com.prisaria.sohoapp.feature.manage.listings

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.prisaria.sohoapp.R

class ManageListingTitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    @BindView(R.id.tv_title)
    lateinit var tvTitle: TextView

    @BindView(R.id.tv_count)
    lateinit var tvCount: TextView

    init {
        ButterKnife.bind(this, itemView)
    }

}
