/*
 * Mutable holder for where a notification leads, copied field by field from a redirection result;
 * the no-argument constructor leaves every field null.
 */
package com.prisaria.sohoapp.data.models

import com.prisaria.sohoapp.data.dtos.NotificationRedirectionResult
import com.prisaria.sohoapp.data.enums.NotificationRedirectionType
import com.prisaria.sohoapp.extensions.toNotificationRedirectionType

class NotificationRedirectionResource {
    var type: NotificationRedirectionType? = null
    var id: Int? = null
    var url: String? = null
    var preview: String? = null

    constructor(){}
    constructor(result: NotificationRedirectionResult): this(){
        this.id = result.id
        this.url = result.url
        this.preview = result.preview
        // A null type in the result stays null and is not converted.
        this.type = result.type?.toNotificationRedirectionType()
    }
}
