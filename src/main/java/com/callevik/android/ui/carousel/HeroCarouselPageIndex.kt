package com.callevik.android.ui.carousel

/**
 * Callable object that maps pages to media list index.
 */
internal class HeroCarouselPageIndex(
    private val data: HeroCarouselState.MediaList
) : (Int) -> Int {
    /**
     * With 4 images, index 9 maps to 1; a size of zero throws ArithmeticException.
     */
    override fun invoke(index: Int): Int = index % data.size
}
