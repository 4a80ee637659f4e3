package com.prisaria.sohoapp.utils

import com.prisaria.sohoapp.data.dtos.UserResult
import com.prisaria.sohoapp.data.models.User

/**
 * The app's User for a user result, mapped as ResponseConverter maps it.
 */
fun UserResult.toUser(): User? = ResponseConverter().toUser(this)
