/*
 * Shows a stateless Compose screen confirming that a reader is connected, with the caller's serial
 * number as the only input. An outer column stacks a success icon and caption near the top, then a
 * tinted inner card with the device image, a title and the serial line. Every label comes from
 * string resources.
 */
package com.callevik.features.stripe_reader_m2.ui.presentation.stripem2activation.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.color.ui100
import com.callevik.android.theme.dimension.Spacing
import com.callevik.android.theme.typography.EBBodyLargeText
import com.callevik.android.theme.typography.EBBodyMediumText
import com.callevik.android.theme.typography.EBBodySmallText
import com.callevik.features.stripereaderm2.ui.R

@Composable
fun SuccessScreen(serialNumber: String) {
    // Padding comes before background, so the theme background fills only the area inside the
    // Spacing.normal inset.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(Spacing.normal)
            .background(EBTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Top arrangement plus fixed dp spacers place the content at set offsets rather than
        // centering it vertically.
        Spacer(modifier = Modifier.height(60.dp))
        Image(
            painter = painterResource(R.drawable.ic_success_24),
            contentDescription = stringResource(R.string.content_description_success_icon),
            modifier = Modifier.size(92.dp)
        )
        // Spacing.large applies on all sides, adding to the 48dp gap below.
        EBBodyLargeText(
            text = stringResource(R.string.connected),
            modifier = Modifier.padding(Spacing.large)
        )

        Spacer(modifier = Modifier.height(48.dp))

        // Background comes before the 16dp padding here, so the ui100 tint spans the full card and
        // the padding only insets its contents.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(EBTheme.colors.ui100)
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.ic_stripe_m2_reader),
                contentDescription = stringResource(R.string.tutorial_device_description),
                modifier = Modifier.padding(bottom = 16.dp)
            )
            EBBodySmallText(text = stringResource(R.string.tutorial_title))
            // The strings are joined with no separator, so with "32499843" the text is the prefix
            // resource followed directly by those digits; any space must be in the resource.
            EBBodyMediumText(
                text = stringResource(R.string.serial_number_prefix) + serialNumber,
                textAlign = TextAlign.Center
            )
        }
    }
}
