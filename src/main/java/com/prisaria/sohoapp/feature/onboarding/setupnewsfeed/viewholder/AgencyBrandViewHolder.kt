/*
 * Binds a user list item to an agency banner. The item's agentsInfo string is parsed into agents,
 * and the first agent supplies the name, rating and avatar shown over a background in the agency
 * colour. automateColor then picks text and star colours that stand out against that background.
 * Nothing is drawn until onBindViewHolder is called with an item that carries agentsInfo.
 */
package com.prisaria.sohoapp.feature.onboarding.setupnewsfeed.viewholder

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import butterknife.BindView
import com.google.android.material.imageview.ShapeableImageView
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.SohoApplication
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.data.models.AgentInfo
import com.prisaria.sohoapp.extensions.toAgentsInfoList
import com.prisaria.sohoapp.feature.home.more.profile.model.BaseUserItem
import com.prisaria.sohoapp.utils.Utils
import com.prisaria.sohoapp.views.UserProfileAvatarView

class AgencyBrandViewHolder(
    val containerView: View,
    private val onFollowBtnClick: ((Int, Boolean) -> Unit)? = null,
    private val onUserClicked: ((Int) -> Unit)? = null
) : BaseViewHolder<BaseUserItem>(containerView) {
    @BindView(R.id.layout_shadow)
    lateinit var layoutShadow: LinearLayout

    @BindView(R.id.layout_shadow_line)
    lateinit var layoutShadowLine: LinearLayout

    @BindView(R.id.layout_rating)
    lateinit var layoutRating: LinearLayout

    @BindView(R.id.img_star)
    lateinit var imgStar: ImageView

    @BindView(R.id.layout_agency)
    lateinit var layoutAgency: LinearLayout

    @BindView(R.id.tv_name)
    lateinit var tvAgency: TextView

    @BindView(R.id.img_agent)
    lateinit var imgAgent: ShapeableImageView

    @BindView(R.id.txt_agent_rating)
    lateinit var txtAgentRating: TextView

    @BindView(R.id.piv_agency_logo)
    lateinit var pivAgencyLogo: ImageView

    @BindView(R.id.pv_user)
    lateinit var pvUser: UserProfileAvatarView


    /**
     * Returns without touching any view when the model or its agentsInfo is null, so a recycled
     * holder keeps whatever an earlier bind set.
     */
    override fun onBindViewHolder(model: BaseUserItem?) {
        model?.let {
            it.agentsInfo?.let { agentsInfo ->
                styleForPropertyAgent(agentsInfo)
            }
        }
    }

    private fun getAgent(agentsInfo: String): List<AgentInfo> {
        return agentsInfo.toAgentsInfoList()
    }

    private fun styleForPropertyAgent(agentsInfo: String) {
        val agentList = getAgent(agentsInfo)
        // Only the first parsed agent feeds the texts and avatar; an empty parsed list makes this
        // index throw.
        val agent = agentList[0]
        // The banner image decides the whole block: when it is present, the block is shown and the
        // image itself (this) is passed as the logo source; otherwise the agency layout is hidden
        // and nothing else is set.
        agent.bannerImage?.run {
            layoutAgency.visibility = View.VISIBLE
            tvAgency.text = agent.fullName
            tvAgency.visibility = View.VISIBLE
            val ratingCount = agent.ratingCount
            // A null or 0.0 rating hides the rating layout and clears its text. A rating between 0
            // and 1 (e.g. 0.5) sets the text but hides the layout, because toInt() gives 0. A
            // rating of 4.5 shows "4.5".
            if (ratingCount != null && ratingCount != 0.toDouble()) {
                layoutRating.visibility = if (ratingCount.toInt() == 0) View.GONE else View.VISIBLE
                txtAgentRating.text = ratingCount.toString()
            } else {
                layoutRating.visibility = View.GONE
                txtAgentRating.text = ""
            }
            Utils.setImageLogo(SohoApplication.context, pivAgencyLogo, this)
            Utils.setImage(imgAgent.context, imgAgent, agent.avatarUrl)
            // The colour comes from the whole agent list, not just the first agent, and
            // Color.parseColor throws if the string is not a form it accepts, such as #RRGGBB.
            val color = Color.parseColor(Utils.getAgencyColor(agentList))
            layoutAgency.setBackgroundColor(color)
            automateColor(color)
        } ?: run {
            layoutAgency.visibility = View.GONE
        }
    }

    /**
     * Always shows the shadow layout and hides the shadow line. The isDark test runs first, so
     * white reaches its own branch only when isDark says it is not dark. Dark backgrounds get
     * white text, light ones get dark text, and other light colours also get a dark rating and a
     * different star tint.
     */
    private fun automateColor(color: Int) {
        layoutShadow.visibility = View.VISIBLE
        layoutShadowLine.visibility = View.GONE
        if (Utils.isDark(color)) {
            agencyInfoColorUpdate(R.color.white, R.color.agentOrange, "#F4B63E")
        } else if (color == Color.WHITE) {
            agencyInfoColorUpdate(R.color.textPrimaryDark, R.color.agentOrange, "#F4B63E")
        } else {
            agencyInfoColorUpdate(
                R.color.textPrimaryDark,
                R.color.textPrimaryDark,
                "#00004D"
            )
        }
    }

    /**
     * The text and rating colours are resource ids resolved into colour state lists, while the
     * star tint is a literal hex string parsed here.
     */
    private fun agencyInfoColorUpdate(
        color: Int,
        ratingColor: Int,
        colorFilter: String
    ) {
        tvAgency.setTextColor(ContextCompat.getColorStateList(SohoApplication.context, color))
        txtAgentRating.setTextColor(ContextCompat.getColorStateList(SohoApplication.context, ratingColor))
        imgStar.setColorFilter(Color.parseColor(colorFilter))
    }

}
