/*
 * Fills an error row from an ErrorItem with the message text, the button label, and a click that
 * runs the item's action.
 */
package com.prisaria.sohoapp.feature.common.viewholder

import android.view.View
import android.widget.Button
import android.widget.TextView
import butterknife.BindView
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.feature.common.model.ErrorItem

class ErrorViewHolder(itemView: View) : BaseViewHolder<ErrorItem>(itemView) {

    @BindView(R.id.tv_error_message)
    lateinit var tvErrorMessage: TextView

    @BindView(R.id.btn_action)
    lateinit var btnAction: Button

    override fun onBindViewHolder(model: ErrorItem) {
        tvErrorMessage.text = model.errorMessage
        btnAction.text = model.buttonTitle

        // Rebinding replaces the listener, so a recycled row runs only the action of the item last
        // bound to it.
        btnAction.setOnClickListener {
            model.actionClosure.invoke()
        }
    }
}
