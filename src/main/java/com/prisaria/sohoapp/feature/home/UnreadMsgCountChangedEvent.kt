/*
 * Event carrying whether any unread messages are currently available.
 */
package com.prisaria.sohoapp.feature.home

class UnreadMsgCountChangedEvent(val unreadMsgAvailable: Boolean)
