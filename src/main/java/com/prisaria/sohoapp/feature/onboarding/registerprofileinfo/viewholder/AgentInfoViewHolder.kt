/*
 * Shows an agent's profile form in a list row and keeps it in two-way sync with an AgentInfoItem.
 * Binding copies each non-null field of the item into its view, then attaches click and text
 * watchers. Every edit is written back into the same item and reported to
 * onProfileInfoUpdatedListener, which also receives agency picks and logo taps. The agency
 * autocomplete gets its adapter once, at construction.
 */
package com.prisaria.sohoapp.feature.onboarding.registerprofileinfo.viewholder

import android.view.View
import android.widget.AutoCompleteTextView
import butterknife.BindView
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.extensions.onTextChanged
import com.prisaria.sohoapp.feature.onboarding.registerprofileinfo.adapter.AgencyListAdapter
import com.prisaria.sohoapp.feature.onboarding.registerprofileinfo.adapter.ProfileQuestionsAdapter
import com.prisaria.sohoapp.feature.onboarding.registerprofileinfo.model.AgentInfoItem
import com.prisaria.sohoapp.views.FormEditText
import com.prisaria.sohoapp.views.ProgressImageView

class AgentInfoViewHolder(
    containerView: View,
    private val onProfileInfoUpdatedListener: ProfileQuestionsAdapter.OnProfileInfoUpdatedListener
) : BaseViewHolder<AgentInfoItem>(containerView) {

    @BindView(R.id.actv_agency)
    lateinit var etAgency: AutoCompleteTextView

    @BindView(R.id.et_agent_license)
    lateinit var etAgentLicenceNumber: FormEditText

    @BindView(R.id.et_agent_position)
    lateinit var etAgentPosition: FormEditText

    @BindView(R.id.et_website)
    lateinit var etWebsite: FormEditText

    @BindView(R.id.piv_agent_logo)
    lateinit var pivAgentLogo: ProgressImageView

    /**
     * This runs after the BaseViewHolder constructor, so the lateinit etAgency must already be
     * bound there, or reading it throws. The adapter starts with an empty list.
     */
    init {
        val agencyList = ArrayList<String>()
        etAgency.setAdapter(
            AgencyListAdapter(
                etAgency.context, R.layout.item_agency, agencyList
            )
        )
    }


    /**
     * A null model or null field leaves whatever the view already shows. Fields are filled before
     * this call attaches its watchers, so the fill is not reported through them.
     */
    override fun onBindViewHolder(model: AgentInfoItem?) {
        model?.agentUri?.let { pivAgentLogo.loadImage(it) }
        model?.agentPosition?.let { etAgentPosition.etInput.setText(it) }
        model?.agentLicenceNumber?.let { etAgentLicenceNumber.etInput.setText(it) }
        model?.agencyName?.let { etAgency.setText(it) }
        model?.agentWebsite?.let { etWebsite.etInput.setText(it) }

        // The chosen suggestion's text is put into the field before the listener is told. That
        // setText also reaches the agency text watcher below.
        etAgency.setOnItemClickListener { parent, _, position, _ ->
            val userSelectedAgencyName = parent.getItemAtPosition(position).toString()
            etAgency.setText(userSelectedAgencyName)
            onProfileInfoUpdatedListener.onAgencySelected(userSelectedAgencyName)
        }
        pivAgentLogo.setOnClickListener { onProfileInfoUpdatedListener.onUploadAgentLogoClicked() }
        // Each watcher writes text.toString() into the captured model and forwards it. A null text
        // becomes the string "null", and with a null model only the listener is told.
        etAgentLicenceNumber.etInput.onTextChanged { text: CharSequence?, _: Int, _: Int, _: Int ->
            model?.agentLicenceNumber = text.toString()
            onProfileInfoUpdatedListener.onAgentLicenceChanged(text.toString())
        }

        etAgentPosition.etInput.onTextChanged { text: CharSequence?, _: Int, _: Int, _: Int ->
            model?.agentPosition = text.toString()
            onProfileInfoUpdatedListener.onAgentPositionChanged(text.toString())
        }

        etAgency.onTextChanged { text: CharSequence?, _: Int, _: Int, _: Int ->
            model?.agencyName = text.toString()
            onProfileInfoUpdatedListener.onAgencyTextChanged(text.toString())
        }

        etWebsite.etInput.onTextChanged { text: CharSequence?, _: Int, _: Int, _: Int ->
            model?.agentWebsite = text.toString()
            onProfileInfoUpdatedListener.onAgentWebUrlChanged(text.toString())
        }

    }

    /**
     * Names the six agent-form callbacks. The holder calls the same-named methods on
     * onProfileInfoUpdatedListener, not on this type.
     */
    interface AgentInfoFormListener {

        fun onUploadAgentLogoClicked()

        fun onAgentLicenceChanged(licence: String)

        fun onAgencyTextChanged(searchText: String)

        fun onAgencySelected(agency: String)

        fun onAgentPositionChanged(agentPosition: String)

        fun onAgentWebUrlChanged(webUrl: String)
    }
}
