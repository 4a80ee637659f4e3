package com.prisaria.sohoapp.abs

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import butterknife.ButterKnife

/**
 * Holder for one row model of type T.
 *
 * The @BindView fields of a subclass are bound here, from itemView, before the subclass's own
 * initialisers run, so they can be used in its init blocks. A class without generated bindings
 * binds nothing.
 *
 * Subclasses override onBindViewHolder with either a non-null or a nullable model parameter.
 * Each form's default hands over to the other one (a null model is then dropped), so a subclass
 * overrides one of them and every call reaches it. The two forms carry distinct JVM names, which
 * keeps the overloads apart on the JVM.
 */
abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    init {
        ButterKnife.bind(this, itemView)
    }

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("bindModel")
    open fun onBindViewHolder(model: T) {
        val nullableModel: T? = model
        onBindViewHolder(nullableModel)
    }

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("bindNullableModel")
    open fun onBindViewHolder(model: T?) {
        if (model != null) {
            onBindViewHolder(model)
        }
    }
}
