/*
 * Handles each changed page pair by recording the current page and calling the optional selection
 * callback.
 */
package com.callevik.android.ui.carousel

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Final collector that updates state and invokes callback.
 */
internal class PageSelectionCollector(
    private val data: HeroCarouselState.MediaList,
    private val previousPage: MutableState<Int>
) : FlowCollector<Pair<Int, Int>> {
    override suspend fun emit(value: Pair<Int, Int>) {
        val (_, curr) = value
        // Stored so the next pair is compared against this page.
        previousPage.value = curr
        data.onPageSelected?.invoke(data.size, curr)
    }
}
