/*
 * Inflates a badge layout into this RelativeLayout, binds its indicator view through ButterKnife,
 * and shows or hides that indicator; the two-argument constructor also sets the starting
 * visibility.
 */
package com.prisaria.sohoapp.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import butterknife.BindView
import butterknife.ButterKnife
import com.prisaria.sohoapp.R

class BadgeView : RelativeLayout {

    @BindView(R.id.v_indicator)
    lateinit var vIndicator: View

    constructor(context: Context) : super(context) {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.view_badge_view, this, true)
        ButterKnife.bind(this)

    }

    constructor(context: Context, visible: Boolean) : this(context) {
        toggleIndidcatorVisiblity(visible)
    }

    fun toggleIndidcatorVisiblity(visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden indicator takes no layout space.
        vIndicator.visibility = if(visible) View.VISIBLE else View.GONE
    }
}
