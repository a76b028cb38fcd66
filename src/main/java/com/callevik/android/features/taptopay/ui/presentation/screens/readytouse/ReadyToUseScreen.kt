/*
 * Shows the tap-to-pay "ready to use" screen: a check image, a title, a three-page pager of
 * description and image pairs with a page indicator, and a button that reports back through
 * onGotItClicked. The pager and the indicator share one pagerState, so the indicator follows both
 * swipes and timed page changes. A timed effect advances the pager one page at a time and wraps
 * around, but only while the user is not dragging it.
 */
package com.callevik.android.features.taptopay.ui.presentation.screens.readytouse

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.callevik.android.features.taptopay.ui.R
import com.callevik.android.features.taptopay.ui.presentation.screens.readytouse.model.ReadyToUsePagerDataItem
import com.callevik.android.features.taptopay.ui.presentation.readytouse.views.HorizontalPagerIndicator
import com.callevik.android.features.taptopay.ui.presentation.screens.readytouse.views.ReadyToUsePagerItem
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.button.EBButtonPrimary
import com.callevik.android.theme.dimension.Spacing
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import com.callevik.android.theme.typography.EBBodyLargeText

/**
 * Each entry pairs a string resource with a drawable, and the pager's page count is this list's
 * size, so adding an entry adds a page.
 */
private val pageDataItems = listOf(
    ReadyToUsePagerDataItem(
        description = R.string.tap_to_pay_ready_to_use_page_1_info,
        image = R.drawable.ic_ready_to_use_page_1
    ),
    ReadyToUsePagerDataItem(
        description = R.string.tap_to_pay_ready_to_use_page_2_info,
        image = R.drawable.ic_ready_to_use_page_2
    ),
    ReadyToUsePagerDataItem(
        description = R.string.tap_to_pay_ready_to_use_page_3_info,
        image = R.drawable.ic_ready_to_use_page_3
    )
)

/**
 * autoScrollDuration goes straight to delay, so it is in milliseconds; the default 4000 keeps each
 * page on screen about four seconds before it advances.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
@Suppress("MagicNumber")
public fun ReadyToUseScreen(
    onGotItClicked: () -> Unit,
    autoScrollDuration: Long = 4000
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(EBTheme.colors.surface),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val pagerState = rememberPagerState()
        // While a drag is in progress, the if-block below leaves composition, which cancels the
        // running effect and its pending delay; once the drag ends, the block re-enters with
        // freshly remembered state and a new full delay.
        val isDragged by pagerState.interactionSource.collectIsDraggedAsState()
        // Auto-advance to the next page (wrapping around) while the user isn't dragging
        if (isDragged.not()) {
            // This value only keys the effect; writing the next page into it after each scroll
            // restarts the effect for another timed step. With a single page, nextPage stays 0,
            // the key does not change, and auto-scroll stops after one pass.
            var currentPageKey by remember { mutableStateOf(0) }
            LaunchedEffect(key1 = currentPageKey) {
                launch {
                    delay(autoScrollDuration)
                    // Uses currentPage as it is when the delay ends, so a page reached by swiping
                    // is the base; for example, on the last of three pages, (2 + 1).mod(3) = 0
                    // wraps back to the first.
                    val nextPage = (pagerState.currentPage + 1).mod(pagerState.pageCount)
                    pagerState.animateScrollToPage(nextPage)
                    currentPageKey = nextPage
                }
            }
        }

        Image(
            painter = painterResource(id = R.drawable.ic_swap_thin_check),
            contentDescription = null,
            modifier = Modifier,
            contentScale = ContentScale.Inside)
        EBBodyLargeText(
            text = stringResource(id = R.string.tap_to_pay_ready_to_use_title),
            modifier = Modifier.padding(bottom = Spacing.xLarge),
            textAlign = TextAlign.Center
        )
        // pageIndex runs from 0 up to pageDataItems.size minus one, so the list lookup stays in
        // bounds.
        HorizontalPager(
            count = pageDataItems.size,
            modifier = Modifier,
            state = pagerState,
        ) { pageIndex ->
            ReadyToUsePagerItem(pageItem = pageDataItems[pageIndex])
        }
        HorizontalPagerIndicator(
            pagerState = pagerState,
            modifier = Modifier.padding(
                top = Spacing.intermediate,
                bottom = Spacing.large
            )
        )
        // The three chained padding calls add horizontal, top and bottom space around the button.
        EBButtonPrimary(
            text = stringResource(id = R.string.tap_to_pay_ready_to_use_got_it),
            onClick = onGotItClicked,
            modifier = Modifier
                .padding(horizontal = Spacing.normalLarge)
                .padding(top = Spacing.xxxLarge)
                .padding(bottom = Spacing.normal)
        )
    }
}
