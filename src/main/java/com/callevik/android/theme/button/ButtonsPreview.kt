/*
 * Shows the button variants in design-time previews, once in the light theme and once in the dark
 * theme. Both preview functions call the shared wrapper, which applies EBTheme and a Surface. The
 * column inside then stacks each button in a slot of fixed size. The class is left out of coverage
 * reports.
 */
package com.callevik.android.theme.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.width
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.dimension.Spaces

@ExcludeFromJacocoGeneratedReport
internal class ButtonsPreview {
    @PreviewLight
    @Composable
    private fun PreviewButtonsLight() {
        PreviewButtons(nightMode = false)
    }

    @PreviewDark
    @Composable
    private fun PreviewButtonsDark() {
        PreviewButtons(nightMode = true)
    }

    @Composable
    private fun PreviewButtons(nightMode: Boolean) {
        EBTheme(nightMode) {
            // The Surface draws the theme's surface colour behind the buttons, so the dark preview
            // shows a dark background.
            Surface {
                InsideSurface()
            }
        }
    }
}

@Composable
@Suppress("LongMethod")
private fun InsideSurface() {
    Column(
        modifier = Modifier.fillMaxWidth().padding(Spaces.large),
        verticalArrangement = Arrangement.spacedBy(Spaces.extraLarge),
    ) {
        PreviewButton {
            BuyTicketsButton()
        }

        PreviewButton {
            BuyTicketsCouponAppliedButton(couponCode = "EARLYBIRD")
        }

        // The loading buttons cover both loading values, with and without a coupon, so all four
        // states can be compared.
        PreviewButton {
            BuyTicketsLoadingButton(loading = true)
        }

        PreviewButton {
            BuyTicketsLoadingButton(loading = false)
        }

        PreviewButton {
            BuyTicketsLoadingButton(true, couponCode = "EARLYBIRD")
        }

        PreviewButton {
            BuyTicketsLoadingButton(false, couponCode = "EARLYBIRD")
        }

        PreviewButton {
            BuyTicketsTextButton()
        }

        PreviewButton {
            FollowButton {}
        }

        PreviewButton {
            FollowedButton {}
        }

        PreviewButton {
            FollowedLiveButton("live") {}
        }

        PreviewButton {
            FollowedStreamingButton(
                text = "streaming",
                inProgressTextLabel = "Live",
            ) {}
        }

        PreviewButton {
            GoToLinkButton {}
        }

        // This one has no PreviewButton wrapper, so it takes its own size instead of the fixed
        // slot.
        FollowButton {}
    }
}

@Composable
private fun PreviewButton(content: @Composable () -> Unit) {
    // The width is fixed at 300dp. requiredHeight keeps ButtonStyle.minHeight even against outside
    // constraints, so every button gets the same slot.
    val modifier = Modifier
        .width(300.dp)
        .requiredHeight(ButtonStyle.minHeight)
    Column(modifier) {
        content()
    }
}
