package com.callevik.android.ui.carousel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import com.google.accompanist.pager.PagerState

/**
 * Effect body that collects page selection changes and notifies callback.
 *
 * Uses [snapshotFlow] to observe pager state changes and skips emissions where the
 * previous and current page are equal, so [HeroCarouselState.MediaList.onPageSelected]
 * is only called when the page actually changes.
 */
internal class PageSelectionEffect(
    private val pagerState: PagerState,
    private val previousPage: MutableState<Int>,
    private val data: HeroCarouselState.MediaList
) {
    /**
     * Suspends for as long as the pager is observed; cancelling the calling coroutine stops the
     * collection.
     */
    suspend fun collectPageSelections() {
        // The same previousPage state is both read by the snapshot source and written by the
        // collector, and that feedback loop is what drives the next comparison.
        FilteredPageFlow(snapshotFlow(PreviousAndCurrentPage(pagerState, previousPage)))
            .collect(PageSelectionCollector(data, previousPage))
    }
}
