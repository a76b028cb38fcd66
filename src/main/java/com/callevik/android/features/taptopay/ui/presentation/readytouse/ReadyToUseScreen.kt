/*
 * Shows an onboarding screen with a fixed header image and title, a horizontal pager of three
 * illustrated info pages, a page indicator and a confirm button. One remembered pager state is
 * shared by the pager, the indicator and an auto-scroll effect. The auto-scroll waits a set delay,
 * animates to the next page and then moves its own key so that the wait starts again. While the
 * user drags the pager, the auto-scroll is taken out of composition. The button only forwards its
 * click to the caller.
 */
package com.callevik.android.features.taptopay.ui.presentation.readytouse

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.callevik.android.features.taptopay.ui.R
import com.callevik.android.features.taptopay.ui.presentation.readytouse.model.ReadyToUsePagerDataItem
import com.callevik.android.features.taptopay.ui.presentation.readytouse.views.HorizontalPagerIndicator
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.button.EBButtonPrimary
import com.callevik.android.theme.dimension.Spacing
import com.callevik.android.theme.typography.EBBodyLargeText
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Pages in display order, each pairing a description string with an illustration; the list size
 * sets the pager's page count.
 */
private val pageDataItems = listOf(
    ReadyToUsePagerDataItem(
        R.string.tap_to_pay_ready_to_use_page_1_info,
        R.drawable.ic_ready_to_use_page_1
    ),
    ReadyToUsePagerDataItem(
        R.string.tap_to_pay_ready_to_use_page_2_info,
        R.drawable.ic_ready_to_use_page_2
    ),
    ReadyToUsePagerDataItem(
        R.string.tap_to_pay_ready_to_use_page_3_info,
        R.drawable.ic_ready_to_use_page_3
    )
)

/**
 * autoScrollDuration is the wait in milliseconds before each automatic page change, 4000 by
 * default.
 */
@OptIn(ExperimentalPagerApi::class)
@Suppress("MagicNumber")
@Composable
fun ReadyToUseScreen(
    onGotItClicked: () -> Unit,
    autoScrollDuration: Long = 4000L
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(EBTheme.colors.surface),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val pagerState = rememberPagerState()
        // Dragging recomposes this screen and removes the auto-scroll block below, which cancels
        // its running effect and drops its remembered key; when the drag ends, the block comes
        // back with the key reset to 0.
        val isDragged by pagerState.interactionSource.collectIsDraggedAsState()
        // Advance to the next page (wrapping around) after each delay while the user isn't dragging
        if (!isDragged) {
            var currentPageKey by remember { mutableStateOf(0) }
            // A change of key cancels this effect and starts a new one, so each page change
            // schedules the next delay.
            LaunchedEffect(key1 = currentPageKey) {
                launch {
                    delay(timeMillis = autoScrollDuration)
                    // The page index wraps around: from the last of three pages, (2 + 1) mod 3 = 0
                    // returns to the first.
                    val nextPage = (pagerState.currentPage + 1).mod(pagerState.pageCount)
                    pagerState.animateScrollToPage(page = nextPage)
                    // The key is updated only after the scroll animation finishes, so the next
                    // delay counts from the page that has just arrived.
                    currentPageKey = nextPage
                }
            }
        }

        // A null content description makes accessibility services skip this image as decorative.
        Image(
            painter = painterResource(id = R.drawable.ic_swap_thin_check),
            contentDescription = null,
            modifier = Modifier,
            contentScale = ContentScale.Inside
        )

        EBBodyLargeText(
            text = stringResource(id = R.string.tap_to_pay_ready_to_use_title),
            modifier = Modifier.padding(bottom = Spacing.xLarge),
            textAlign = TextAlign.Center
        )

        // The content lambda receives the page index as it, which indexes pageDataItems.
        HorizontalPager(
            count = pageDataItems.size,
            state = pagerState,
            modifier = Modifier
        ) {
            Column(
                verticalArrangement = Arrangement.Top
            ) {
                Image(
                    painter = painterResource(id = pageDataItems[it].image),
                    contentDescription = null,
                    contentScale = ContentScale.Inside,
                    alignment = Alignment.TopCenter,
                    modifier = Modifier.fillMaxWidth()
                )

                Spacer(modifier = Modifier.height(Spacing.xLarge))
                EBBodyLargeText(
                    text = stringResource(id = pageDataItems[it].description),
                    modifier = Modifier.padding(horizontal = Spacing.normalLarge)
                )
            }
        }

        // Reads the same pagerState, so the indicator follows both swipes and automatic scrolls.
        HorizontalPagerIndicator(
            pagerState = pagerState,
            modifier = Modifier.padding(top = Spacing.intermediate, bottom = Spacing.large)
        )

        EBButtonPrimary(
            text = stringResource(id = R.string.tap_to_pay_ready_to_use_got_it),
            onClick = { onGotItClicked() },
            modifier = Modifier
                .padding(horizontal = Spacing.normalLarge)
                .padding(top = Spacing.xxxLarge)
                .padding(bottom = Spacing.normal)
        )
    }
}
