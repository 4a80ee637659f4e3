/*
 * List row model that carries a result type string and reports its layout resource as its view
 * type.
 */
package com.prisaria.sohoapp.feature.home.newsfeed.socialsearch.model

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel

class ExpandResultItem : BaseModel {

    val resultType: String

    constructor(resultType: String) {
        this.resultType = resultType
    }

    override fun getItemViewType(): Int {
        return R.layout.item_expand_result
    }

}
