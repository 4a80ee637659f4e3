/*
 * Turns an index into a grid item key by passing both the index and its item to key.
 */
package com.prisaria.sohoapp.feature.agent

class PerformanceItemKey(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>
) : Function1<Int, Any> {

    override operator fun invoke(index: Int): Any {
        return key.invoke(index, items[index])
    }
}
