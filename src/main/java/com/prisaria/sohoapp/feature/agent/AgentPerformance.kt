/*
 * Builds the agent's performance grid. AgentPerformance holds one score and its label, the
 * AgentPerformance composable gathers these from AgentData, and PerformanceCard draws each one.
 * The list is made first, then the grid's height is fixed from its row count, and the grid passes
 * each index to the itemContent built by itemsIndexed.
 */
package com.prisaria.sohoapp.feature.agent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.prisaria.sohoapp.data.models.AgentData

/**
 * One figure of the agent's performance, such as "12" properties "Sold".
 */
data class AgentPerformance(val score: String, val type: String)

/**
 * The agent's figures (sold, leased, for sale, for rent and the sales statistics the profile
 * carries) as a two-column grid of cards.
 */
@Composable
fun AgentPerformance(agent: AgentData) {
    val statistics = agent.agentSalesStatistics
    /**
     * The four counts are always present and show as 0 when null. The two sales statistics are
     * added only when they are non-null, so the list has 4 to 6 entries.
     */
    val performances = listOfNotNull(
        AgentPerformance((agent.soldCount ?: 0).toString(), "Sold"),
        AgentPerformance((agent.leasedCount ?: 0).toString(), "Leased"),
        AgentPerformance((agent.currentSaleListingCount ?: 0).toString(), "For sale"),
        AgentPerformance((agent.currentRentListingCount ?: 0).toString(), "For rent"),
        statistics?.averageSalesPrice?.let { AgentPerformance(it, "Average sale price") },
        statistics?.totalSalesValue?.let { AgentPerformance(it, "Total sales value") }
    )
    /**
     * This is built once from the list; the grid calls it with each index from 0 to
     * performances.size - 1.
     */
    val itemContent = itemsIndexed(performances)
    /**
     * The count is rounded up for two columns: 6 entries give 3 rows, 5 give 3, and 4 give 2.
     */
    val rows = (performances.size + 1) / 2

    Column(modifier = Modifier.padding(vertical = 16.dp)) {
        ListTitleCompose("Performance")
        Spacer(modifier = Modifier.height(8.dp))
        // With its own scrolling off, the grid gets a fixed height of 96dp per row. That is the
        // 88dp card plus its 4dp padding above and below, so 3 rows take 288dp.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier
                .fillMaxWidth()
                .height((rows * 96).dp)
                .padding(horizontal = 12.dp),
            userScrollEnabled = false
        ) {
            items(performances.size, itemContent = itemContent)
        }
    }
}

/**
 * A card with the score above its label.
 */
@Composable
fun PerformanceCard(score: String, type: String) {
    Card(
        modifier = Modifier
            .padding(4.dp)
            .fillMaxWidth()
            .height(88.dp),
        colors = CardDefaults.cardColors(containerColor = Color(0xFFF4F4F8))
    ) {
        Column(
            modifier = Modifier.padding(12.dp),
            verticalArrangement = Arrangement.Center
        ) {
            Text(text = score, fontSize = 20.sp, fontWeight = FontWeight.Bold, color = Color(0xFF00004D))
            Text(text = type, fontSize = 13.sp, color = Color(0xFF5C5C7A))
        }
    }
}
