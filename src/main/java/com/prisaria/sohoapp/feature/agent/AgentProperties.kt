/*
 * Renders the agent's sold, leased, for-sale and for-rent listings through one shared section
 * composable. Each public section reads its list (the first of a state pair), its total and its
 * loading flag from the view model. Its "Show more" calls the matching load method with the
 * agent's slug, and does nothing when the slug is null. Only the sale and rent sections pass an
 * interaction callback, so only their cards get the three interaction buttons. A tap sends the
 * card's index and "sale" or "rent" to modifyInteraction.
 */
package com.prisaria.sohoapp.feature.agent

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.prisaria.sohoapp.data.enums.PropertyInteraction
import com.prisaria.sohoapp.data.models.AgentData
import com.prisaria.sohoapp.data.models.AlgoliaPropertyListing

/**
 * The agent's sold listings, three a page.
 */
@Composable
fun SoldProperties(
    agentProfileVm: AgentProfileViewModel,
    agent: AgentData,
    onItemClick: (Any?) -> Unit
) {
    // The list comes from the first element of the sold state pair; the total comes from a
    // separate state.
    AgentPropertiesSection(
        title = "Properties sold",
        properties = agentProfileVm.soldPropertiesState.value.first,
        total = agentProfileVm.totalSolds.value,
        isLoading = agentProfileVm.isShowProgressSold.value,
        onItemClick = onItemClick,
        onShowMore = { agent.slug?.let { agentProfileVm.loadPropertiesSold(slug = it) } }
    )
}

/**
 * The agent's leased listings, three a page.
 */
@Composable
fun LeasedProperties(
    agentProfileVm: AgentProfileViewModel,
    agent: AgentData,
    onItemClick: (Any?) -> Unit
) {
    AgentPropertiesSection(
        title = "Properties leased",
        properties = agentProfileVm.leasedPropertiesState.value.first,
        total = agentProfileVm.totalLeased.value,
        isLoading = agentProfileVm.isShowProgressLeased.value,
        onItemClick = onItemClick,
        onShowMore = { agent.slug?.let { agentProfileVm.loadPropertiesLeased(userSlug = it) } }
    )
}

/**
 * The agent's listings for sale, with the shortlist, maybe and nope actions.
 */
@Composable
fun SaleProperties(
    agentProfileVm: AgentProfileViewModel,
    agent: AgentData,
    onItemClick: (Any?) -> Unit
) {
    AgentPropertiesSection(
        title = "Properties for sale",
        properties = agentProfileVm.salePropertiesState.value.first,
        total = agentProfileVm.totalSales.value,
        isLoading = agentProfileVm.isShowProgressSale.value,
        onItemClick = onItemClick,
        onShowMore = { agent.slug?.let { agentProfileVm.loadPropertiesSale(userSlug = it) } },
        onInteractionClick = { position, interaction ->
            agentProfileVm.modifyInteraction(position, interaction, "sale")
        }
    )
}

/**
 * The agent's listings for rent, with the shortlist, maybe and nope actions.
 */
@Composable
fun RentProperties(
    agentProfileVm: AgentProfileViewModel,
    agent: AgentData,
    onItemClick: (Any?) -> Unit
) {
    AgentPropertiesSection(
        title = "Properties for rent",
        properties = agentProfileVm.rentPropertiesState.value.first,
        total = agentProfileVm.totalRents.value,
        isLoading = agentProfileVm.isShowProgressRent.value,
        onItemClick = onItemClick,
        onShowMore = { agent.slug?.let { agentProfileVm.loadPropertiesRent(userSlug = it) } },
        onInteractionClick = { position, interaction ->
            agentProfileVm.modifyInteraction(position, interaction, "rent")
        }
    )
}

/**
 * A titled list of listings with the total, a loading view while a page loads, and "Show more"
 * while fewer than total are shown. Nothing is shown when there are no listings.
 */
