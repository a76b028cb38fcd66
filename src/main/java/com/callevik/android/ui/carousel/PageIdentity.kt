package com.callevik.android.ui.carousel

/**
 * Callable object that maps each page to itself for the crossfade pager indicator.
 */
internal object PageIdentity : (Int) -> Int {
    /**
     * Indicator positions are the raw page numbers, with no modulo applied.
     */
    override fun invoke(page: Int): Int = page
}
