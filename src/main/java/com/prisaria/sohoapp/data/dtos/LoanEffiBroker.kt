/*
 * Wraps a single non-null broker object in the loan response.
 */
package com.prisaria.sohoapp.data.dtos

data class LoanEffiBroker(
    val broker: BrokerX
)
