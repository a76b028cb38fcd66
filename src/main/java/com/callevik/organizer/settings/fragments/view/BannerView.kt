/*
 * Draws a full-width notice card that stacks an icon, a bold title and a body text, all centred.
 * The card's fill, rounded outline and inner padding come from theme colours and spacing tokens.
 * Callers supply only the text and may override the icon and the outline colour.
 */
package com.callevik.organizer.settings.fragments.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.color.bannerBodyText
import com.callevik.android.theme.color.errorTextHover
import com.callevik.android.theme.color.secondaryBrand
import com.callevik.android.theme.dimension.Spacing
import com.callevik.organizer.R

import com.callevik.android.theme.typography.EBBodySmallBoldText
import com.callevik.android.theme.typography.EBBodySmallText

/**
 * The image is a drawable resource id and defaults to the announcement icon. The outline defaults
 * to the theme's errorTextHover colour, so only title and description are required.
 */
@Composable
fun BannerView(
    title: String,
    description: String,
    image: Int = R.drawable.ic_announcement,
    borderColor: Color = EBTheme.colors.errorTextHover
) {
    // Modifier order matters here: the background is painted first, the border is drawn over it,
    // and padding comes last so the content sits inside the outline. Both background and border
    // use the same RoundedCornerShape, so the fill and the stroke share the same corners.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = EBTheme.colors.background,
                shape = RoundedCornerShape(Spacing.small)
            )
            .border(
                width = Spacing.xxSmall,
                color = borderColor,
                shape = RoundedCornerShape(Spacing.small)
            )
            .padding(Spacing.normalLarge),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon has a null contentDescription, so accessibility services treat it as decorative
        // and read only the two texts.
        Image(
            painter = painterResource(image),
            contentDescription = null,
            modifier = Modifier.size(IMAGE_SIZE)
        )
        // The top padding separates the title from the icon. Centred alignment keeps wrapped lines
        // under the centred icon.
        EBBodySmallBoldText(
            text = title,
            modifier = Modifier.padding(top = Spacing.intermediate),
            color = EBTheme.colors.secondaryBrand,
            textAlign = TextAlign.Center
        )
        // The description uses a smaller top gap than the title, which keeps it visually grouped
        // with the title.
        EBBodySmallText(
            text = description,
            modifier = Modifier.padding(top = Spacing.small),
            color = EBTheme.colors.bannerBodyText,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * A fixed 64 dp square; the card does not scale the icon with its width.
 */
private val IMAGE_SIZE = 64.dp
