package com.prisaria.sohoapp.feature.agent

/**
 * Gives every item the same null content type, whatever the item holds.
 */
class PerformanceItemContentType(
    private val items: List<Any?>
) : Function1<Int, Any?> {

    override operator fun invoke(index: Int): Any? {
        // Items have no content type; the lookup still checks the index
        items[index]
        return null
    }
}
