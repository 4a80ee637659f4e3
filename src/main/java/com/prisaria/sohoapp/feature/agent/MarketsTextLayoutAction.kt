/*
 * Text layout callback that stores each reported TextLayoutResult in shared state, replacing the
 * previous one so readers see the newest layout.
 */
package com.prisaria.sohoapp.feature.agent

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult

internal class MarketsTextLayoutAction(
    private val textLayoutResult: MutableState<TextLayoutResult?>
) : Function1<TextLayoutResult, Unit> {
    override operator fun invoke(result: TextLayoutResult) {
        textLayoutResult.value = result
    }
}
