/*
 * Advertisement data with an optional target, ordered by id.
 */
package com.prisaria.sohoapp.data.models

class Advertisement(
        var id: Long? = null,
        var profileId: Int? = null,
        var title: String? = null,
        var content: String? = null,
        var avatar: String? = null,
        var attachment: String? = null,
        var createdAt: String? = null,
        var target : Target? = null
) : Comparable<Advertisement> {

    override fun compareTo(other: Advertisement): Int {
        // compareValues puts a null id before any non-null id, so ids null, 7 and 3 sort as null,
        // 3, 7.
        return compareValues(id, other.id)
    }

    class Target (
            var type : String? = null,
            var value : String? = null
    )
}
