/*
 * Names four activity verbs as plain constants with no attached value.
 */
package com.prisaria.sohoapp.data.enums

enum class ActivityVerb {
    Join, Share, Post, Subscribe
}
