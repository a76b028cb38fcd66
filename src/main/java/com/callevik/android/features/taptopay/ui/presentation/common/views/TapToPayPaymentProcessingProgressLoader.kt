/*
 * Shows a 152 dp image that spins without end as the payment-processing progress indicator. An
 * infinite transition produces a rotation angle that climbs from 0 to 360 degrees every 1200 ms.
 * The rotate modifier applies that angle to the image, so each new value redraws it at the next
 * angle.
 */
package com.callevik.android.features.taptopay.ui.presentation.common.views

import androidx.compose.animation.core.InfiniteTransition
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
internal fun TapToPayPaymentProcessingProgressLoader() {

    // Remembered so the running animation survives recomposition instead of starting over at 0
    // degrees.
    val infiniteTransition: InfiniteTransition = rememberInfiniteTransition()

    // With linear easing and Restart the speed stays constant, e.g. 180 degrees at 600 ms; the
    // jump from 360 back to 0 is invisible because both are the same orientation.
    val rotateAnimation: Float by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 1200,
                delayMillis = 0,
                easing = LinearEasing
            ),
            repeatMode = RepeatMode.Restart
        )
    )

    // Size comes before rotate, so the image turns about the centre of its 152 dp box.
    Image(
        painter = painterResource(R.drawable.ttp_payment_processing_progress_loader),
        contentDescription = stringResource(id = R.string.payment_processing_loader),
        modifier = Modifier
            .size(152.dp)
            .rotate(rotateAnimation)
    )
}
