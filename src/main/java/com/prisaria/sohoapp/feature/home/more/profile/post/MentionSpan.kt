/*
 * Colours a mention in post text and keeps its text, user id and optional mention id.
 */
package com.prisaria.sohoapp.feature.home.more.profile.post

import android.text.style.ForegroundColorSpan

class MentionSpan(color: Int,
                  var text: String,
                  var userId: Int,
                  var mentionId: Int? = null) : ForegroundColorSpan(color)
