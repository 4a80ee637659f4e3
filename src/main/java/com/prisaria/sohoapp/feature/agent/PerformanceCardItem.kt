/*
 * Returns grid item content that looks up the performance at the given index and shows its score
 * and type in a card. An index outside items throws.
 */
package com.prisaria.sohoapp.feature.agent

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

fun itemsIndexed(items: List<AgentPerformance>): @Composable LazyGridItemScope.(Int) -> Unit = { index ->
    val performance = items[index]
    PerformanceCard(performance.score, performance.type)
}
