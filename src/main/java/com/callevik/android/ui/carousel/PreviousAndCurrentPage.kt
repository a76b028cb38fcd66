/*
 * Builds the (previous, current) page pair that snapshotFlow reads, so a change in either state
 * can trigger a new emission.
 */
package com.callevik.android.ui.carousel

import androidx.compose.runtime.MutableState
import com.google.accompanist.pager.PagerState

/**
 * Callable object that returns a pair (previous, current).
 */
internal class PreviousAndCurrentPage(
    private val pagerState: PagerState,
    private val previousPage: MutableState<Int>
) : () -> Pair<Int, Int> {
    override fun invoke(): Pair<Int, Int> = previousPage.value to pagerState.currentPage
}
