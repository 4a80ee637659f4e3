/*
 * A row view that inflates its own layout into itself, binds the icon, title and subtitle views
 * with ButterKnife, then fills them from the DisclosureButtonRowView XML attributes. Binding must
 * come before configAttributes, because that method writes straight into the lateinit views.
 */
package com.prisaria.sohoapp.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import butterknife.BindView
import butterknife.ButterKnife
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.extensions.setHidden

class DisclosureButtonRowView : LinearLayout {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_disclosure_button_row, this, true)
        ButterKnife.bind(this)
        configAttributes(context, attrs)
    }

    @BindView(R.id.iv_icon) lateinit var ivIcon: ImageView
    @BindView(R.id.tv_title) lateinit var tvTitle: TextView
    @BindView(R.id.tv_subtitle) lateinit var tvSubtitle: TextView

    private fun configAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray = context
            .obtainStyledAttributes(attrs, R.styleable.DisclosureButtonRowView)

        // A missing title or subtitle attribute gives null, which leaves the TextView empty, so
        // setHidden is passed true for that view.
        tvTitle.text = typedArray.getString(R.styleable.DisclosureButtonRowView_title)
        tvTitle.setHidden(tvTitle.text.isEmpty())
        tvSubtitle.text = typedArray.getString(R.styleable.DisclosureButtonRowView_subtitle)
        tvSubtitle.setHidden(tvSubtitle.text.isEmpty())
        // Zero is the fallback for an absent icon attribute, and in that case the image view keeps
        // whatever drawable the inflated layout gives it.
        val iconId = typedArray.getResourceId(R.styleable.DisclosureButtonRowView_icon, 0)
        if (iconId != 0) {
            ivIcon.setImageDrawable(AppCompatResources.getDrawable(context, iconId))
        }

        typedArray.recycle()
    }
}
