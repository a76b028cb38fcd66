/*
 * Holds two fixed composable lambdas: one draws a pager page from its index, and one draws the
 * ready-to-use screen with a do-nothing callback.
 */
package com.callevik.android.features.taptopay.ui.presentation.screens.readytouse

import androidx.compose.runtime.Composable
import com.callevik.android.features.taptopay.ui.presentation.screens.readytouse.views.ReadyToUsePagerItem
import com.google.accompanist.pager.PagerScope

/**
 * ComposableSingletons class holding the static composable lambdas of the ready-to-use screen
 */
object `ComposableSingletons$ReadyToUseScreenKt` {
    /**
     * Uses the pager's page index directly as an index into pageDataItems, so the pager's page
     * count must not exceed that list's size.
     */
    internal val `lambda-1`: @Composable PagerScope.(Int) -> Unit = { it ->
        ReadyToUsePagerItem(pageDataItems[it])
    }

    /**
     * Passes an empty callback, so clicking the call-to-action does nothing here.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        ReadyToUseScreen(onCtaClicked = {})
    }
}
