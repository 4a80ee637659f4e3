/*
 * Function object whose every invoke returns a new, empty MutableLiveData of static articles,
 * never a shared instance.
 */
package com.prisaria.sohoapp.viewmodel

import androidx.lifecycle.MutableLiveData
import com.prisaria.sohoapp.data.models.StaticArticle

internal object PropertyListingStaticArticleResults :
    () -> MutableLiveData<List<StaticArticle>> {

    override fun invoke(): MutableLiveData<List<StaticArticle>> =
        MutableLiveData<List<StaticArticle>>()
}
