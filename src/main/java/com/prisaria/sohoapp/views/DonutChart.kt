/*
 * A donut chart built from two ProgressBars in an inflated layout: pbStatic is drawn in the static
 * colour, and pbProgress shows the value passed to setProgress. At construction, ButterKnife binds
 * both bars first, and then the XML attributes recolour each bar's drawable.
 */
package com.prisaria.sohoapp.views

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RotateDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import butterknife.BindView
import butterknife.ButterKnife
import com.prisaria.sohoapp.R

class DonutChart : RelativeLayout {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val inflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_donut_chart, this, true)
        ButterKnife.bind(this)
        configAttributes(context, attrs)
    }

    @BindView(R.id.pb_progress) lateinit var pbProgress: ProgressBar
    @BindView(R.id.pb_static) lateinit var pbStatic: ProgressBar

    private fun configAttributes(context: Context, attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DonutChart)

        // The colour is applied only when the progress drawable is a RotateDrawable wrapping a
        // GradientDrawable. Any other drawable keeps its own colour, and the attribute is ignored.
        val progressDrawable = pbProgress.progressDrawable
        if (progressDrawable is RotateDrawable) {
            val drawable = progressDrawable.drawable
            if (drawable is GradientDrawable) {
                val resourceId = typedArray.getResourceId(
                    R.styleable.DonutChart_progress_color, R.color.dcProgress)
                val color = ContextCompat.getColor(context, resourceId)
                drawable.setColor(color)
            }
        }

        // The static bar follows the same rule and falls back to the dcStatic colour resource when
        // static_color is not set.
        val staticDrawable = pbStatic.progressDrawable
        if (staticDrawable is RotateDrawable) {
            val drawable = staticDrawable.drawable
            if (drawable is GradientDrawable) {
                val resourceId = typedArray.getResourceId(
                    R.styleable.DonutChart_static_color, R.color.dcStatic)
                val color = ContextCompat.getColor(context, resourceId)
                drawable.setColor(color)
            }
        }

        typedArray.recycle()
    }

    /**
     * The value goes straight to the ProgressBar, so it is measured against that bar's own max,
     * which is 100 unless the layout sets another.
     */
    fun setProgress(progress: Int) {
        pbProgress.progress = progress
    }
}
