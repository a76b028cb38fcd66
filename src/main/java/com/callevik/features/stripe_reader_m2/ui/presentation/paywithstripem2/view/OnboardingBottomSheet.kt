/*
 * shows a two-step onboarding flow as a bottom sheet over a dimmed full-screen scrim, drawn only
 * while isVisible is true. A remembered step index picks which onboarding page to render. Each
 * page's continue callback moves to the next page, and on the second page it calls onDismiss, as
 * the close button does. The step goes back to zero whenever isVisible becomes true, so reopening
 * starts from the first page.
 */
package com.callevik.features.stripe_reader_m2.ui.presentation.paywithstripem2.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.color.foreground
import com.callevik.features.stripe_reader_m2.ui.presentation.devicesetup.views.onboarding.StripeM2Onboarding1
import com.callevik.features.stripe_reader_m2.ui.presentation.devicesetup.views.onboarding.StripeM2Onboarding2

/**
 * the sheet never hides itself; onDismiss only tells the caller, which must set isVisible to false
 * to close it.
 */
@Composable
fun OnboardingBottomSheet(
    isVisible: Boolean = false,
    onDismiss: () -> Unit = {},
) {
    // this state is created before the early return, so it stays in composition and keeps its
    // value while hidden, which is why the effect below has to reset it.
    var currentStep by remember { mutableIntStateOf(0) }

    //reset steps if modal is reopened
    LaunchedEffect(isVisible) {
        if (isVisible) currentStep = 0
    }

    // placed after the state and the effect so they keep running while nothing is drawn.
    if (!isVisible) return

    //advance to the next step, or dismiss after the last one
    val onNext: () -> Unit = remember(onDismiss) {
        {
            // with two pages, step 0 goes to 1, and step 1 calls onDismiss and stays at 1 until
            // the next reopen.
            if (currentStep < 1) {
                currentStep++
            } else {
                onDismiss()
            }
        }
    }

    //full screen background with scrim
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.5f))
    ) {
        //bottom sheet container
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .background(
                    EBTheme.colors.background,
                    shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
                )
        ) {
            //close button
            Box(
                modifier = Modifier.fillMaxWidth(),
                content = {
                    IconButton(
                        onClick = onDismiss,
                        modifier = Modifier.align(Alignment.CenterEnd),
                        content = {
                            Icon(
                                imageVector = Icons.Default.Close,
                                contentDescription = "Close",
                                modifier = Modifier.size(24.dp),
                                tint = EBTheme.colors.foreground
                            )
                        }
                    )
                }
            )
            // onNext never moves past 1, so no other value reaches this branch.
            when (currentStep) {
                0 -> StripeM2Onboarding1(
                    onContinueClick = onNext,
                    modifier = Modifier
                )

                1 -> StripeM2Onboarding2(
                    onContinueClick = onNext,
                    modifier = Modifier
                )
            }
        }
    }
}
