package com.callevik.android.ui.carousel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Callable object that initializes previous page state.
 */
internal class InitialPreviousPageState(
    private val initialPage: Int
) : () -> MutableState<Int> {
    /**
     * Starts equal to the initial page, so the first emission is (initial, initial) and gets
     * filtered out.
     */
    override fun invoke(): MutableState<Int> = mutableStateOf(initialPage)
}
