/*
 * Binds a banner ad row by building a medium-rectangle ad view for the model's unit id and placing
 * it in the row's container.
 */
package com.prisaria.sohoapp.ads

import android.view.View
import android.widget.RelativeLayout
import androidx.core.view.children
import butterknife.BindView
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseViewHolder

class BannerAdViewHolder(val containerView: View) : BaseViewHolder<BannerAdItem>(containerView) {

    @BindView(R.id.rlAdContainer)
    lateinit var rlAdContainer: RelativeLayout

    override fun onBindViewHolder(model: BannerAdItem?) {

        // A null model leaves the container untouched.
        model?.let{ banner ->
            val builder = SohoGoogleAdViewBuilder(containerView.context)
            // The medium rectangle size here replaces the builder's default banner size.
            val view = builder.adSize(AdSize.MEDIUM_RECTANGLE)
                    .adUnitId(banner.adUnitId)
                    .build()

            // Add the ad view only once per container.
            var hasAdView = rlAdContainer.children.any { it is AdManagerAdView }
            // A recycled row that already holds an ad view keeps its first one, and the newly
            // built view is dropped.
            if (!hasAdView) rlAdContainer.addView(view)
        }
    }
}
