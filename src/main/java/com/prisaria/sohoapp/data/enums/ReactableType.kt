/*
 * Kinds of content a reaction can be attached to: posts or comments.
 */
package com.prisaria.sohoapp.data.enums

enum class ReactableType {
    Post, Comment
}
