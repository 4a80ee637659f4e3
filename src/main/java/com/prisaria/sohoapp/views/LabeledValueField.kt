/*
 * Inflates its layout into itself and binds the title and value views, so both fields are set by
 * the time the constructor returns.
 */
package com.prisaria.sohoapp.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.prisaria.sohoapp.R

/**
 * A title label above an editable value.
 */
class LabeledValueField(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    @BindView(R.id.title)
    lateinit var txtTitle: TextView

    @BindView(R.id.value)
    lateinit var etValue: EditText

    init {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.view_labeled_value_field, this, true)
        // Must follow the inflate call, or the ids would not yet be found and binding would fail.
        ButterKnife.bind(this)
    }
}
