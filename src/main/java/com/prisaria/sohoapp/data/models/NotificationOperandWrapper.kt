package com.prisaria.sohoapp.data.models

import com.prisaria.sohoapp.notifications.NotificationOperand

/**
 * One actor of a notification: a User or a BasicProperty, told apart by type.
 */
class NotificationOperandWrapper {
    var id: Int? = null
    var type: String? = null
    var notificationOperand: NotificationOperand? = null
}
