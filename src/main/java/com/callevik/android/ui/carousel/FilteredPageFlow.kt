/*
 * Wraps an upstream flow of page pairs so each collection goes through FilteredPageCollector,
 * which drops pairs whose pages are equal.
 */
package com.callevik.android.ui.carousel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that filters the upstream flow.
 */
internal class FilteredPageFlow(
    private val upstream: Flow<Pair<Int, Int>>
) : Flow<Pair<Int, Int>> {
    override suspend fun collect(collector: FlowCollector<Pair<Int, Int>>) {
        upstream.collect(FilteredPageCollector(collector))
    }
}
