/*
 * Renders a static onboarding panel in a start-aligned column, with a bold medium title from a
 * string resource above an image. It takes no parameters and holds no state, so it shows the same
 * content each time it is composed.
 */
package com.callevik.shared.login.rebranding.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.callevik.android.marmalade.MarmaladeTheme
import com.callevik.android.marmalade.typography.MarmaladeTitleMediumBold
import com.callevik.shared.R

@Composable
fun SplitOnboardingScreenRebrand() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MarmaladeTitleMediumBold(
            text = stringResource(id = R.string.spark_something_new),
            color = MarmaladeTheme.semanticColors.core.foreground.base,
        )
        // The image reuses the title string as its content description and overrides the column's
        // start alignment to sit centred. At a fixed 300dp width, ContentScale.Crop scales it to
        // fill its bounds and cuts off any overflow.
        Image(
            painter = painterResource(R.drawable.cowboy_hole_man),
            contentDescription = stringResource(R.string.spark_something_new),
            modifier = Modifier.align(Alignment.CenterHorizontally).width(300.dp),
            alignment = Alignment.Center,
            contentScale = ContentScale.Crop,
        )
    }
}
