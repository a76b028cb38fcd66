/*
 * Shows a 152 dp image that spins without end. An infinite transition drives an angle from 0 to
 * 360 degrees every 1200 ms at constant speed. The Image reads that angle in its rotate modifier,
 * so each new animation frame redraws it at the next angle.
 */
package com.callevik.android.features.taptopay.ui.presentation.screens.views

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
    // A full turn ends where it started, so Restart jumps from 360 back to 0 with no visible
    // hitch, and linear easing keeps the speed even.
    val angle by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(1200, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        )
    )

    // Rotation comes after size, so the image turns about the centre of its 152 dp box.
    Image(
        painter = painterResource(R.drawable.ttp_payment_processing_progress_loader),
        contentDescription = stringResource(R.string.payment_processing_loader),
        modifier = Modifier
            .size(152.dp)
            .rotate(angle)
    )
}
