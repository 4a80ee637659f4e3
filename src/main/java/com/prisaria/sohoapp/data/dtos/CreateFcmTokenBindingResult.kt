/*
 * Mutable holder for a single optional endpoint string, null until set.
 */
package com.prisaria.sohoapp.data.dtos

class CreateFcmTokenBindingResult {

    var endPoint: String? = null

}
