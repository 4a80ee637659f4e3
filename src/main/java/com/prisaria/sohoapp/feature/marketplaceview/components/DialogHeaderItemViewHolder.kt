/*
 * Keeps a header row's tv_text view, bound by ButterKnife at construction and stored as the view's
 * tag.
 */
package com.prisaria.sohoapp.feature.marketplaceview.components

import android.view.View
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.prisaria.sohoapp.R

class DialogHeaderItemViewHolder(itemView: View) {

    @BindView(R.id.tv_text)
    lateinit var tvText: TextView

    init {
        ButterKnife.bind(this, itemView)
    }
}
