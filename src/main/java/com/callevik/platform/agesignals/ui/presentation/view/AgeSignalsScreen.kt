/*
 * Renders the age-verification flow as one of three full-screen views chosen from an
 * AgeSignalsState: a loading spinner, a status page with an image, a title, a subtitle and
 * actions, or an error page. The status page takes everything from uiModel.userStatus. Its title
 * comes from the toDisplayText mapper, and two separate when blocks then pick the subtitle and the
 * buttons, so both blocks must be kept in step when a status is added or changed. Buttons act
 * through the composition's Context, either finishing the hosting Activity found by findActivity
 * or launching ACTION_VIEW intents. Each of the three views pads for the status bar insets before
 * painting its background, so the background starts below the status bar.
 */
package com.callevik.platform.agesignals.ui.presentation.view

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.callevik.android.marmalade.MarmaladeTheme
import com.callevik.android.marmalade.button.ButtonContent
import com.callevik.android.marmalade.button.MarmaladeGhostButton
import com.callevik.android.marmalade.button.MarmaladePrimaryButton
import com.callevik.android.marmalade.color.MarmaladeColors
import com.callevik.android.marmalade.typography.MarmaladeBodyMedium
import com.callevik.android.marmalade.typography.MarmaladeTitleSmall
import com.callevik.android.theme.dimension.Spacing
import com.callevik.android.ui.loading.EBLoadingSpinnerWithText
import com.callevik.android.ui.loading.SpinnerSize
import com.callevik.platform.agesignals.domain.AgeSignalsError
import com.callevik.platform.agesignals.domain.AgeSignalsVerificationStatus
import com.callevik.platform.agesignals.ui.R
import com.callevik.platform.agesignals.ui.contract.AgeSignalsState
import com.callevik.platform.agesignals.ui.contract.AgeSignalsUiModel
import com.callevik.platform.agesignals.ui.mapper.toDisplayText

// Walks the ContextWrapper chain to find the hosting Activity, if any.
private fun Context.findActivity(): Activity? {
    // The recursion stops at the first Activity or at the first context that is not a
    // ContextWrapper, so a context with no Activity in its chain yields null and callers must
    // handle that.
    return when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.findActivity()
        else -> null
    }
}

/**
 * Holds no state of its own and recomposes purely from the state passed in, so every screen change
 * comes from the caller supplying a new AgeSignalsState.
 */
@Composable
fun AgeSignalsScreen(state: AgeSignalsState) {
    // Any state other than Loading, Content or Error falls to else and composes nothing, leaving
    // the screen empty.
    when (state) {
        is AgeSignalsState.Loading -> LoadingView()
        is AgeSignalsState.Content -> ContentView(uiModel = state.uiModel)
        is AgeSignalsState.Error -> ErrorView(error = state.error)
        else -> Unit
    }
}

/**
 * Shown while the state is Loading; it fills the screen on the raised background color with a
 * large spinner and a localized label.
 */
@Composable
private fun LoadingView() {
    EBLoadingSpinnerWithText(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.statusBars)
            .background(MarmaladeTheme.semanticColors.core.background.raised),
        spinnerSize = SpinnerSize.LARGE,
        color = MarmaladeColors.coolGray300,
        loadingText = stringResource(R.string.age_signals_loading)
    )
}

