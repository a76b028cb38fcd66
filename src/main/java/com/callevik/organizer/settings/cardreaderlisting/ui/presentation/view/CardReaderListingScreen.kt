/*
 * Renders the card reader selection screen from a CardReaderListingState. The Loading state draws
 * nothing, and the Content state draws a toolbar, a heading and a tappable reader card. The back
 * action and card taps are callbacks carried inside the state objects, so whoever builds the state
 * decides what they do. The screen itself holds no state apart from the scroll position.
 */
package com.callevik.organizer.settings.cardreaderlisting.ui.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.callevik.android.shared.ui.system.SafePaddingValues
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.color.neutral900
import com.callevik.android.theme.color.secondaryBrand
import com.callevik.android.theme.dimension.Spacing
import com.callevik.android.theme.typography.EBBodyMediumBoldText
import com.callevik.android.theme.typography.EBHeadingSmallBoldText
import com.callevik.android.ui.clickable
import com.callevik.android.ui.toolbar.OrganizerToolbar
import com.callevik.organizer.R
import com.callevik.organizer.settings.cardreaderlisting.ui.contract.CardReaderListingItemUIModel
import com.callevik.organizer.settings.cardreaderlisting.ui.contract.CardReaderListingState

@Composable
fun CardReaderListingScreen(state: CardReaderListingState) {
    when (state) {
        is CardReaderListingState.Content -> Content(state)
        // Loading produces no UI at all, so the screen stays blank until a Content state arrives.
        CardReaderListingState.Loading -> {}
    }
}

@Composable
private fun Content(state: CardReaderListingState.Content) {
    // The Scaffold's padding is wrapped in SafePaddingValues before use, so both the toolbar and
    // the body are laid out inside it.
    Scaffold { paddingValues ->
        Column(
            modifier = Modifier.fillMaxSize().padding(SafePaddingValues(paddingValues)),
        ) {
            OrganizerToolbar(
                title = stringResource(id = R.string.connect_card_reader_title),
                onBackPressed = state.onBackClick,
            )

            // Only this inner column scrolls, so the toolbar above stays fixed. The background
            // comes before the padding, so the padded margin is coloured too.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .background(EBTheme.colors.surface)
                    .padding(horizontal = Spacing.large, vertical = Spacing.xxLarge),
            ) {
                EBHeadingSmallBoldText(
                    text = stringResource(id = R.string.select_card_reader_title),
                    color = EBTheme.colors.secondaryBrand,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.padding(bottom = Spacing.xxLarge),
                )

                // The whole cardReaderListingItems value goes to CardItemContent, which renders it
                // as a single card.
                CardItemContent(state.cardReaderListingItems)
            }
        }
    }
}

@Composable
internal fun CardItemContent(
    cardReaderListingItem: CardReaderListingItemUIModel,
) {
    // Modifier order matters here. The first bottom padding keeps the gap between cards outside
    // the clipped, coloured area. Clip comes before clickable so the press feedback follows the
    // rounded corners. The last padding sits inside the onPrimary background.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = Spacing.normal)
            .clip(RoundedCornerShape(Spacing.small))
            .clickable { cardReaderListingItem.onCardClick() }
            .background(EBTheme.colors.onPrimary)
            .padding(Spacing.large),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // The image and the name both come from resources on the item's cardReaderType. The null
        // contentDescription leaves the name text below as the card's only accessible label.
        Image(
            painter = painterResource(id = cardReaderListingItem.cardReaderType.cardReaderImage),
            contentDescription = null,
            modifier = Modifier.height(Size.imageSize).width(Size.imageSize),
        )

        EBBodyMediumBoldText(
            text = stringResource(id = cardReaderListingItem.cardReaderType.cardReaderName),
            color = EBTheme.colors.neutral900,
            modifier = Modifier.padding(top = Spacing.intermediate, bottom = Spacing.small),
        )
    }
}
