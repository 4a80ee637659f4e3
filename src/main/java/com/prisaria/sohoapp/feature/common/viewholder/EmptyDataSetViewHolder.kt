/*
 * Binds the empty-data-set row, whose only behaviour is a button that calls the callback passed to
 * the constructor.
 */
package com.prisaria.sohoapp.feature.common.viewholder

import android.view.View
import android.widget.Button
import butterknife.BindView
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.feature.common.model.EmptyDataSet

class EmptyDataSetViewHolder(itemView: View, private val startConversationClicked: () -> Unit) : BaseViewHolder<EmptyDataSet>(itemView) {

    @BindView(R.id.btn_start_conversation)
    lateinit var btnStartConversation: Button

    override fun onBindViewHolder(model: EmptyDataSet) {
        // The listener is set again on every bind and replaces the previous one.
        btnStartConversation.setOnClickListener {
            startConversationClicked.invoke()
        }
    }
}
