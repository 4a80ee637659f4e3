package com.prisaria.sohoapp.extensions

import com.prisaria.sohoapp.data.models.PaginationInformation
import com.prisaria.sohoapp.utils.toPaginationInformation
import retrofit2.Response

/**
 * Retrieve the pagination information.
 */
fun <T> Response<T>.getPaginationInformation(): PaginationInformation =
    headers().toPaginationInformation()
