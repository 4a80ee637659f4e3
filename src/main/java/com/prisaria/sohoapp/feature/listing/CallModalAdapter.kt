package com.prisaria.sohoapp.feature.listing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.utils.Utils

/**
 * Lists agent call options; onOptionSelected receives the tapped option's mobile number, and when
 * it is null taps do nothing.
 */
class CallModalAdapter(private val dataSet: MutableList<AgentCallOption> = mutableListOf(),
                       private var onOptionSelected: ((String)->Unit)?
): RecyclerView.Adapter<CallModalAdapter.OptionViewHolder>() {

    /**
     * Returns the number of call options
     *
     * @return  Int
     */
    override fun getItemCount(): Int {
        return this.dataSet.size
    }

    /**
     * Bind data into the items in the viewHolder
     *
     * @param holder [OptionViewHolder] instance
     * @param position [Int] position of the item index
     */
    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        val model = this.dataSet[position]
        holder.txtAgentName.text = model.name
        holder.txtAgentMobile.text = model.mobileNo
        // The listener is set again on every bind so a recycled holder calls the number of its
        // current item, not an earlier one.
        holder.btnCall.setOnClickListener {
            onOptionSelected?.invoke(model.mobileNo)
        }

        setAgentProfilePic(holder.txtInitial, holder.imgAgent, model.imageUrl, model.name)
    }

    /**
     * Sets the agent profile pic or the initial name with background
     *
     * @param txtInitial Agent Name Initial [TextView]
     * @param profileImg Agent Profile [ShapeableImageView]
     * @param picUrl [String] of the profile uri
     * @param agentName [String] name of the agent
     */
    private fun setAgentProfilePic(txtInitial: TextView, profileImg: ShapeableImageView,
                                   picUrl: String?, agentName: String) {
        // first is the initials text and second is the drawable resource id used as the fallback
        // background.
        val initialsBg = Utils.getInitialsBg(agentName)
        // A null or empty URL falls back to initials; both branches set txtInitial visibility
        // because the holder may be recycled from the other case.
        if (picUrl.isNullOrEmpty()) {
            txtInitial.text = initialsBg.first
            txtInitial.visibility = View.VISIBLE
            profileImg.background = ResourcesCompat.getDrawable(profileImg.context.resources, initialsBg.second, null)
        } else {
            txtInitial.visibility = View.GONE
            Utils.setInnerProfileImage(profileImg.context,
                profileImg, picUrl
            )
        }
    }

    /**
     * Creates the view holder for an agent call item
     *
     * @param parent item parent view
     * @param viewType the item type based on the view type
     * @return the created viewholder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.agent_call_item_view, parent, false)
        return OptionViewHolder(view)
    }

    /**
     * Return the view type of the item at `position` for the purposes
     * of view recycling.
     *
     * @param position position to query
     * @return integer value identifying the type of the view needed to represent the item at
     * `position`.
     */
    override fun getItemViewType(position: Int): Int {
        // There is only one item type, and its layout id doubles as the view type.
        return R.layout.agent_call_item_view
    }

    /**
     * ButterKnife fills these lateinit fields in init; reading one before binding throws.
     */
    class OptionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        init {
            ButterKnife.bind(this, view)
        }

        @BindView(R.id.txt_agent_name)
        lateinit var txtAgentName: TextView

        @BindView(R.id.txt_agent_mobile)
        lateinit var txtAgentMobile: TextView

        @BindView(R.id.btn_call)
        lateinit var btnCall: MaterialButton

        @BindView(R.id.img_agent)
        lateinit var imgAgent: ShapeableImageView

        @BindView(R.id.txt_initial)
        lateinit var txtInitial: TextView
    }
}
