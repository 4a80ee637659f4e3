/*
 * Builds a removable text pill: a label plus a remove icon that hands the pill itself to a
 * callback. The primary constructor inflates the layout, binds the views and sets FlowLayout
 * layout params. The secondary constructor then fills in the text, the click handling and an
 * optional width cap. toTealTheme restyles the pill's background, text and icon in place.
 */
package com.prisaria.sohoapp.views

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import butterknife.BindView
import butterknife.ButterKnife

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.extensions.dpToPx

import org.apmem.tools.layouts.FlowLayout

class DestroyableTextOnPillView @JvmOverloads constructor(
    context: Context
) : LinearLayout(context) {

    @BindView(R.id.ll_container)
    lateinit var llContainer: LinearLayout

    @BindView(R.id.tv_text)
    lateinit var tvText: TextView

    @BindView(R.id.ib_remove)
    lateinit var ibRemove: ImageView

    private var maxWidth: Int? = null

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_destroyable_text_on_pill, this, true)
        ButterKnife.bind(this)
        // maxWidth is still null here, because the secondary constructor assigns it only after
        // this block runs, so the cap is applied again there.
        configAttrs()
    }

    constructor(
        context: Context,
        text: String,
        onRemoveClickListener: OnRemoveClickListener,
        maxWidth: Int? = null
    ) : this(context) {
        tvText.text = text
        ibRemove.setOnClickListener { onRemoveClickListener.onRemoveClicked(this) }
        this.maxWidth = maxWidth
        this.maxWidth?.let {
            tvText.maxWidth = it
        }

    }

    fun toTealTheme() {
        // mutate() keeps the color and radius change off other views sharing the same drawable
        // state. A background that is not a GradientDrawable is replaced by null.
        llContainer.background = llContainer.background?.mutate()?.let {
            if (it is GradientDrawable) {
                it.setColor(ContextCompat.getColor(context, R.color.primary))
                // 16 is in dp and is converted to pixels through dpToPx before being set as the
                // corner radius.
                it.cornerRadius = 16.dpToPx(resources).toFloat()
                it
            } else null
        }
        tvText.setTextColor(ContextCompat.getColor(context, R.color.white))
        DrawableCompat.setTint(ibRemove.drawable.mutate(), ContextCompat.getColor(context, R.color.white))
        invalidate()
    }

    private fun configAttrs() {
        layoutParams = FlowLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
        maxWidth?.let {
            tvText.maxWidth = it
        }
    }

    interface OnRemoveClickListener {
        fun onRemoveClicked(view: DestroyableTextOnPillView)
    }

}
