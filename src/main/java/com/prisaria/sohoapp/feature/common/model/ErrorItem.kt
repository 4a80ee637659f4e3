/*
 * List item carrying an error message, a button label and the action the button runs, shown with
 * item_error.
 */
package com.prisaria.sohoapp.feature.common.model

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel

class ErrorItem(val errorMessage: String,
                val buttonTitle: String,
                val actionClosure: () -> Unit) : BaseModel {

    override fun getItemViewType(): Int = R.layout.item_error
}
