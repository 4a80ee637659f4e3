/*
 * Renders a suggested-user card in a RecyclerView, either for a single user or for a list of
 * property agents passed to the constructor. On each bind, onBindViewHolder picks the mode from
 * whether propertyAgentList is empty, then shows or hides the agency banner from the model's
 * agentsInfo. It then rebuilds one inflated row per agent in layoutsAgents and refills
 * callOptionList in the same order. The public helpers setMargin, setCompact and
 * styleForPropertyAgent change layout params or single-user fields and are called separately from
 * binding.
 */
package com.prisaria.sohoapp.feature.onboarding.setupnewsfeed.viewholder

import android.app.Activity
import android.graphics.Color
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.google.android.material.imageview.ShapeableImageView
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.SohoApplication
import com.prisaria.sohoapp.data.dtos.UserResult
import com.prisaria.sohoapp.data.models.MobileUser
import com.prisaria.sohoapp.extensions.dpToPx
import com.prisaria.sohoapp.extensions.toAgentsInfoList
import com.prisaria.sohoapp.feature.home.more.profile.model.BaseUserItem
import com.prisaria.sohoapp.feature.home.more.profile.viewholder.BaseUserViewHolder
import com.prisaria.sohoapp.feature.listing.AgentCallOption
import com.prisaria.sohoapp.utils.Utils

/**
 * An empty propertyAgentList makes the whole card open the model's user; a non-empty one turns
 * each agent row into its own click target passing that agent's id.
 */
