/*
 * Renders a set-password screen driven by a caller-owned SetPasswordState, reporting every user
 * action through SetPasswordListeners callbacks. The public composable lays the form content over
 * a full-size Box and pins two buttons to its bottom edge. The private Content holds the only
 * local state, a remembered flag that toggles password visibility. Password text flows from
 * state.password to onSetPasswordClicked on the primary button click, and on the keyboard Send
 * action only when validatePassword does not return an error.
 */
package com.callevik.shared.login.rebranding.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconToggleButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.marmalade.MarmaladeTheme
import com.callevik.android.marmalade.button.ButtonContent
import com.callevik.android.marmalade.button.MarmaladePrimaryButton
import com.callevik.android.marmalade.button.MarmaladeSecondaryButton
import com.callevik.android.marmalade.dimension.MarmaladeSpacing
import com.callevik.android.marmalade.textfield.MarmaladeTextFieldWithHelper
import com.callevik.android.marmalade.textfield.TextFieldState
import com.callevik.android.marmalade.typography.MarmaladeBodySmall
import com.callevik.android.marmalade.typography.MarmaladeHeadXLarge
import com.callevik.shared.R

@Composable
fun SetPasswordDeeplinkScreenRebrand(
    modifier: Modifier = Modifier,
    state: SetPasswordState,
    listeners: SetPasswordListeners,
) {
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // Read once per recomposition, so the click lambda below sends the text from the latest
        // recomposition; typing updates it only after listeners.onPasswordSet changes the state
        // and triggers recomposition.
        val password = state.password.text()
        val onSetPasswordClicked = { listeners.onSetPasswordClicked(password) }
        val onSkipClicked = { listeners.onSkipClicked() }
        // Content gets a fresh Modifier, so the caller's modifier applies only to the outer Box.
        Content(Modifier, state, listeners)

        // Both buttons align to BottomCenter of the same Box and are separated only by bottom
        // padding: the primary sits 90dp up and the secondary 30dp up, so with 48dp heights the
        // gap between them is 90 - (30 + 48) = 12dp.
        MarmaladePrimaryButton(
            enabled = state.buttonEnabled,
            onClick = onSetPasswordClicked,
            content = if (state.loading) ButtonContent.Spinner else ButtonContent.Text {
                stringResource(id = R.string.reset_password_button_rebrand)
            },
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 90.dp)
                .fillMaxWidth()
                .height(48.dp),
        )

        Spacer(modifier = Modifier.height(MarmaladeSpacing.XXXLarge))

        // Skip stays enabled regardless of state, even while loading, though it shows a spinner in
        // that case just like the primary button.
        MarmaladeSecondaryButton(
            enabled = true,
            onClick = onSkipClicked,
            content = if (state.loading) ButtonContent.Spinner else ButtonContent.Text {
                stringResource(id = R.string.skip)
            },
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 30.dp)
                .fillMaxWidth()
                .height(48.dp),
        )
    }
}

@Composable
private fun Content(
    modifier: Modifier,
    state: SetPasswordState,
    listeners: SetPasswordListeners,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // remember keeps the visibility flag across recompositions; it starts masked (false)
        // whenever Content enters composition.
        var passwordVisible by remember { mutableStateOf(false) }
        val password = state.password.text()
        Spacer(modifier = Modifier.height(100.dp))
        MarmaladeHeadXLarge(
            text = stringResource(id = R.string.password_reset_rebrand),
            modifier = Modifier
                .align(Alignment.Start),
        )

        Spacer(modifier = Modifier.height(MarmaladeSpacing.Medium))

        MarmaladeTextFieldWithHelper(
            modifier = Modifier
                .padding(top = MarmaladeSpacing.Small)
                .fillMaxWidth(),
            state = state.password.withTrailingIcon {
                // The semantics description follows passwordVisible, so accessibility services
                // announce the action the next tap performs, for example "Show password" while the
                // text is masked.
                IconToggleButton(
                    checked = passwordVisible,
                    onCheckedChange = { passwordVisible = it },
                    modifier = Modifier
                        .toggleable(
                            value = passwordVisible,
                            enabled = true,
                            role = Role.Switch,
                            onValueChange = { passwordVisible = !passwordVisible },
                        )
                        .semantics { contentDescription = "${if (passwordVisible) "Hide password" else "Show password"}" },
                ) {
                    // The icon's own description is null because the surrounding toggle button
                    // already carries the spoken label.
                    Icon(
                        tint = MarmaladeTheme.semanticColors.core.foreground.base,
                        painter = painterResource(
                            if (passwordVisible) {
                                com.callevik.android.theme.R.drawable.ic_toggle_visibility_on
                            } else {
                                com.callevik.android.theme.R.drawable.ic_toggle_visibility_off
                            },
                        ),
                        contentDescription = null,
                    )
                }
            },
            helperState = state.error,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.Send,
            ),
            visualTransformation = if (passwordVisible) {
                VisualTransformation.None
            } else {
                // Masking affects display only; the value passed to onPasswordSet and
                // onSetPasswordClicked is the unmasked text.
                PasswordVisualTransformation()
            },
            keyboardActions = KeyboardActions(
                onSend = {
                    val passwordValid = password.validatePassword(state.password)
                    if (passwordValid !is TextFieldState.Error) {
                        // Unlike the primary button, which relies on state.buttonEnabled, the
                        // keyboard Send path validates locally, so an Error result silently
                        // ignores the key press.
                        listeners.onSetPasswordClicked(password)
                    }
                },
            ),
            onValueChange = { listeners.onPasswordSet(it) },
        )

        // Shown unconditionally beneath the field, independent of helperState, which carries
        // state.error.
        MarmaladeBodySmall(
            text = stringResource(id = R.string.minimum_password_lenght_helper),
            modifier = Modifier
                .padding(top = MarmaladeSpacing.XSmall)
                .align(Alignment.Start),
        )
    }
}

@Composable
@ExcludeFromJacocoGeneratedReport
fun SetPasswordScreenPreview() {
    MarmaladeTheme {
        // Renders with an empty password and no-op listeners so the screen can be previewed
        // without a backing state holder.
        SetPasswordDeeplinkScreenRebrand(
            state = SetPasswordState(
                password = TextFieldState.Regular(text = { "" }),
            ),
            listeners = SetPasswordListeners(
                onPasswordSet = {},
                onSetPasswordClicked = {},
                onSkipClicked = {},
            ),
        )
    }
}
