/*
 * Renders the card reader payment screen as a scaffold with a fixed toolbar above a body chosen by
 * the view state. The Loading state shows a spinner with an icon, instructions and a help-center
 * label. ErrorState passes its error to ErrorScreen, and any other state leaves the body empty. A
 * tap on the label's link sends the annotated URL up through LoadingState to the helpCenterClick
 * callback given to PaymentProcessingScreen.
 */
package com.callevik.features.wiseposreader.ui.presentation.view.payment

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.callevik.android.shared.ui.system.SafePaddingValues
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.color.neutral700
import com.callevik.android.theme.color.progress
import com.callevik.android.theme.dimension.Spacing
import com.callevik.android.theme.typography.EBBodyMediumText
import com.callevik.android.theme.typography.EBClickableText
import com.callevik.android.ui.toolbar.OrganizerToolbar
import com.callevik.android.ui.typography.AddUrlStringAnnotation
import com.callevik.android.ui.typography.handleUrlStringAnnotation
import com.callevik.features.wiseposreader.ui.R
import com.callevik.features.wiseposreader.ui.contract.payment.PayWithWiseposViewState
import com.callevik.features.wiseposreader.ui.presentation.theme.Dimensions
import com.callevik.features.wiseposreader.ui.presentation.view.common.ErrorScreen

@Composable
internal fun PaymentProcessingScreen(
    state: PayWithWiseposViewState,
    onBackPressed: () -> Unit,
    helpCenterClick: (String) -> Unit,
) {
    Scaffold(
        backgroundColor = EBTheme.colors.background,
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(SafePaddingValues(it)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                OrganizerToolbar(
                    title = stringResource(id = R.string.card_reader_title),
                    onBackPressed = onBackPressed
                )

                // The toolbar is drawn before this branch, so it stays on screen in every state.
                when (state) {
                    is PayWithWiseposViewState.Loading ->
                        LoadingState { url -> helpCenterClick(url) }

                    is PayWithWiseposViewState.ErrorState ->
                        ErrorScreen(
                            content = state.error
                        )

                    else -> {}
                }
            }
        }
    )
}

@Composable
internal fun LoadingState(helpCenterClick: (String) -> Unit) {
    // screenHeightDp is an Int, so the quarter used as top padding truncates. For example, an 803
    // dp tall screen starts the spinner 200 dp down.
    val screenHeight = LocalConfiguration.current.screenHeightDp

    Column(
        modifier = Modifier
            .padding(
                start = Spacing.normal,
                top = (screenHeight / 4).dp,
                end = Spacing.normal
            )
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The spinner fills the whole 150 box and the image is centered on top of it. Box draws
        // later children above earlier ones, so the icon sits inside the ring.
        Box(
            modifier = Modifier.size(Dimensions.dimen_150),
            contentAlignment = Alignment.TopStart
        ) {
            CircularProgressIndicator(
                modifier = Modifier.fillMaxSize(),
                color = EBTheme.colors.progress
            )
            Image(
                painter = painterResource(id = R.drawable.ic_payment_processing),
                contentDescription = stringResource(id = R.string.payment_processing),
                modifier = Modifier
                    .width(Dimensions.dimen_72)
                    .height(Dimensions.dimen_72)
                    .align(Alignment.Center)
            )
        }

        EBBodyMediumText(
            text = stringResource(id = R.string.follow_instruction),
            modifier = Modifier.padding(top = Spacing.normal),
            color = EBTheme.colors.neutral700,
            textAlign = TextAlign.Center
        )

        // The weighted spacer takes all height left in the full-size column, which pushes the
        // help-center label to the bottom above its xxxLarge bottom padding.
        Spacer(Modifier.weight(1f))

        TextWithClickableHelpCenter(helpCenterClick)
    }
}

@Composable
internal fun TextWithClickableHelpCenter(helpCenterClick: (String) -> Unit) {
    val urlSuffix = stringResource(R.string.help_center)
    // The help-center string is formatted into the label, so it normally appears inside it, and
    // the search ignores case. For example, a 10-character suffix found at index 25 gives endIndex
    // 25 + 10 = 35. If it is not found, startIndex is -1, so the link is skipped.
    val text = stringResource(R.string.connection_issue_label, urlSuffix)
    val startIndex = text.indexOf(urlSuffix, startIndex = 0, ignoreCase = true)
    val endIndex = startIndex + urlSuffix.length
    val annotatedString = buildAnnotatedString {
        append(text)
        // Turn the help center part of the label into a link, if it is found
        if (startIndex != -1) {
            AddUrlStringAnnotation(
                "https://helpdesk.example/help/en-us/",
                startIndex,
                endIndex
            )
        }
    }

    // The click offset is the tapped character index. It goes with the annotated string to
    // handleUrlStringAnnotation, whose url callback forwards to helpCenterClick.
    EBClickableText(
        text = annotatedString,
        modifier = Modifier
            .padding(bottom = Spacing.xxxLarge)
            .fillMaxWidth(),
        textAlign = TextAlign.Center,
        onClick = { offset ->
            annotatedString.handleUrlStringAnnotation(onClick = { url -> helpCenterClick(url) }, offset = offset)
        }
    )
}
