/*
 * Draws an overlay, shown only while isVisible is true, that shows where the serial number is on a
 * card reader. A full-screen dimmed Box holds a bottom-aligned panel with rounded top corners. The
 * panel stacks a title row with a close button, an illustration and an instruction text. The
 * caller owns visibility: the close button only invokes onDismiss, so the sheet goes away only
 * when the caller later passes isVisible as false.
 */
package com.callevik.features.stripe_reader_m2.ui.presentation.paywithstripem2.view

import androidx.compose.foundation.Image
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.color.controlAccent
import com.callevik.android.theme.dimension.Spacing
import com.callevik.android.theme.typography.EBBodyMediumText
import com.callevik.android.theme.typography.EBHeadingXSmallText
import com.callevik.features.stripereaderm2.ui.R

/**
 * Both parameters have defaults, so a call with no arguments renders nothing and ignores
 * dismissal.
 */
@Composable
fun SerialNumberBottomSheet(
    isVisible: Boolean = false,
    onDismiss: () -> Unit = {}
) {
    // When false, nothing inside is composed at all, so hiding and showing again rebuilds the
    // whole panel.
    if (isVisible) {
        // This scrim fills the parent and dims it with black at 50% alpha. It has no click
        // handler, so tapping outside the panel does not call onDismiss.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.5f))
        ) {
            // Background comes before padding in the chain, so the rounded surface colour reaches
            // the panel edges and the padding insets only the content.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .background(
                        EBTheme.colors.background,
                        RoundedCornerShape(
                            topStart = 16.dp,
                            topEnd = 16.dp
                        )
                    )
                    .padding(Spacing.normal),
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ){
                    // weight(1f) gives the title all the row width left after the icon button, so
                    // the text is centred in that remaining space rather than across the full row.
                    EBHeadingXSmallText(
                        text = stringResource(R.string.tutorial_title),
                        modifier = Modifier.weight(1f),
                        textAlign = TextAlign.Center
                    )

                    // onDismiss is passed straight through, because the sheet keeps no state of
                    // its own with which to hide itself.
                    IconButton(
                        onClick = onDismiss
                    ){
                        Icon(Icons.Default.Close, "Close Button", tint = EBTheme.colors.controlAccent)
                    }
                }
                Spacer(Modifier.height(Spacing.xxxLarge))

                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // A fixed 300dp height with ContentScale.Fit scales the drawable to fit inside
                    // full width by 300dp without cropping and keeps its aspect ratio.
                    Image(
                        painter = painterResource(R.drawable.ic_serial_number),
                        contentDescription = stringResource(R.string.serial_number_location_on_card_reader),
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(300.dp),
                        contentScale = ContentScale.Fit
                    )
                    Spacer(Modifier.height(28.dp))
                    EBBodyMediumText( text = stringResource(R.string.look_at_serial_number), textAlign = TextAlign.Center)
                }

                // This bottom spacer matches the one above the illustration, so the content has
                // equal space above and below.
                Spacer(Modifier.height(Spacing.xxxLarge))
            }
        }
    }
}
