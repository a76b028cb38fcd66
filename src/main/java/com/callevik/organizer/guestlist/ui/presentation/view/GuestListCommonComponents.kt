/*
 * Shared Compose pieces for the guest list screens: a centered summary band, a full-screen error
 * state with one primary button, a full-screen loading spinner and a rounded search field. None of
 * them keeps its own state. Callers pass in the text, a string resource id or the current query,
 * and get clicks or edits back through lambdas. Colors come from EBTheme, spacing from Spacing and
 * sizes from Dimension.
 */
package com.callevik.organizer.guestlist.ui.presentation.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.button.EBButtonPrimary
import com.callevik.android.theme.color.bodyText
import com.callevik.android.theme.color.errorTextHover
import com.callevik.android.theme.color.interfaceControl
import com.callevik.android.theme.color.progress
import com.callevik.android.theme.color.ui100
import com.callevik.android.theme.dimension.Spacing
import com.callevik.android.ui.loading.EBLoadingSpinnerWithText
import com.callevik.android.ui.loading.SpinnerSize
import com.callevik.organizer.R

import com.callevik.android.theme.typography.EBBodyLargeText
import com.callevik.android.theme.typography.EBBodySmallText

/**
 * Draws summaryText centered across the full width on the ui100 background, inset horizontally by
 * Spacing.small.
 */
@Composable
fun GuestListSummaryStrip(
    summaryText: String
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(EBTheme.colors.ui100),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This spacer and the one after the text give equal top and bottom space, so the band's
        // height is the text height plus two Spacing.small.
        Spacer(modifier = Modifier.height(Spacing.small))

        EBBodySmallText(
            text = summaryText,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.small),
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(Spacing.small))
    }
}

/**
 * cta is a string resource id, not text; it is resolved with stringResource for the button label,
 * so it must name an existing string resource. onPrimaryCTAClick runs on every button press.
 */
@Composable
fun GuestListError(
    errorTitle: String,
    cta: Int,
    onPrimaryCTAClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(EBTheme.colors.background),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This spacer and the last one in the column have equal weight and split the leftover
        // height evenly, so the icon, title and button sit vertically centered as a group.
        Spacer(modifier = Modifier.weight(1f))

        Column(
            modifier = Modifier.padding(Spacing.xxxLarge),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Dimension.iconHeight is passed as both width and height, so the box is square. The
            // padding comes after size, so it shrinks the drawn glyph inside that box instead of
            // making the box larger.
            Icon(
                painter = painterResource(id = R.drawable.ic_error_24),
                contentDescription = stringResource(id = R.string.content_description_warning_icon),
                modifier = Modifier
                    .size(Dimension.iconHeight, Dimension.iconHeight)
                    .padding(Spacing.small)

                ,
                tint = EBTheme.colors.error
            )

            EBBodyLargeText(
                text = errorTitle,
                modifier = Modifier.padding(Spacing.normal),
                color = EBTheme.colors.errorTextHover,
                textAlign = TextAlign.Center
            )
        }

        // The button sits outside the padded inner column, so only Spacing.normal at start and end
        // separates it from the screen edges.
        EBButtonPrimary(
            text = stringResource(cta),
            onClick = { onPrimaryCTAClick() },
            modifier = Modifier.padding(start = Spacing.normal, end = Spacing.normal)
        )

        Spacer(modifier = Modifier.weight(1f))
    }
}

/**
 * Fills the whole screen on the background color with a large spinner and the loading string, so
 * it can stand in for the full screen while data loads.
 */
@Composable
fun GuestListLoading() {
    EBLoadingSpinnerWithText(
        modifier = Modifier
            .fillMaxSize()
            .background(EBTheme.colors.background),
        spinnerSize = SpinnerSize.LARGE,
        color = EBTheme.colors.progress,
        loadingText = stringResource(R.string.loading)
    )
}


/**
 * The field is controlled: it shows only the query it is given. The caller must store the value
 * from onQueryChange and pass it back as query, or typed characters never appear. The caller's
 * modifier is applied before the built-in sizing.
 */
@Composable
fun SearchGuestList(
    modifier: Modifier = Modifier,
    query: String,
    onQueryChange: (String) -> Unit
) {
    // Order matters here: clip comes before background, so the ui100 fill follows the rounded
    // corners. Padding comes after background, so the fill reaches the edges while the content is
    // inset.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(Dimension.searchBarHeight)
            .clip(RoundedCornerShape(Dimension.searchBarCornerRadius))
            .background(EBTheme.colors.ui100)
            .padding(horizontal = Spacing.normal),
        contentAlignment = Alignment.CenterStart
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The tint shows whether a query is set: an empty query gives interfaceControl, and
            // any character switches it to bodyText.
            Icon(
                painter = painterResource(id = R.drawable.ic_guestlist_search),
                contentDescription = stringResource(id = R.string.guestlist_search),
                modifier = Modifier.size(Dimension.searchIconSize),
                tint = if (query.isEmpty()) EBTheme.colors.interfaceControl else EBTheme.colors.bodyText
            )

            Spacer(modifier = Modifier.width(Spacing.xSmall))

            Box(modifier = Modifier.fillMaxWidth()) {
                // singleLine keeps input on one line. The end padding keeps the text from running
                // to the field's right edge.
                BasicTextField(
                    value = query,
                    onValueChange = onQueryChange,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(end = Spacing.normal),
                    textStyle = TextStyle(
                        color = EBTheme.colors.bodyText,
                        fontSize = Dimension.searchTextSize
                    ),
                    singleLine = true
                )
                androidx.compose.animation.AnimatedVisibility(
                    visible = query.isEmpty(),
                    enter = fadeIn(animationSpec = tween(200)),
                    exit = fadeOut(animationSpec = tween(200))
                ) {

                }
            }

        }
    }
}