@Composable
private fun AgentPropertiesSection(
    title: String,
    properties: List<AlgoliaPropertyListing>,
    total: Int,
    isLoading: Boolean,
    onItemClick: (Any?) -> Unit,
    onShowMore: () -> Unit,
    onInteractionClick: ((Int, PropertyInteraction) -> Unit)? = null
) {
    // An empty list that is still loading is not skipped, so the spinner shows on the first load.
    if (properties.isEmpty() && !isLoading) return

    Column(modifier = Modifier.padding(vertical = 16.dp)) {
        ListTitleCompose("$title ($total)")
        Spacer(modifier = Modifier.height(8.dp))
        // position is the card's index in the shown list; the third card reports 2 to
        // modifyInteraction.
        properties.forEachIndexed { position, listing ->
            AgentPropertyItem(
                listing = listing,
                onClick = { onItemClick(listing) },
                onInteractionClick = onInteractionClick?.let { click ->
                    { interaction: PropertyInteraction -> click(position, interaction) }
                }
            )
        }
        // Loading takes precedence over the button, so "Show more" cannot be tapped again while a
        // page loads.
        if (isLoading) {
            CenterLoadingView(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
            )
        } else if (properties.size < total) {
            // Shown while fewer listings are shown than the total. Example: 3 of 7 shows it, and 7
            // of 7 hides it. A total smaller than the list size also hides it.
            TextButton(onClick = onShowMore) {
                ShowMoreButtonText()
            }
        }
    }
}

/**
 * One listing card: image, state label, title, address, amenities line and, when a callback is
 * given, the interaction row. Tapping the card opens the listing.
 */
@Composable
private fun AgentPropertyItem(
    listing: AlgoliaPropertyListing,
    onClick: () -> Unit,
    onInteractionClick: ((PropertyInteraction) -> Unit)?
) {
    val context = LocalContext.current
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 6.dp)
            .clickable(onClick = onClick),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        border = androidx.compose.foundation.BorderStroke(1.dp, Color(0xFFE4E4EE))
    ) {
        // The 160dp height and grey background keep the card's size steady whether or not the
        // image has loaded.
        AgentNetworkImage(
            url = listing.firstImageUrl,
            modifier = Modifier
                .fillMaxWidth()
                .height(160.dp)
                .background(Color(0xFFEEEEF2))
        )
        Column(modifier = Modifier.padding(12.dp)) {
            Text(
                text = listing.displayableState,
                color = colorResource(listing.displayableStateColor),
                fontSize = 12.sp,
                fontWeight = FontWeight.W700
            )
            // Title and address are each omitted when null rather than drawn as empty text.
            listing.titleText?.let {
                Text(text = it, fontSize = 16.sp, fontWeight = FontWeight.W700, color = Color(0xFF00004D))
            }
            listing.getAddress(context)?.let {
                Text(text = it, fontSize = 14.sp, color = Color(0xFF5C5C7A))
            }
            // Missing bed, bath or car texts are dropped. With only bed and car present, the line
            // reads those two joined by a spaced middle dot.
            val amenities = listOfNotNull(listing.bedRoomText, listing.bathroomText, listing.carspotText)
            // When all three are missing, the amenities line is left out.
            if (amenities.isNotEmpty()) {
                Text(text = amenities.joinToString("  \u00b7  "), fontSize = 13.sp, color = Color(0xFF5C5C7A))
            }
            // Present only for the sale and rent sections.
            onInteractionClick?.let { click ->
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // The three buttons are always drawn in this order. The one equal to the
                    // listing's current interaction gets a distinct colour and bold text.
                    listOf(
                        PropertyInteraction.Followed,
                        PropertyInteraction.Maybe,
                        PropertyInteraction.NotInterested
                    ).forEach { interaction ->
                        val isSelected = listing.propertyInteraction == interaction
                        // The tap sends the interaction even when it is already the selected one.
                        OutlinedButton(onClick = { click(interaction) }) {
                            Text(
                                text = interaction.buttonTextForHistory,
                                color = if (isSelected) Color(0xFF00BFA8) else Color(0xFF5C5C7A),
                                fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal
                            )
                        }
                    }
                }
            }
        }
    }
}
