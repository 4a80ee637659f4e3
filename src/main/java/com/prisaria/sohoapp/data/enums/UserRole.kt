/*
 * User roles with their lowercase string form, used to choose onboarding copy. Each role maps to
 * string resource ids for the sign-up title, the interested-area title and the welcome message
 * postfix. Buyers and tenants also map to a property matcher intention. The resource mappings are
 * exhaustive when expressions, so a new role must be added to each of them.
 */
package com.prisaria.sohoapp.data.enums

import com.prisaria.sohoapp.R

enum class UserRole(val role: String) {
    BUYER("buyer"),
    TENANT("tenant"),
    OWNER("owner"),
    AGENT("agent"),
    INVESTOR("investor"),
    BROWSER("browser");

    /**
     * Only BUYER and TENANT have a matcher intention; OWNER, AGENT, INVESTOR and BROWSER return
     * null, which callers must handle.
     */
    fun toPropertyMatcherIntention(): PropertyMatcherIntention? {
        return when (this) {
            BUYER -> PropertyMatcherIntention.Buy
            TENANT -> PropertyMatcherIntention.Rent
            else -> null
        }
    }

    @Suppress("NestedBlockDepth")
    fun getCustomSignUpTitle(): Int {
        return when (this) {
            BUYER -> R.string.onboarding_register_buyer_title
            TENANT -> R.string.onboarding_register_tenant_title
            AGENT -> R.string.onboarding_register_agent_title
            OWNER -> R.string.onboarding_register_common_title
            INVESTOR -> R.string.onboarding_register_common_title
            BROWSER -> R.string.onboarding_register_common_title
        }
    }

    @Suppress("NestedBlockDepth")
    fun getCustomizedInterestedAreaTitle(): Int {
        return when (this) {
            BUYER -> R.string.onboarding_interested_area_buyer_title
            TENANT -> R.string.onboarding_interested_area_tenant_title
            AGENT -> R.string.onboarding_interested_area_agent_title
            OWNER -> R.string.onboarding_interested_area_common_title
            INVESTOR -> R.string.onboarding_interested_area_common_title
            BROWSER -> R.string.onboarding_interested_area_common_title
        }
    }

    @Suppress("NestedBlockDepth")
    fun getWelcomeMessagePostfix(): Int {
        return when (this) {
            BUYER -> R.string.onboarding_welcome_message_common_postfix
            TENANT -> R.string.onboarding_welcome_message_common_postfix
            AGENT -> R.string.onboarding_welcome_message_agent_postfix
            OWNER -> R.string.onboarding_welcome_message_common_postfix
            INVESTOR -> R.string.onboarding_welcome_message_common_postfix
            BROWSER -> R.string.onboarding_welcome_message_common_postfix
        }
    }
}
