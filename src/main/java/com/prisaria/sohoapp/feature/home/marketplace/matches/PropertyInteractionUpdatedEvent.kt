/*
 * Carries a property's numeric id together with its new interaction value.
 */
package com.prisaria.sohoapp.feature.home.marketplace.matches

import com.prisaria.sohoapp.data.enums.PropertyInteraction

class PropertyInteractionUpdatedEvent(val id: Int, val interaction: PropertyInteraction)
