package com.prisaria.sohoapp.utils

@Suppress("UNCHECKED_CAST")
open class Event<T>(private val content: T) {

    var hasBeenHandled = false
        private set

    /**
     * Only the first call gets the content; later calls get null.
     */
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    fun peekContent(): T = content

    /**
     * Property form of getContentIfNotHandled(), with the same effect: reading it marks the event
     * handled.
     */
    val contentIfNotHandled: T?
        @JvmName("contentIfNotHandled")
        get() = getContentIfNotHandled()
}
