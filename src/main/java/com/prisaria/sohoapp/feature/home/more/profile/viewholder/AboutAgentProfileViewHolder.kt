/*
 * Fills an agent's profile card with a logo, position, agency name, agency website and licence
 * number. Each text field is shown only when its value is non-empty and is hidden otherwise.
 * Tapping the website field is passed on to the AboutInfoListener given at construction.
 */
package com.prisaria.sohoapp.feature.home.more.profile.viewholder

import android.view.View
import butterknife.BindView
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.extensions.isWebsiteUrl
import com.prisaria.sohoapp.extensions.toWebsiteUrl
import com.prisaria.sohoapp.feature.home.more.profile.adapter.AboutInfoAdapter
import com.prisaria.sohoapp.feature.home.more.profile.model.AboutAgentProfileItem
import com.prisaria.sohoapp.views.LabelledTextView
import com.prisaria.sohoapp.views.ProgressImageView

class AboutAgentProfileViewHolder(val containerView: View, private val aboutInfoListener: AboutInfoAdapter.AboutInfoListener) : BaseViewHolder<AboutAgentProfileItem>(containerView) {

    @BindView(R.id.piv_agent_logo)
    lateinit var pivAgentLogo: ProgressImageView

    @BindView(R.id.lt_agency_name)
    lateinit var ltAgencyName: LabelledTextView

    @BindView(R.id.lt_agency_web_url)
    lateinit var ltAgencyWebUrl: LabelledTextView

    @BindView(R.id.lt_agent_position)
    lateinit var ltAgentPosition: LabelledTextView

    @BindView(R.id.lt_agent_licence_number)
    lateinit var ltAgentLicenceNumber: LabelledTextView

    /**
     * A null model changes nothing, so the views keep whatever an earlier bind set.
     */
    override fun onBindViewHolder(model: AboutAgentProfileItem?) {
        model?.let {
            // Only a non-null URL touches the logo. An empty string is still loaded. When the URL
            // is null, the logo's visibility and image stay as the layout or a previous bind left
            // them.
            it.agentLogoUrl?.let {
                pivAgentLogo.visibility = View.VISIBLE
                pivAgentLogo.loadImage(it)
            }
            // Every text field follows the same rule: a null or empty value sets the field to
            // GONE, so no stale text from an earlier item is shown.
            if (!it.agentPosition.isNullOrEmpty()) {
                ltAgentPosition.visibility = View.VISIBLE
                ltAgentPosition.tvContent.text = it.agentPosition
            } else {
                ltAgentPosition.visibility = View.GONE
            }

            if (!it.agencyName.isNullOrEmpty()) {
                ltAgencyName.visibility = View.VISIBLE
                ltAgencyName.tvContent.text = it.agencyName
            } else {
                ltAgencyName.visibility = View.GONE
            }

            if (!it.agencyWebUrl.isNullOrEmpty()) {
                ltAgencyWebUrl.visibility = View.VISIBLE
                ltAgencyWebUrl.tvContent.text = it.agencyWebUrl
                // The listener reads model.agencyWebUrl when it is clicked, not when it is bound.
                // That value was already found non-empty above.
                ltAgencyWebUrl.setOnClickListener {
                    // If isWebsiteUrl rejects the text, the tap does nothing. Only text it accepts
                    // is converted with toWebsiteUrl and sent to the listener.
                    if (model.agencyWebUrl!!.isWebsiteUrl())
                        aboutInfoListener.onAgencyWebsiteClicked(model.agencyWebUrl!!.toWebsiteUrl())
                }
            } else {
                ltAgencyWebUrl.visibility = View.GONE
            }

            if (!it.agentLicenceNumber.isNullOrEmpty()) {
                ltAgentLicenceNumber.visibility = View.VISIBLE
                ltAgentLicenceNumber.tvContent.text = it.agentLicenceNumber
            } else {
                ltAgentLicenceNumber.visibility = View.GONE
            }


        }
    }
}
