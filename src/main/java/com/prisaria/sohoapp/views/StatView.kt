/*
 * Inflates a two-text layout, binds the stat and title TextViews with ButterKnife, and sets both
 * from the StatView XML attributes at construction. The order matters because configAttributes
 * writes to the lateinit fields, which stay unset until ButterKnife.bind runs.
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

class StatView : LinearLayout {

    @BindView(R.id.tv_stat)
    lateinit var tvStat: TextView

    @BindView(R.id.tv_title)
    lateinit var tvTitle: TextView

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_stat, this, true)

        ButterKnife.bind(this)
        configAttributes(context, attrs);
    }

    private fun configAttributes(
        context: Context,
        attrs: AttributeSet?
    ) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.StatView)

        // A missing attribute gives null, which leaves that TextView empty.
        tvStat.text = typedArray.getString(R.styleable.StatView_statViewStat)
        tvTitle.text = typedArray.getString(R.styleable.StatView_statViewTitle)

        // Both strings are read before recycling, since the typed array must not be used
        // afterward.
        typedArray.recycle()
    }
}
