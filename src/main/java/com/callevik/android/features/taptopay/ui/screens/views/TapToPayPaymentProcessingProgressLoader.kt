/*
 * Shows a 152 dp loader image that spins without stopping. An infinite transition animates an
 * angle from 0 to 360 degrees, and each new value recomposes the Image with that rotation.
 */
package com.callevik.android.features.taptopay.ui.screens.views

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.callevik.android.features.taptopay.ui.R

@Composable
fun TapToPayPaymentProcessingProgressLoader() {
    val infiniteTransition = rememberInfiniteTransition()
    // Linear easing keeps the speed constant at 360 / 1200 = 0.3 degrees per millisecond. Restart
    // jumps from 360 back to 0, which is the same orientation, so the turn looks seamless.
    val angle by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 1200,
                easing = LinearEasing,
            ),
            repeatMode = RepeatMode.Restart,
        ),
    )
    // The rotation only changes how the image is drawn, so the layout keeps its 152 dp square
    // bounds.
    Image(
        painter = painterResource(R.drawable.ttp_payment_processing_progress_loader),
        contentDescription = stringResource(id = R.string.payment_processing_loader),
        modifier = Modifier
            .size(152.dp)
            .rotate(angle),
    )
}