@Composable
private fun ContentView(uiModel: AgeSignalsUiModel) {
    // Captured once and shared by the title mapper and the click lambdas below, which use it to
    // start activities or to locate the Activity to finish.
    val context = LocalContext.current
    // The scroll modifier comes before the inner padding, so the padding scrolls with the content
    // and the image, text and buttons stay reachable on short screens; rememberScrollState keeps
    // the position across recompositions.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.statusBars)
            .background(MarmaladeTheme.semanticColors.core.background.base)
            .verticalScroll(rememberScrollState())
            .padding(
                start = Spacing.normal,
                top = 82.dp,
                end = Spacing.normal,
                bottom = Spacing.normal
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The null contentDescription marks the image as decorative, so accessibility services
        // skip it.
        Image(
            painter = painterResource(R.drawable.image_state_age_signals),
            contentDescription = null,
            modifier = Modifier.size(250.dp)
        )
        // The title is drawn for every status, including statuses that get no subtitle or buttons
        // below it.
        MarmaladeTitleSmall(
            text = uiModel.userStatus.toDisplayText(context),
            modifier = Modifier.padding(bottom = Spacing.small),
            textAlign = TextAlign.Center
        )
        // Only these three statuses get a subtitle, each at 70% alpha of the base foreground
        // color; any other status shows the title alone.
        when (uiModel.userStatus) {
            AgeSignalsVerificationStatus.SUPERVISED_APPROVAL_PENDING -> {
                MarmaladeBodyMedium(
                    stringResource(R.string.subtitle_approval_pending),
                    Modifier
                        .padding(bottom = Spacing.normal),
                    color = MarmaladeTheme.semanticColors.core.foreground.base.copy(alpha = 0.7f),
                    textAlign = TextAlign.Center
                )
            }
            AgeSignalsVerificationStatus.SUPERVISED_APPROVAL_DENIED -> {
                MarmaladeBodyMedium(
                    stringResource(R.string.subtitle_approval_denied),
                    Modifier
                        .padding(bottom = Spacing.normal),
                    color = MarmaladeTheme.semanticColors.core.foreground.base.copy(alpha = 0.7f),
                    textAlign = TextAlign.Center
                )
            }
            AgeSignalsVerificationStatus.UNKNOWN -> {
                MarmaladeBodyMedium(
                    stringResource(R.string.subtitle_unknown),
                    Modifier
                        .padding(bottom = Spacing.normal),
                    color = MarmaladeTheme.semanticColors.core.foreground.base.copy(alpha = 0.7f),
                    textAlign = TextAlign.Center
                )
            }
            else -> Unit
        }
        // Pending and denied statuses get Close plus Learn more, UNKNOWN gets Verify plus Learn
        // more, and any other status gets no buttons, so for those the page ends after the title.
        when (uiModel.userStatus) {
            AgeSignalsVerificationStatus.SUPERVISED_APPROVAL_PENDING,
            AgeSignalsVerificationStatus.SUPERVISED_APPROVAL_DENIED -> {
                // Close finishes the hosting Activity; if findActivity returns null, the click has
                // no effect. The 72 dp minimum width keeps the button from shrinking to the width
                // of a short label.
                MarmaladePrimaryButton(
                    modifier = Modifier
                        .defaultMinSize(minWidth = 72.dp)
                        .padding(top = Spacing.normal),
                    onClick = {
                        context.findActivity()?.finish()
                    },
                    content = ButtonContent.Text {
                        stringResource(R.string.button_close_app)
                    }
                )
                // Opens a fixed external help page through ACTION_VIEW, the same target used by
                // the Learn more button in the UNKNOWN branch.
                MarmaladeGhostButton(
                    modifier = Modifier.padding(top = Spacing.small),
                    onClick = {
                        context.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://support.google.com/accounts/answer/1333913")
                            )
                        )
                    },
                    content = ButtonContent.Text {
                        stringResource(R.string.learn_more)
                    }
                )
            }
            AgeSignalsVerificationStatus.UNKNOWN -> {
                // The market: URI is built from this app's own package name, so a package named
                // com.example.app yields details?id=com.example.app and the store app opens this
                // app's listing.
                MarmaladePrimaryButton(
                    modifier = Modifier.padding(top = Spacing.normal),
                    onClick = {
                        context.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=${context.packageName}")
                            )
                        )
                    },
                    content = ButtonContent.Text {
                        stringResource(R.string.button_verify_your_age)
                    }
                )
                // Identical to the Learn more button above, so a change to the help target must be
                // made in both branches.
                MarmaladeGhostButton(
                    modifier = Modifier.padding(top = Spacing.small),
                    onClick = {
                        context.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://support.google.com/accounts/answer/1333913")
                            )
                        )
                    },
                    content = ButtonContent.Text {
                        stringResource(R.string.learn_more)
                    }
                )
            }
            else -> Unit
        }
    }
}

/**
 * A centered page with a fixed title and a message chosen by error type, shown when the state is
 * Error.
 */
@Composable
private fun ErrorView(error: AgeSignalsError) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.statusBars)
            .background(MarmaladeTheme.semanticColors.core.background.base)
            .padding(Spacing.normal),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        MarmaladeTitleSmall(
            text = stringResource(R.string.error_title),
            modifier = Modifier.padding(bottom = Spacing.small),
            textAlign = TextAlign.Center
        )
        // The when is used as an expression with no else branch, so the compiler requires every
        // AgeSignalsError subtype to be listed, and a new subtype will not build until it is
        // mapped here. Other maps to null because its text comes from the error itself rather than
        // from a resource.
        val messageResId = when (error) {
            is AgeSignalsError.ApiNotAvailable -> R.string.error_api_not_available
            is AgeSignalsError.PlayStoreNotFound -> R.string.error_play_store_not_found
            is AgeSignalsError.NetworkError -> R.string.error_network
            is AgeSignalsError.PlayServicesNotFound -> R.string.error_play_services_not_found
            is AgeSignalsError.CannotBindToService -> R.string.error_cannot_bind_to_service
            is AgeSignalsError.PlayStoreVersionOutdated -> R.string.error_play_store_version_outdated
            is AgeSignalsError.PlayServicesVersionOutdated -> R.string.error_play_services_version_outdated
            is AgeSignalsError.ClientTransientError -> R.string.error_client_transient_error
            is AgeSignalsError.AppNotOwned -> R.string.error_app_not_owned
            is AgeSignalsError.InternalError -> R.string.error_internal_error
            is AgeSignalsError.Unknown -> R.string.error_unknown
            is AgeSignalsError.Other -> null
        }
        // A null resource id comes only from the Other branch, which makes the cast to
        // AgeSignalsError.Other hold. If another branch ever returned null, this cast would throw
        // at runtime.
        MarmaladeBodyMedium(
            text = messageResId?.let { stringResource(it) } ?: (error as AgeSignalsError.Other).message,
            textAlign = TextAlign.Center
        )
    }
}
