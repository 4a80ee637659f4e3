package com.prisaria.sohoapp.abs

import android.view.View

/**
 * Holder for a form row, whose model carries a typed value (BaseFormModel). Binding works as in
 * BaseViewHolder.
 */
abstract class BaseFormViewHolder<T : BaseFormModel<*>>(itemView: View) : BaseViewHolder<T>(itemView)
