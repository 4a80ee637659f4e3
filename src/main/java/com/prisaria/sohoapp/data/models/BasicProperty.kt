/*
 * Wraps a BasicPropertyResult as a NotificationOperand, copying each field once when constructed;
 * the result object is not kept afterwards, so later changes to it do not show here.
 */
package com.prisaria.sohoapp.data.models

import com.prisaria.sohoapp.data.dtos.BasicPropertyResult
import com.prisaria.sohoapp.notifications.NotificationOperand
import com.prisaria.sohoapp.utils.Converter

/**
 * A property listing in short form, as it appears as a notification operand.
 */
class BasicProperty(basicPropertyResult: BasicPropertyResult) : NotificationOperand {
    val id: Int = basicPropertyResult.id
    val propertyId: Int? = basicPropertyResult.propertyId
    val type: String? = basicPropertyResult.type
    val title: String? = basicPropertyResult.title
    val address: String? = basicPropertyResult.address
    /**
     * Converter.toImage receives the whole result as well as its cover image.
     */
    val coverImage: Image? = Converter.toImage(basicPropertyResult.coverImage, basicPropertyResult)
}
