package com.callevik.android.ui.carousel

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.callevik.android.ui.loading.LoadingState
import com.callevik.android.ui.loading.SpinnerSize
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState

/**
 * The hero media of a listing: a spinner while loading, nothing without media, otherwise a pager
 * with one page per media item that reports each page change to [HeroCarouselState.MediaList.onPageSelected].
 */
@Composable
fun HeroCarousel(
    state: HeroCarouselState,
    modifier: Modifier = Modifier,
) {
    when (state) {
        HeroCarouselState.Loading -> LoadingState(
            modifier = modifier.fillMaxSize(),
            spinnerSize = SpinnerSize.NORMAL,
        )
        HeroCarouselState.NoMedia -> Unit
        is HeroCarouselState.MediaList -> MediaCarousel(data = state, modifier = modifier)
    }
}

@Composable
private fun MediaCarousel(
    data: HeroCarouselState.MediaList,
    modifier: Modifier,
) {
    val pagerState = rememberPagerState()
    val previousPage = remember(data) { InitialPreviousPageState(pagerState.currentPage).invoke() }
    val pageIndex = remember(data) { HeroCarouselPageIndex(data) }
    val carouselPage = remember(data) { HeroCarouselPage(data) }

    LaunchedEffect(pagerState, data) {
        PageSelectionEffect(pagerState, previousPage, data).collectPageSelections()
    }

    HorizontalPager(
        count = data.size,
        state = pagerState,
        modifier = modifier.fillMaxSize(),
    ) { page ->
        with(carouselPage) { Content(pageIndex(page)) }
    }
}
