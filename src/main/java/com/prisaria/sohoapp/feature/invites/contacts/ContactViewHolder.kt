/*
 * Holds one contacts-list row with an avatar, name, number and selection icon, all bound by
 * ButterKnife when the holder is built.
 */
package com.prisaria.sohoapp.feature.invites.contacts

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.views.CircularProfileView

class ContactViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    @BindView(R.id.iv_avatar)
    lateinit var ivAvatar: CircularProfileView

    @BindView(R.id.iv_selected)
    lateinit var ivSelected: ImageView

    @BindView(R.id.tv_name)
    lateinit var tvName: TextView

    @BindView(R.id.tv_number)
    lateinit var tvNumber: TextView

    init {
        // Binding in init means every field is ready before the adapter first binds data.
        ButterKnife.bind(this, itemView)
    }

    /**
     * Only swaps the checked or unchecked drawable; the adapter keeps the selection state itself.
     */
    fun setIsSelected(isSelected : Boolean) {
        ivSelected.setImageDrawable(
            ContextCompat.getDrawable(
                itemView.context,
                if (isSelected) R.drawable.ic_checked_20dp else R.drawable.ic_unchecked_20dp
            )
        )
    }
}
