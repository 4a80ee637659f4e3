/*
 * Lists selectable user roles in a RecyclerView, building a UserRoleViewHolder with the click
 * listener for every row. The inflated layout comes from each model's getItemViewType, so the
 * models choose the row look while the holder type stays fixed. replaceUserRoles swaps the list
 * and redraws everything, and getUserRoles returns whichever list is current.
 */
package com.prisaria.sohoapp.feature.onboarding.registerprofileinfo.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.data.enums.UserRole
import com.prisaria.sohoapp.feature.onboarding.registerprofileinfo.viewholder.UserRoleViewHolder

class UserRoleAdapter(
    userRoles: List<BaseModel>,
    private val onUserRoleClickListener: OnUserRoleClickListener
) : RecyclerView.Adapter<BaseViewHolder<BaseModel>>() {

    private var roleList: List<BaseModel> = userRoles

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BaseModel> {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        // Every view type maps to the same holder class, and the cast fits it to the adapter's
        // generic type.
        return UserRoleViewHolder(view, onUserRoleClickListener) as BaseViewHolder<BaseModel>
    }

    override fun getItemCount() = roleList.size

    override fun getItemViewType(position: Int): Int = roleList[position].getItemViewType()

    override fun onBindViewHolder(holder: BaseViewHolder<BaseModel>, position: Int) =
        holder.onBindViewHolder(roleList[position])

    fun replaceUserRoles(userRoles: List<BaseModel>) {
        roleList = userRoles
        notifyDataSetChanged()
    }

    fun getUserRoles() = roleList

    /**
     * Reports the chosen role together with the row view that was clicked.
     */
    interface OnUserRoleClickListener {
        fun onUserRoleClicked(role: UserRole, containerView: View)
    }
}
