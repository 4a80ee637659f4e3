/*
 * Marker over BaseModel with no members of its own, used to group feed-post row models.
 */
package com.prisaria.sohoapp.feature.home.more.profile.model

import com.prisaria.sohoapp.abs.BaseModel

interface BaseFeed : BaseModel
