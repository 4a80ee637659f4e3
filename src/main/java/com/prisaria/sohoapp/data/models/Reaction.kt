package com.prisaria.sohoapp.data.models

/**
 * A reaction (e.g. "like") on a post or comment and who made it.
 */
class Reaction {
    var id: Int = 0
    var reactionType: String? = null
    var author: User? = null
}