class SocialSuggestionUserViewHolder(
    val containerView: View,
    private var propertyAgentList: List<UserResult?>,
    private val onFollowBtnClick: ((Int, Boolean) -> Unit)? = null,
    private val onUserClicked: ((Int) -> Unit)? = null
) : BaseUserViewHolder(containerView) {


    @BindView(R.id.tv_agency)
    lateinit var tvAgency: TextView

    @BindView(R.id.tv_mobile_number)
    lateinit var tvMobileNumber: TextView

    @BindView(R.id.tv_agent_license_number)
    lateinit var tvAgentLicenseNumber: TextView

    @BindView(R.id.btn_message)
    lateinit var btnMessage: Button

    @BindView(R.id.btn_call)
    lateinit var btnCall: Button

    @BindView(R.id.txt_agent_rating)
    lateinit var agentRatingTxt: TextView

    @BindView(R.id.img_star)
    lateinit var imgStar: ImageView

    @BindView(R.id.img_agent)
    lateinit var imgAgent: ShapeableImageView

    @BindView(R.id.layout_multi_agent_shadow)
    lateinit var layoutShadow: LinearLayout

    @BindView(R.id.layouts_agents)
    lateinit var layoutsAgents: LinearLayout

    @BindView(R.id.layout_agent_inner)
    lateinit var layoutsAgentsInner: LinearLayout

    @BindView(R.id.layout_agency)
    lateinit var layoutAgency: ConstraintLayout

    @BindView(R.id.piv_agency_logo)
    lateinit var pivAgencyLogo: ImageView


    /**
     * Holds one entry per agent in propertyAgentList order, rebuilt on every bind, so it reflects
     * only the last bound model.
     */
    val callOptionList: MutableList<AgentCallOption> = ArrayList()


    override fun onBindViewHolder(model: BaseUserItem?) {
        super.onBindViewHolder(model)

        // The card-level listener and tag are set only in single-user mode; in agent mode, clicks
        // are handled per row in displayAgentProfiles.
        if (propertyAgentList.isEmpty()) {
            containerView.setOnClickListener {model?.let { it1 -> onUserClicked?.invoke(it1.user.userId) } }
            itemView.setTag(model?.user?.userId)

        }

        // A null agentsInfo hides both the agency strip and its shadow; a non-null string is
        // parsed and may still hide the strip.
        model?.agentsInfo?.let { loadAgencyLogo(it) } ?: run {
            layoutAgency.visibility = View.GONE
            layoutShadow.visibility = View.GONE
        }

        displayAgentProfiles()
    }


    /**
     * Only the first parsed agency's banner is shown, but the colour comes from
     * Utils.getAgencyColor over the whole list. Color.parseColor throws IllegalArgumentException
     * if that string is not a colour it recognises.
     */
    private fun loadAgencyLogo(agentsInfoString: String) {

        val agentsInfo = agentsInfoString.toAgentsInfoList()

        if (agentsInfo.isEmpty()) {
            layoutAgency.visibility = View.GONE
            return
        }

        // only the first agency is displayed
        agentsInfo[0].let {

            if (!it.bannerImage.isNullOrEmpty()) {

                pivAgencyLogo.visibility = View.VISIBLE
                Utils.setImageLogo(pivAgencyLogo.context, pivAgencyLogo, it.bannerImage)

                layoutAgency.visibility = View.VISIBLE
                val color = Color.parseColor(Utils.getAgencyColor(agentsInfo))

                layoutAgency.setBackgroundColor(color)

                // The shadow is decided from the same colour painted on the strip, so the two
                // always match.
                setVisibleShadow(color)

            } else {
                layoutAgency.visibility = View.GONE
            }

        }

    }


    private fun displayAgentProfiles() {

            val inflater =
                LayoutInflater.from(SohoApplication.context)

            // Holders are recycled, so old rows and call options must be cleared first or they
            // would pile up across binds.
            layoutsAgents.removeAllViews()
            callOptionList.clear()

            // Both fonts are loaded once per bind and shared by every row instead of being looked
            // up per agent.
            val axiformaBold800 = ResourcesCompat.getFont(SohoApplication.context, R.font.axiforma_800)
            val axiformaMedium400 = ResourcesCompat.getFont(SohoApplication.context, R.font.axiforma_400)
            this.propertyAgentList.forEach { agent ->
                val layout = inflater.inflate(R.layout.agent_profile_item, null)
                val agentName = Utils.getAgentName(agent)
                val agentMobile =
                    Utils.getAgentMobile(agent?.mobileCountryCode, agent?.mobileNumber)

                val name = layout.findViewById<View>(R.id.txt_name) as TextView
                TextViewCompat.setTextAppearance(name, R.style.AgentProfileNameTxt)
                name.typeface = axiformaBold800
                name.text = agentName

                val agency = layout.findViewById<View>(R.id.txt_agency) as TextView
                TextViewCompat.setTextAppearance(agency, R.style.AgentProfileInfoTxt)
                agency.typeface = axiformaMedium400
                agency.text = agent?.agencyName

                val agencyRole = layout.findViewById<View>(R.id.txt_agency_role) as TextView
                TextViewCompat.setTextAppearance(agencyRole, R.style.AgentProfileInfoTxt)
                agencyRole.typeface = axiformaMedium400
                if (!agent?.agentPosition.isNullOrBlank()) {
                    agencyRole.text = agent?.agentPosition
                    agencyRole.visibility = View.VISIBLE
                } else {
                    agencyRole.visibility = View.GONE
                }

                val licenseNumber =
                    layout.findViewById<View>(R.id.txt_agent_license_number) as TextView
                TextViewCompat.setTextAppearance(licenseNumber, R.style.AgentProfileInfoTxt)
                licenseNumber.typeface = axiformaMedium400

                if (!agent?.agentLicenseNumber.isNullOrBlank()) {
                    licenseNumber.text = agent?.agentLicenseNumber
                    licenseNumber.visibility = View.VISIBLE
                } else {
                    licenseNumber.visibility = View.GONE
                }

                val txtInitial = layout.findViewById<View>(R.id.txt_initial) as TextView
                val image = layout.findViewById<View>(R.id.img_agent) as ShapeableImageView
                var agentProfileImg = Utils.getProfilePic(agent)
                // initialsBg supplies the initials text as first and a drawable resource id as
                // second, used when there is no picture.
                val initialsBg = Utils.getInitialsBg(agentName.toString())


                if (agentProfileImg.isNullOrEmpty()) {

                    TextViewCompat.setTextAppearance(txtInitial, R.style.AgentInitial)
                    txtInitial.typeface = axiformaBold800
                    txtInitial.text = initialsBg.first
                    txtInitial.visibility = View.VISIBLE
                    image.background = ResourcesCompat.getDrawable(
                        image.context.resources,
                        initialsBg.second,
                        null
                    )

                    // Resetting to an empty string means the call option gets "" rather than null
                    // for agents without a picture.
                    agentProfileImg = ""
                } else {
                    txtInitial.visibility = View.GONE
                    Utils.setInnerProfileImage(image.context, image, agentProfileImg)
                }

                // Here agentMobile falls back to "" when null, so every AgentCallOption holds a
                // non-null number.
                callOptionList.add(
                    AgentCallOption(
                        imageUrl = agentProfileImg,
                        name = agentName.toString(),
                        mobileNo = agentMobile ?: ""
                    )
                )


                val layoutRating: LinearLayout =
                    layout.findViewById<View>(R.id.layout_rating) as LinearLayout

                // Ratings show only when ratingCount is non-null; for example, ratingCount 4.5 and
                // reviewsCount 12 render "4.5" and "(12 Reviews)".
                if (agent?.ratingCount != null) {
                    layoutRating.visibility = View.VISIBLE

                    val reviewsCount = agent.reviewsCount.toString()
                    val txtRating: TextView =
                        layout.findViewById<View>(R.id.txt_rating) as TextView
                    val txtReviews: TextView =
                        layout.findViewById<View>(R.id.txt_reviews) as TextView
                    TextViewCompat.setTextAppearance(txtRating, R.style.AgentRatingTxt)
                    txtRating.text = agent.ratingCount.toString()
                    txtRating.typeface = axiformaBold800
                    TextViewCompat.setTextAppearance(txtReviews, R.style.AgentReviewTxt)
                    txtReviews.text = "(${reviewsCount} Reviews)"
                    txtReviews.typeface = axiformaMedium400
                } else {
                    layoutRating.visibility = View.GONE
                }



                // An agent with a null id still gets a listener, but the click then does nothing;
                // the tag is set only after a click.
                layout.setOnClickListener {
                    agent?.id?.let { it1 ->
                        onUserClicked?.invoke(it1)
                        layout.setTag(it1)
                    }

                }

                layoutsAgents.addView(layout)
            }

            // Exactly one of the two containers is visible: agent rows when the list has entries,
            // the inner single-user layout otherwise.
            if (propertyAgentList.isNotEmpty()) {
                this.layoutsAgents.visibility = View.VISIBLE
                this.layoutsAgentsInner.visibility = View.GONE
            }else{
                this.layoutsAgents.visibility = View.GONE
                this.layoutsAgentsInner.visibility = View.VISIBLE

            }
        }


    /**
     * Arguments are in dp and converted to pixels. The cast needs containerView to already carry
     * RecyclerView.LayoutParams, so this throws ClassCastException after setCompact has replaced
     * them.
     */
    fun setMargin(left: Int, top: Int, right: Int, bottom: Int) {
        val layoutParams = containerView.layoutParams as RecyclerView.LayoutParams
        layoutParams.setMargins(
            left.dpToPx(containerView.resources),
            top.dpToPx(containerView.resources),
            right.dpToPx(containerView.resources),
            bottom.dpToPx(containerView.resources)
        )

        containerView.layoutParams = layoutParams
    }


    /**
     * The message button is always shown. The agency and licence fields are set visible only for
     * agents with non-null values, and hidden for non-agents.
     */
    fun styleForPropertyAgent(user: MobileUser) {
        btnMessage.visibility = View.VISIBLE

        if (user.isAgent()) {
            user.agencyName()?.let {
                tvAgency.text = it
                tvAgency.visibility = View.VISIBLE
            }

            user.agentLicenceNumber?.let {
                tvAgentLicenseNumber.text = it
                tvAgentLicenseNumber.visibility = View.VISIBLE
            }

        } else {
            tvAgency.visibility = View.GONE
            tvAgentLicenseNumber.visibility = View.GONE
        }

        user.displayableMobileNumber?.let {
            tvMobileNumber.text = it
            tvMobileNumber.visibility = View.VISIBLE
        } ?: run {
            tvMobileNumber.visibility = View.GONE
        }

        agentRatingTxt.text = user.agentRatingCount().toString()

        // The medium image URL is preferred, falling back to the full imageUrl when the medium one
        // is null.
        var image = user.getProfileImage()?.mediumImageUrl
        if (null == image) {
            image = user.getProfileImage()?.imageUrl
        }
        Utils.setImage(imgAgent.context, imgAgent, image)
    }

    /**
     * The shadow appears only for a non-dark colour that equals Color.WHITE exactly; for example,
     * 0xFFF0F0F0 leaves it hidden even if it is light.
     */
    private fun setVisibleShadow(bgColor: Int) {
        val isDark = Utils.isDark(bgColor)
        if (isDark) {
            layoutShadow.visibility = View.GONE
        } else if (bgColor == Color.WHITE) {
            layoutShadow.visibility = View.VISIBLE
        } else {
            layoutShadow.visibility = View.GONE
        }
    }

    // fixed width of 210dp
    fun setCompact() {
        // At density 2.0, 210 dp becomes 420 px.
        val width = 210

        // A fresh LinearLayout.LayoutParams replaces the old params, dropping any margins set
        // earlier by setMargin.
        val layoutParams = LinearLayout.LayoutParams(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, width.toFloat(),
                containerView.context.resources.displayMetrics
            ).toInt(), LinearLayout.LayoutParams.WRAP_CONTENT
        )

        containerView.layoutParams = layoutParams
    }

    /**
     * Sizes the logo to 40% of screen width with a 3:1 aspect; a 1080 px wide screen gives 432 by
     * 144 px. When the context is not an Activity, the existing params are reassigned unchanged.
     */
    private fun resizeAgencyLogo() {
        val displaymetrics = DisplayMetrics()
        val params = pivAgencyLogo.layoutParams

        (itemView.context as? Activity)?.let {
            it.windowManager.defaultDisplay.getMetrics(displaymetrics)
            params.width = (displaymetrics.widthPixels * 0.4).toInt()
            params.height = params.width / 3

        }
        pivAgencyLogo.layoutParams = params
    }

}
