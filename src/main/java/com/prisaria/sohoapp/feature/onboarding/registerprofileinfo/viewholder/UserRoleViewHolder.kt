/*
 * Binds one user role as a square tile with a label, an icon and a selected state. Before it binds
 * any data, it resizes the tile so that about two and a half tiles fit across the screen. A tile
 * click passes the role and the clicked view to the adapter's listener, and the selection logic
 * lives in that listener.
 */
package com.prisaria.sohoapp.feature.onboarding.registerprofileinfo.viewholder

import android.app.Activity
import android.util.DisplayMetrics
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.BindView
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.data.enums.UserRole
import com.prisaria.sohoapp.feature.onboarding.registerprofileinfo.adapter.UserRoleAdapter
import com.prisaria.sohoapp.feature.onboarding.registerprofileinfo.model.UserRoleItem
import kotlin.math.ceil
import kotlin.math.min

class UserRoleViewHolder(
    val containerView: View,
    private val onUserRoleClickListener: UserRoleAdapter.OnUserRoleClickListener
) :
    BaseViewHolder<UserRoleItem>(containerView) {

    @BindView(R.id.ll_container)
    lateinit var llContainer: LinearLayout

    @BindView(R.id.iv_user_role)
    lateinit var ivUserRole: ImageView

    @BindView(R.id.tv_user_role)
    lateinit var tvUserRole: TextView

    /**
     * Resizing runs first and does not depend on the model, so it happens even for a null model.
     */
    override fun onBindViewHolder(model: UserRoleItem?) {

        // Auto adjust the row
        adjustContainerSize()

        model?.let {

            // BROWSER shows a string resource. Every other role shows its own role text. Either
            // way the first letter is capitalized.
            tvUserRole.text =
                (if (it.role != UserRole.BROWSER) it.role.role else containerView.context.getString(
                    R.string.register_profile_user_role_just_browsing
                )).capitalize()
            containerView.isSelected = it.isSelected

            setUserRoleIcon(it.role)

        }

        // The click passes the model's role together with the clicked view. With a null model the
        // click does nothing.
        containerView.setOnClickListener {
            (model?.let {
                onUserRoleClickListener.onUserRoleClicked(it.role, containerView)
            })
        }
    }

    /**
     * Each role gets its own drawable, and the else branch leaves the current image unchanged.
     */
    private fun setUserRoleIcon(role: UserRole) {
        when (role) {
            UserRole.OWNER -> ivUserRole.setImageResource(R.drawable.user_role_owner)
            UserRole.AGENT -> ivUserRole.setImageResource(R.drawable.user_role_agent)
            UserRole.BUYER -> ivUserRole.setImageResource(R.drawable.user_role_buyer)
            UserRole.TENANT -> ivUserRole.setImageResource(R.drawable.user_role_tenant)
            UserRole.INVESTOR -> ivUserRole.setImageResource(R.drawable.user_role_investor)
            UserRole.BROWSER -> ivUserRole.setImageResource(R.drawable.user_role_browser)
            else -> {
            }
        }
    }

    /**
     * A worked example: width 1080 px, start padding 48, gap 16. ceil(2.5)−1 is 2 gaps, so the
     * available width is 1080−48−32 = 1000, and 1000×0.4 = 400. The width becomes min(current
     * width, 400), and the height is set to that same value, which gives a square.
     */
    private fun adjustContainerSize() {
        val displayMetrics = DisplayMetrics()
        ((llContainer.context as? Activity))?.windowManager?.defaultDisplay?.getMetrics(
            displayMetrics
        )

        val screenWidth =
            displayMetrics.widthPixels.toDouble() - llContainer.context.resources.getDimensionPixelSize(
                R.dimen.user_role_list_padding_start
            ) - (ceil(MIN_VISIBLE_ROLE_COUNT) - 1) * llContainer.context.resources.getDimensionPixelSize(
                R.dimen.user_role_box_gap
            )
        // 0.4 equals 1/MIN_VISIBLE_ROLE_COUNT, so the available width is split into 2.5 boxes.
        val itemSpaceDivider = .4 // Divider for the size of the rectangle

        val adjustedContainerWidth = screenWidth * itemSpaceDivider

        llContainer.layoutParams = (llContainer.layoutParams).apply {
            width = min((width), (adjustedContainerWidth).toInt())

            // Adjust the height to fit the width adjusted
            height = min(width, adjustedContainerWidth.toInt())
        }
    }

    companion object {
        /**
         * Because the count is fractional, ceil gives 3 boxes with 2 gaps between them in the
         * width calculation.
         */
        private const val MIN_VISIBLE_ROLE_COUNT = 2.5
    }
}
