/*
 * Shows the user profile header as a fixed list of models whose view types double as the layouts
 * to inflate. The name header and detail layouts get plain holders. Every other layout gets
 * UserContactViewHolder, the only holder given the call listener.
 */
package com.prisaria.sohoapp.feature.home.more.profile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.feature.home.more.profile.viewholder.UserContactViewHolder
import com.prisaria.sohoapp.feature.home.more.profile.viewholder.UserInfoViewHolder
import com.prisaria.sohoapp.feature.home.more.profile.viewholder.UsernameViewHolder

/**
 * The adapter never changes modelList and issues no change notifications.
 */
class UserInfoAdapter(private val modelList: List<BaseModel>, private val listener: UserInfoListener) :
    RecyclerView.Adapter<BaseViewHolder<BaseModel>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BaseModel> {
        val itemView = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return when (viewType) {
            R.layout.item_user_profile_name_header -> UsernameViewHolder(itemView)
            R.layout.item_user_profile_header_detail -> UserInfoViewHolder(itemView)
            else -> UserContactViewHolder(itemView, listener)
        } as BaseViewHolder<BaseModel>
    }

    override fun getItemCount(): Int {
        return modelList.size
    }

    override fun getItemViewType(position: Int): Int {
        return modelList[position].getItemViewType()
    }

    override fun onBindViewHolder(holder: BaseViewHolder<BaseModel>, position: Int) {
        holder.onBindViewHolder(modelList[position])
    }

    /**
     * Implemented by the host to act on a call tap, using the number the contact holder supplies.
     */
    interface UserInfoListener {
        fun onCallClicked(mobileNumber: String)
    }
}
