/*
 * Builds an ad manager view and starts loading an ad into it. Callers set the size and unit id
 * through chained setters, then call build(). build() initializes the mobile ads library, applies
 * a default request configuration, configures the view and issues the load request. Each builder
 * owns a single view, so calling build() again reconfigures, reloads and returns that same
 * instance.
 */
package com.prisaria.sohoapp.ads

import android.content.Context
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView

class SohoGoogleAdViewBuilder(val context: Context) {

    /**
     * Created with the builder, so its context ties the view to the caller's screen.
     */
    private val publisherAdView: AdManagerAdView = AdManagerAdView(context)
    /**
     * Defaults to the standard banner size when adSize() is not called.
     */
    var adSize: AdSize = AdSize.BANNER
    var adUnitId: String = ""

    fun build(): AdManagerAdView {
        MobileAds.initialize(this.context) {
            // Initialization status is not used.
        }

        MobileAds.setRequestConfiguration(RequestConfiguration.Builder().build())

        val adRequest = AdManagerAdRequest.Builder().build()


        publisherAdView.setAdSizes(adSize)
        publisherAdView.adUnitId = adUnitId

        // Start loading the ad.
        publisherAdView.loadAd(adRequest)
        return publisherAdView
    }

    fun adSize(adSize: AdSize): SohoGoogleAdViewBuilder {
        this.adSize = adSize
        return this
    }

    fun adUnitId(adUnitId: String): SohoGoogleAdViewBuilder {
        this.adUnitId = adUnitId
        return this
    }
}
