/*
 * Provides a Toolbar that inflates its own layout with a centered title and a shadow image, binds
 * them with ButterKnife, then fills them from the SohoToolbar XML attributes. Binding must come
 * before configAttributes, which writes to the lateinit views.
 */
package com.prisaria.sohoapp.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toolbar
import butterknife.BindView
import butterknife.ButterKnife
import com.prisaria.sohoapp.R

class SohoToolbar : Toolbar {
    @BindView(R.id.tv_center_title)
    lateinit var tvCenterTitle : TextView

    @BindView(R.id.iv_shadow)
    lateinit var iv_shadow : ImageView

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_soho_toolbar, this, true)

        ButterKnife.bind(this)
        configAttributes(context, attrs);
    }

    private fun configAttributes(
        context: Context,
        attrs: AttributeSet?
    ) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SohoToolbar)

        // A missing title gives null, which shows as empty text, and a missing shadow flag
        // defaults to shown.
        tvCenterTitle.text = typedArray.getString(R.styleable.SohoToolbar_sohoToolbarTitle)
        val show_shadow = typedArray.getBoolean(R.styleable.SohoToolbar_sohoToolbarShowShadow, true)
        iv_shadow.visibility = if (show_shadow) View.VISIBLE else View.GONE

        // Clearing the built-in title leaves only the centered TextView showing text.
        title = ""
        // Recycling comes after every read, since the typed array must not be used once recycled.
        typedArray.recycle()
    }
}
