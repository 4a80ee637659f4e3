/*
 * Keys read from an incoming message's data map, plus an empty marker interface.
 */
package com.prisaria.sohoapp.notifications

const val MESSAGE_DATA = "message_data"
const val TITLE = "title"
const val BODY = "body"
const val CLICK_ACTION = "click_action"
const val IMG_URL = "image_url"

interface NotificationOperand
