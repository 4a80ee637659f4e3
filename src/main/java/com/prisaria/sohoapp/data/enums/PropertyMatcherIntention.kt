/*
 * Buy or rent intention with its string; toUserRole turns Buy into BUYER and Rent into TENANT.
 */
package com.prisaria.sohoapp.data.enums

enum class PropertyMatcherIntention(val intention: String) {
    Buy("buy"),
    Rent("rent")
    ;

    fun toUserRole() = when (this) {
        Buy -> UserRole.BUYER
        Rent -> UserRole.TENANT
    }
}
