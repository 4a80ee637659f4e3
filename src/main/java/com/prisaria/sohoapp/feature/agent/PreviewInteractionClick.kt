/*
 * Handles an interaction by ignoring it, and every caller shares this one object.
 */
package com.prisaria.sohoapp.feature.agent

import com.prisaria.sohoapp.data.enums.PropertyInteraction

internal object PreviewInteractionClick : (PropertyInteraction) -> Unit {
    override fun invoke(interaction: PropertyInteraction) { }
}
