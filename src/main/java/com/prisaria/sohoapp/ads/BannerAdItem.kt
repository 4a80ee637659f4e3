/*
 * Holds an ad unit id, and uses the ad layout resource as its view type.
 */
package com.prisaria.sohoapp.ads

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel

class BannerAdItem(val adUnitId: String) : BaseModel {
    override fun getItemViewType(): Int {
        return R.layout.item_google_ad
    }
}
