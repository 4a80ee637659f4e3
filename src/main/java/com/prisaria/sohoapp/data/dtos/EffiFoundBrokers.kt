/*
 * Wraps a broker search result as a count plus the matched brokers.
 */
package com.prisaria.sohoapp.data.dtos

data class EffiFoundBrokers (
    val count: Int,
    val brokers: List<FoundBrokers>
)
