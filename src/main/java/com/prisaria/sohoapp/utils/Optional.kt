package com.prisaria.sohoapp.utils

/**
 * A value that may be absent, for Rx streams, which cannot carry null items.
 */
class Optional<T> private constructor(private val value: T?) {

    /**
     * True when a value is held.
     */
    val isPresent: Boolean
        get() = value != null

    /**
     * The held value. Throws NoSuchElementException on an empty Optional.
     */
    fun get(): T = value ?: throw NoSuchElementException("No value present")

    companion object {
        @JvmStatic
        fun <T> empty(): Optional<T> = Optional(null)

        /**
         * A null value gives an empty Optional.
         */
        @JvmStatic
        fun <T> of(value: T): Optional<T> = Optional(value)
    }
}
