/*
 * Holds the views of one editable photo row (image, cover overlay, delete button and previous/next
 * buttons) so the adapter can fill them in when it binds a row.
 */
package com.prisaria.sohoapp.feature.manage.editlisting

import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.views.ProgressImageView

class EditListingPhotoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    @BindView(R.id.piv_photo) lateinit var pivPhoto: ProgressImageView
    @BindView(R.id.rl_cover_indicator_overlay) lateinit var rlCoverIndicatorOverlay: RelativeLayout
    @BindView(R.id.btn_delete) lateinit var btnDelete: ImageButton
    @BindView(R.id.btn_next) lateinit var btnNext: Button
    @BindView(R.id.btn_previous) lateinit var btnPrevious: Button

    init {
        // Binding must run here, before anything reads the lateinit fields; reading one earlier
        // throws.
        ButterKnife.bind(this, itemView)
    }
}
