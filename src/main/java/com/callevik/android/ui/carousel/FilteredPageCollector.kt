/*
 * Passes (previous, current) page pairs to the wrapped collector only when they differ.
 */
package com.callevik.android.ui.carousel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that filters out unchanged pages.
 */
internal class FilteredPageCollector(
    private val collector: FlowCollector<Pair<Int, Int>>
) : FlowCollector<Pair<Int, Int>> {
    override suspend fun emit(value: Pair<Int, Int>) {
        // Pairs with equal pages, such as (3, 3), are dropped silently.
        if (value.first != value.second) {
            collector.emit(value)
        }
    }
}
