package com.prisaria.sohoapp.abs

/**
 * A row model for the RecyclerView adapters. The view type is usually the row's layout id, so
 * items of different kinds must return different values.
 *
 * Implementors may give the type either as `override val itemViewType` or as
 * `override fun getItemViewType()`; callers may read either form. Each member's default reads the
 * other one, so an implementor overrides exactly one of them. The two members carry distinct JVM
 * names (the compiler adds bridges in implementors), which is what lets both override forms
 * compile against the one interface.
 *
 * Supersedes BaseModel.java (the Java form accepted only `override fun getItemViewType()`).
 */
interface BaseModel {

    @Suppress("INAPPLICABLE_JVM_NAME")
    @get:JvmName("itemViewTypeValue")
    val itemViewType: Int
        get() = getItemViewType()

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("itemViewTypeOf")
    fun getItemViewType(): Int = itemViewType
}
