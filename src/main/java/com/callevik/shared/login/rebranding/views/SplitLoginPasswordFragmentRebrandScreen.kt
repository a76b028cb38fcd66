/*
 * Compose password step of a split login, showing the account's avatar and email, a link to change
 * the email, a password field, a forgot-password link and bottom action buttons. The root screen
 * reads the current password text from state and hands state and listeners to Content and Buttons.
 * Every sign-in path ends in listeners.onNextClicked with that text. A loading flag disables the
 * buttons and swaps the sign-in label for a spinner. A passwordless flag adds a button that sends
 * the state's email to onEmailMeClicked.
 */
package com.callevik.shared.login.rebranding.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.marmalade.MarmaladeTheme
import com.callevik.android.marmalade.button.ButtonContent
import com.callevik.android.marmalade.button.MarmaladePrimaryButton
import com.callevik.android.marmalade.button.MarmaladeSecondaryButton
import com.callevik.android.marmalade.dimension.MarmaladeSpacing
import com.callevik.android.marmalade.images.Avatar
import com.callevik.android.marmalade.textfield.MarmaladePasswordField
import com.callevik.android.marmalade.textfield.TextFieldState
import com.callevik.android.marmalade.typography.MarmaladeBodySmall
import com.callevik.android.marmalade.typography.MarmaladeHeadMedium
import com.callevik.shared.R

@Composable
fun SplitLoginPasswordFragmentRebrandScreen(
    modifier: Modifier = Modifier,
    state: SplitLoginPasswordState,
    listeners: SplitLoginListeners
) {
    // Box fills the screen so that Buttons, a BoxScope extension, can pin itself to the bottom
    // edge while Content stays at the top.
    Box(
        modifier = modifier.fillMaxSize(),
    ) {
        val password: String = state.password.info.text()
        // Keyed on both listeners and password, so a new lambda is built whenever the typed text
        // changes. With fewer keys the remembered lambda would keep sending the password from an
        // earlier composition.
        val onSignInClicked = remember(listeners, password) {
            { listeners.onNextClicked(password) }
        }
        Content(listeners = listeners, state = state)
        // Drawn after Content, so inside the Box the buttons sit above the content if the two
        // overlap.
        Buttons(
            loading = state.loading,
            passwordlessEnabled = state.passwordlessEnabled,
            onSignInClicked = onSignInClicked,
            onEmailMeClicked = { listeners.onEmailMeClicked(state.email) }
        )
    }
}

@Composable
private fun Content(
    modifier: Modifier = Modifier,
    state: SplitLoginPasswordState,
    listeners: SplitLoginListeners
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        var passwordVisible by remember { mutableStateOf(false) }
        // Read on each recomposition, so the onSend lambda below captures the text as it stood
        // when this composition ran.
        val password: String = state.password.info.text()

        Avatar(
            modifier = Modifier.size(64.dp),
            state = state.avatar
        )
        Spacer(modifier = Modifier.height(MarmaladeSpacing.Medium))
        MarmaladeHeadMedium(text = state.email)
        Spacer(modifier = Modifier.height(MarmaladeSpacing.Medium))
        MarmaladeBodySmall(
            modifier = Modifier.clickable(
                onClick = listeners.onChangeEmailClicked
            ),
            text = stringResource(id = R.string.change),
            textDecoration = TextDecoration.Underline
        )
        // The keyboard shows a Send key in place of Enter. The press goes through the onSend
        // handler below rather than inserting text.
        MarmaladePasswordField(
            modifier = Modifier
                .padding(top = MarmaladeSpacing.XXLarge)
                .fillMaxWidth(),
            state = state.password,
            keyboardOptions = KeyboardOptions(
                imeAction = ImeAction.Send
            ),
            keyboardActions = KeyboardActions(
                onSend = {
                    val passwordState: TextFieldState = password.validatePassword(
                        state.password.info
                    )
                    if (passwordState !is TextFieldState.Error) {
                        listeners.onNextClicked(password)
                    }
                }
            )
        )
        // The align modifier overrides the column's centered alignment for this link only, placing
        // it at the start edge under the field.
        MarmaladeBodySmall(
            modifier = Modifier
                .padding(top = MarmaladeSpacing.Large)
                .align(Alignment.Start)
                .clickable(
                    onClick = listeners.onForgotPasswordClicked
                ),
            text = stringResource(id = R.string.enter_password_forgot_password_rebrand),
            textDecoration = TextDecoration.Underline
        )
    }
}

@Composable
fun BoxScope.Buttons(
    loading: Boolean,
    passwordlessEnabled: Boolean,
    onSignInClicked: () -> Unit,
    onEmailMeClicked: () -> Unit
) {
    // Side and top padding use Large, while the second padding call adds a separate Medium inset
    // at the bottom. The column then anchors to the bottom center of the enclosing Box.
    Column(
        modifier = Modifier
            .align(Alignment.BottomCenter)
            .padding(
                top = MarmaladeSpacing.Large,
                start = MarmaladeSpacing.Large,
                end = MarmaladeSpacing.Large
            )
            .padding(bottom = MarmaladeSpacing.Medium),
        verticalArrangement = Arrangement.spacedBy(MarmaladeSpacing.Medium),
        horizontalAlignment = Alignment.Start
    ) {
        // When loading is true the button is disabled, so taps cannot fire a second sign-in while
        // the first is pending, and its content becomes a spinner.
        MarmaladePrimaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            enabled = !loading,
            onClick = onSignInClicked,
            content = if (loading) {
                ButtonContent.Spinner
            } else {
                ButtonContent.Text(
                    { stringResource(R.string.sign_in) }
                )
            }
        )
        // The email-link button appears only when passwordless sign-in is enabled. It follows the
        // same loading rule as the primary button, so both lock together.
        if (passwordlessEnabled) {
            MarmaladeSecondaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp),
                enabled = !loading,
                onClick = onEmailMeClicked,
                content = ButtonContent.Text(
                    { stringResource(R.string.passwordless_email_link_cta_rebrand) }
                )
            )
        }
    }
}

/**
 * Renders the preview twice, once on a white and once on a black background, to compare the two
 * themes.
 */
@Preview(name = "light theme", showBackground = true, backgroundColor = 0xFFFFFF)
@Preview(name = "dark theme", showBackground = true, backgroundColor = 0x000000)
@Composable
@ExcludeFromJacocoGeneratedReport
fun SplitLoginPasswordScreenPreview() {
    MarmaladeTheme {
    }
}
