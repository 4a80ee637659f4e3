/*
 * Inflates a two-line label/content layout, binds its two TextViews with ButterKnife, and sets the
 * label text from the XML attribute. The content text is not touched here and is left for callers
 * to set through tvContent.
 */
package com.prisaria.sohoapp.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.prisaria.sohoapp.R

class LabelledTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    @BindView(R.id.tv_label)
    lateinit var tvLabel: TextView

    @BindView(R.id.tv_content)
    lateinit var tvContent: TextView

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_labelled_text_view, this, true)
        // Binding has to follow inflation, because the views are looked up inside the inflated
        // hierarchy, and configAttrs writes to tvLabel only after it is bound.
        ButterKnife.bind(this)
        configAttrs(context, attrs)
    }

    private fun configAttrs(context: Context, attrs: AttributeSet) {
        // Read the custom attributes values
        val array = context.obtainStyledAttributes(attrs, R.styleable.LabelledTextView)
        // A missing attribute produces an empty label instead of null.
        val labelText = array.getString(R.styleable.LabelledTextView_ltv_label) ?: ""
        tvLabel.text = labelText
        array.recycle()
    }
}
