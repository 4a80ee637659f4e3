/*
 * Names the two kinds of item that can take a comment.
 */
package com.prisaria.sohoapp.data.enums

enum class CommentableType {
    Post,
    Comment
}
