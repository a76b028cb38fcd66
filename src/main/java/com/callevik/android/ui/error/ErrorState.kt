package com.callevik.android.ui.error

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.button.EBButtonPrimary
import com.callevik.android.theme.button.EBButtonSecondary
import com.callevik.android.theme.color.ui100
import com.callevik.android.theme.color.ui1100
import com.callevik.android.theme.color.ui700
import com.callevik.android.theme.dimension.Spacing
import com.callevik.android.theme.typography.EBBodyLargeText
import com.callevik.android.theme.typography.EBBodyMediumBoldText
import com.callevik.android.theme.typography.EBBodyMediumText
import com.callevik.android.ui.icons.RoundedWarningIcon

/**
 * This is the full-screen error state and comprises of an icon, an error message,
 * and a call to action button shown in a card at the bottom.
 *
 * @param modifier The modifier
 * @param icon The icon composable shown on top of the error message. A default warning icon is used
 * @param errorMessage The error message
 * @param ctaText The text of the call to action button
 * @param onClick The action that defines the button's click logic
 */
@Composable
fun FullScreenErrorStateWithButton(
    modifier: Modifier = Modifier,
    errorMessage: String,
    ctaText: String,
    icon: @Composable () -> Unit = { RoundedWarningIcon() },
    onClick: () -> Unit
) {
    ConstraintLayout(
        modifier = modifier.fillMaxSize()
    ) {
        val (column, button) = createRefs()
        Column(
            modifier = Modifier
                .constrainAs(column) {
                    // The column's height is the exact gap between the top of the screen and the
                    // top of the card. Centering therefore happens only in that gap, and longer
                    // content scrolls instead of sliding under the card.
                    height = Dimension.fillToConstraints
                    top.linkTo(parent.top)
                    // Linking to the card's top keeps the message above the button. Without this
                    // link the column would fill the whole layout.
                    bottom.linkTo(button.top)
                }
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            icon()

            EBBodyMediumText(
                text = errorMessage,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Spacing.xxxLarge)
                    .padding(top = Spacing.normal),
                textAlign = TextAlign.Center,
                maxLines = 3,
            )
        }
        Card(
            elevation = Spacing.normal,
            modifier = Modifier
                .constrainAs(button) {
                    // The card is pinned to the bottom edge. The column's bottom constraint
                    // depends on this position.
                    bottom.linkTo(parent.bottom)
                }
                .fillMaxWidth()
        ) {
            EBButtonSecondary(
                text = ctaText,
                onClick = onClick,
                modifier = Modifier
                    .padding(Spacing.normal)
                    .fillMaxWidth()
            )
        }
    }
}

@Composable
fun ErrorStateWithIconAndPrimaryButton(
    modifier: Modifier = Modifier,
    errorMessage: String,
    ctaText: String,
    onClick: () -> Unit,
    icon: @Composable () -> Unit = {
        RoundedWarningIcon()
    }

) {
    ConstraintLayout(
        modifier = modifier.fillMaxSize()
    ) {
        val (column, button) = createRefs()
        // The guideline sits at 15% of the layout height. On an 800dp-tall screen, the column
        // starts 120dp from the top.
        val anchor = createGuidelineFromTop(0.15f)

        Column(
            modifier = Modifier
                .constrainAs(column) {
                    // The column wraps its content and has no bottom link. It starts at the
                    // guideline rather than being centered in the free space.
                    height = Dimension.wrapContent
                    top.linkTo(anchor)
                }
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            icon()

            EBBodyLargeText(
                text = errorMessage,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Spacing.xxxLarge)
                    .padding(top = Spacing.normal),
                textAlign = TextAlign.Center,
                color = EBTheme.colors.ui700
            )
        }
        // The padding is applied before constrainAs, so the button stays inset on every side,
        // including from the bottom edge.
        EBButtonPrimary(
            modifier = Modifier
                .padding(Spacing.normal)
                .constrainAs(button) {
                    bottom.linkTo(parent.bottom)
                }
                .fillMaxWidth(),
            text = ctaText,
            onClick = onClick
        )
    }
}

/**
 * This is a compact error state composable which is expected to be used within widgets, components.
 *
 * @param modifier The modifier
 * @param errorMessage The error message text
 * @param ctaText The text such as retry, or click here etc which has a call to action
 * @param onClick The action that defines click logic
 * @param icon The optional error icon can be provided. It uses a default which already has a [backgroundColor]
 * @param backgroundColor The provided [backgroundColor] is injected into the default icon
 */
@Composable
fun CompactErrorStateWithLink(
    modifier: Modifier = Modifier,
    backgroundColor: Color = EBTheme.colors.ui100,
    titleMessage: String? = null,
    errorMessage: String,
    ctaText: String,
    onClick: (() -> Unit)? = null,
    icon: @Composable () -> Unit = {
        RoundedWarningIcon(backgroundColor = backgroundColor)
    }
) {
    // spacedBy puts a Spacing.large gap between the icon, title, message and link. No extra space
    // is added before the first item or after the last.
    Column(
        modifier = modifier.wrapContentSize(),
        verticalArrangement = Arrangement.spacedBy(Spacing.large),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        icon()
        // The title only appears when titleMessage is non-null. The spacedBy gap is not added when
        // it is absent.
        titleMessage?.let {
            EBBodyLargeText(
                text = titleMessage,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Spacing.xxLarge)
                    .padding(top = Spacing.small),
                textAlign = TextAlign.Center,
                color = EBTheme.colors.ui1100
            )
        }
        EBBodyMediumText(
            modifier = Modifier.padding(horizontal = Spacing.xxxLarge),
            textAlign = TextAlign.Center,
            text = errorMessage
        )
        // The link only appears when onClick is non-null. When it is null, ctaText is not shown at
        // all.
        onClick?.let {
            EBBodyMediumBoldText(
                modifier = Modifier.clickable(
                    enabled = true,
                    onClick = it
                ),
                text = ctaText,
                color = EBTheme.colors.secondary
            )
        }
    }
}

@Composable
private fun PreviewErrorStateWithButtonLight() {
    PreviewErrorStateWithButton(nightMode = false)
}

@Composable
private fun PreviewErrorStateWithButtonDark() {
    PreviewErrorStateWithButton(nightMode = true)
}

/**
 * One shared body draws all three states, so the light and dark previews only differ in the
 * theme's night mode.
 */
@Composable
private fun PreviewErrorStateWithButton(
    nightMode: Boolean
) {
    EBTheme(
        nightMode
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(Spacing.xxxLarge)
        ) {
            // weight(1f) gives this screen the height the other entries leave over. Otherwise
            // fillMaxSize inside it would take the whole column. Here the trailing lambda is
            // onClick.
            FullScreenErrorStateWithButton(
                modifier = Modifier.weight(1f),
                errorMessage = "This is an artist\\' name that is trying to be longer: by making the names longer and added" +
                    " Excepteur sint occaecat cupidatat non proident",
                ctaText = "CTA"
            ) {}
            ErrorStateWithIconAndPrimaryButton(
                errorMessage = "This event does not exist. Please try browsing through our suggestions.",
                ctaText = "CTA",
                onClick = {},
            )
            // The trailing lambda binds to the last parameter, icon, not onClick. This preview
            // shows no icon, and because onClick stays null it also shows no link.
            CompactErrorStateWithLink(
                errorMessage = "Try refreshing based with new showFullScreenError filters.",
                ctaText = "Refresh"
            ) {}
        }
    }
}
