package com.prisaria.sohoapp.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The object a summary link opens, by type (e.g. "User", "Group") and id.
 */
@Parcelize
class RedirectionResource(
    var id: Int = 0,
    var type: String? = null
) : Parcelable
