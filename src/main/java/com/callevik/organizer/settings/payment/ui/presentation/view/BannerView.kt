/*
 * Draws a centered card that stacks an image, a bold title and a description from top to bottom.
 * The card sits inside a rounded, bordered box that fills the available width. Callers supply the
 * two texts and can override the image and the border color. The other colors and all spacing come
 * from EBTheme.
 */
package com.callevik.organizer.settings.payment.ui.presentation.view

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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.color.bannerBodyText
import com.callevik.android.theme.color.errorTextHover
import com.callevik.android.theme.color.secondaryBrand
import com.callevik.android.theme.dimension.Spacing
import com.callevik.android.theme.typography.EBBodySmallBoldText
import com.callevik.android.theme.typography.EBBodySmallText
import com.callevik.organizer.R

/**
 * Fixed square size for the banner image, so any drawable passed in is drawn at 64 by 64 dp.
 */
private val IMAGE_SIZE = 64.dp

/**
 * image goes straight to painterResource, so it must be a drawable resource id.
 */
@Composable
fun BannerView(
    title: String,
    description: String,
    image: Int = R.drawable.ic_announcement,
    borderColor: Color = EBTheme.colors.errorTextHover
) {
    // Modifier order matters here. Background and border use the same RoundedCornerShape, so the
    // outline follows the filled corners. Padding comes last, so it insets the content inside the
    // border rather than outside it.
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
        // The content description is the same fixed string whatever image is passed.
        Image(
            painter = painterResource(image),
            contentDescription = stringResource(R.string.banner_image),
            modifier = Modifier
                .size(IMAGE_SIZE)
        )

        // The top padding separates the title from the image. The description below uses the
        // smaller Spacing.small gap.
        EBBodySmallBoldText(
            modifier = Modifier.padding(top = Spacing.intermediate),
            text = title,
            color = EBTheme.colors.secondaryBrand,
            textAlign = TextAlign.Center
        )

        EBBodySmallText(
            modifier = Modifier.padding(top = Spacing.small),
            text = description,
            color = EBTheme.colors.bannerBodyText,
            textAlign = TextAlign.Center
        )
    }
}
