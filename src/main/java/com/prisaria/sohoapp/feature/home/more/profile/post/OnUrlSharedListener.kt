/*
 * Callbacks that receive a post URL after it is sent as a link or copied.
 */
package com.prisaria.sohoapp.feature.home.more.profile.post

interface OnUrlSharedListener {

    fun onLinkSent(postUrl: String)

    fun onLinkCopied(postUrl: String)

}
