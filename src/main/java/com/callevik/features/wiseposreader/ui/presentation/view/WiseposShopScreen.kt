/*
 * Renders a card-reader shop screen: a scaffold with a toolbar whose back action comes from the
 * view state, followed by the content section only when the state is Content. The content shows a
 * header, a tappable image whose tap position picks the rent or buy callback, and a card with two
 * toggle labels. The card keeps a local rent/buy choice. That choice selects its image, title and
 * description, and it is the flag passed to learnMoreClick. ShopOptionButton marks the chosen
 * label with the selected color and an underline.
 */
package com.callevik.features.wiseposreader.ui.presentation.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.callevik.android.shared.ui.system.SafePaddingValues
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.button.EBButtonSecondary
import com.callevik.android.theme.color.boxBackgroundColor
import com.callevik.android.theme.color.boxBorderColor
import com.callevik.android.theme.color.dividerColor
import com.callevik.android.theme.color.interfaceControl
import com.callevik.android.theme.color.interfaceControlSelected
import com.callevik.android.theme.dimension.Spacing
import com.callevik.android.theme.typography.EBBodyLargeText
import com.callevik.android.theme.typography.EBBodySmallBoldText
import com.callevik.android.theme.typography.EBBodySmallText
import com.callevik.android.ui.clickable
import com.callevik.android.ui.toolbar.OrganizerToolbar
import com.callevik.features.wiseposreader.ui.R
import com.callevik.features.wiseposreader.ui.contract.WiseposShopViewState

@Composable
fun WiseposShopScreen(
    state: WiseposShopViewState
) {
    Scaffold { innerPadding ->
        Column(modifier = Modifier.fillMaxSize().padding(SafePaddingValues(innerPadding))) {
            // The toolbar sits outside the state switch, so the title and back action are present
            // in both Loading and Content.
            OrganizerToolbar(
                title = stringResource(R.string.wisepos_shop_page_title),
                onBackPressed = state.onBackClick
            )
            // Loading renders nothing below the toolbar; only Content adds the scrollable body.
            when (state) {
                is WiseposShopViewState.Content -> {
                    Content(content = state)
                }
                WiseposShopViewState.Loading -> {

                }
            }
        }
    }
}

@Composable
fun Content(content: WiseposShopViewState.Content) {
    Column(
        modifier = Modifier
            .padding(horizontal = Spacing.large)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        EBBodyLargeText(
            text = stringResource(R.string.wisepos_shop_header),
            modifier = Modifier.padding(vertical = Spacing.xLarge)
        )

        // The drawable is chosen by the theme's isLight flag, so light and dark themes each get
        // their own image.
        Image(
            painter = painterResource(
                if (EBTheme.colors.isLight) R.drawable.wisepos_shop_option else R.drawable.wisepos_shop_option_dark
            ),
            contentDescription = stringResource(id = R.string.wisepos_shop_option),
            modifier = Modifier.pointerInput(Unit) {
                // size.width is an integer pixel width, so the thirds use integer division. With a
                // width of 300, the bounds are 100 and 200: a tap at x=150 calls rentClick, at
                // x=250 calls buyClick, and at x=50 calls nothing. The comparisons are strict, so
                // taps exactly at 100 or 200 also call nothing.
                detectTapGestures(
                    onTap = {
                        // The image is split into thirds: a tap in the middle third rents, in the last third buys
                        val rentAreaRange = (size.width/3)
                        val buyAreaRange = 2*(size.width/3)
                        if (it.x > rentAreaRange && it.x < buyAreaRange) {
                            content.rentClick()
                        } else if (it.x > buyAreaRange && it.x < 3*(size.width/3)) {
                            content.buyClick()
                        }
                    }
                )
            }
        )

        // The option card is a separate composable and keeps its own rent/buy selection,
        // independent of the image taps above.
        WisePosBuyingOption(content)
    }
}

@Composable
fun WisePosBuyingOption(content: WiseposShopViewState.Content) {
    // The selection starts on rent. It lives in plain remember, so it resets when this composable
    // leaves the composition and is not kept across configuration changes.
    val isRent = remember { mutableStateOf(true) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = Spacing.xLarge)
            .border(
                Spacing.xxxSmall,
                EBTheme.colors.boxBorderColor,
                RoundedCornerShape(Spacing.small)
            )
            .background(EBTheme.colors.boxBackgroundColor, RoundedCornerShape(Spacing.small))
            .padding(Spacing.normalLarge),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            modifier = Modifier
                .padding(bottom = Spacing.xxLarge)
                .fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.SpaceAround
        ) {
            // The two buttons receive opposite flags from the same state, so exactly one label is
            // highlighted at a time. Tapping either one only sets the state, which recomposes the
            // image and texts below.
            ShopOptionButton(isRent.value, stringResource(R.string.rent_from_vendors)) { isRent.value = true }

            ShopOptionButton(!isRent.value, stringResource(R.string.buy_from_stripe)) { isRent.value = false }
        }
        Image(
            painter = painterResource(
                if (isRent.value)
                    R.drawable.trusted_vendor
                else
                    R.drawable.ic_payment_processing
            ),
            contentDescription = stringResource(R.string.buy_wisepos_image),
            modifier = Modifier.size(Dimension.IMAGE_SIZE),
        )

        EBBodyLargeText(
            text = if (isRent.value)
                stringResource(R.string.rent_from_vendor_title)
            else stringResource(R.string.buy_from_stripe_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Spacing.large, bottom = Spacing.small)
        )
        EBBodySmallText(
            if (isRent.value)
                stringResource(R.string.rent_from_vendor_description)
            else stringResource(R.string.buy_from_stripe_description)
        )

        // The current selection is passed at click time: true means the rent option is showing,
        // false means buy.
        EBButtonSecondary(
            text = stringResource(R.string.learn_more),
            onClick = { content.learnMoreClick(isRent.value) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Spacing.normalLarge)
                .background(EBTheme.colors.boxBackgroundColor)
        )
    }
}

/**
 * The isRent parameter acts as a generic selected flag; both buttons use it, and the buy button
 * receives the negated value.
 */
@Composable
private fun ShopOptionButton(
    isRent: Boolean,
    text: String,
    onClick: () -> Unit
) {

    // The divider color is read during composition and captured by the draw lambda below.
    val dividerColor = EBTheme.colors.dividerColor
    Column {
        EBBodySmallBoldText(
            text = text,

            modifier = Modifier
                .drawBehind {
                    // Only the selected label draws the underline; an unselected label draws
                    // nothing extra and uses the plain control color.
                    if (isRent){
                        // The line spans the text's full width and is drawn Spacing.small below
                        // the text's bottom edge, so it sits under the label rather than through
                        // it.
                        drawLine(
                            color = dividerColor,
                            start = Offset(0f, size.height + Spacing.small.toPx()),
                            end = Offset(size.width, size.height + Spacing.small.toPx()),
                            strokeWidth = Spacing.xxSmall.toPx()
                        )
                    }
                }
                .clickable { onClick() },
            color = if (isRent) EBTheme.colors.interfaceControlSelected else EBTheme.colors.interfaceControl
        )

    }
}
