/*
 * Draws a full-width promotional card: a coloured, clickable background row with an image pushed
 * to its end, a title placed on that row's top edge, and an underlined subtitle pinned to the
 * bottom-start corner. The background row is anchored to the layout's bottom, and the title and
 * subtitle are placed relative to it and the parent. Only the background row is wired to the click
 * callback.
 */
package com.callevik.android.ui.card

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.color.tellUsEventsYouLikeCardBackgroundColor
import com.callevik.android.theme.color.tellUsEventsYouLikeCardTitleColor
import com.callevik.android.theme.dimension.Spacing
import com.callevik.android.theme.typography.EBBodySmallBoldText
import com.callevik.android.theme.typography.EBHeadingXSmallText
import com.callevik.app.ui.R

/**
 * The callback is passed to the background row's clickable modifier and is called on each tap of
 * that row.
 */
@Composable
fun TellUsEventsYouLikeCard(
    cardClickedAction: () -> Unit,
) {
    // Horizontal padding is uneven (normalLarge at the start, intermediate at the end), and there
    // is no vertical padding, so the card's height comes only from its children.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                start = Spacing.normalLarge,
                top = 0.dp,
                end = Spacing.intermediate,
                bottom = 0.dp,
            ),
    ) {
        val (title, subtitle, background) = createRefs()

        // The row fills the width so the colour covers the whole card. End arrangement keeps the
        // image at its own size against the end edge, and the row's height follows the image.
        Row(
            modifier = Modifier
                .constrainAs(background) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                }
                .fillMaxWidth()
                .wrapContentHeight()
                .background(EBTheme.colors.tellUsEventsYouLikeCardBackgroundColor)
                .clickable(onClick = cardClickedAction),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top,
        ) {
            Image(
                painter = painterResource(id = R.drawable.tell_us_events_you_like_card_background),
                contentDescription =
                    stringResource(id = R.string.tell_us_events_you_like_card_background_description),
            )
        }

        EBHeadingXSmallText(
            text = stringResource(id = R.string.tell_us_events_you_like_card_title),
            modifier = Modifier
                .constrainAs(title) {
                    // Linking both the top and bottom to background.top centres the title
                    // vertically on that edge. Linking both start and end to the parent centres it
                    // horizontally. The wide end padding (xxLarge × 2) keeps it clear of the end
                    // side.
                    top.linkTo(background.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(background.top)
                }
                .padding(
                    start = Spacing.normal,
                    top = Spacing.intermediate,
                    end = Spacing.xxLarge * 2,
                    bottom = 0.dp,
                ),
            color = EBTheme.colors.tellUsEventsYouLikeCardTitleColor,
            maxLines = 2,
        )

        EBBodySmallBoldText(
            text = stringResource(id = R.string.tell_us_events_you_like_card_subtitle),
            modifier = Modifier
                .constrainAs(subtitle) {
                    // The subtitle has no top constraint, so its place depends only on the bottom
                    // and start links plus its padding.
                    start.linkTo(parent.start)
                    bottom.linkTo(parent.bottom)
                }
                .padding(
                    start = Spacing.normal,
                    top = Spacing.small,
                    end = Spacing.normal,
                    bottom = Spacing.normalLarge,
                ),
            color = EBTheme.colors.secondary,
            textDecoration = TextDecoration.Underline,
        )
    }
}
