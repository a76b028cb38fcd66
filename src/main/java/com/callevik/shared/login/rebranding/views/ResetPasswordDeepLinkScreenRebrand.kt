/*
 * Renders a password-reset screen, reached from a deep link, with Jetpack Compose and a
 * design-system kit. The public screen layers a column of title, password field and helper text
 * under a primary button pinned to the bottom of a full-size Box. Input comes from
 * ResetPasswordState. Typing goes out through onPasswordUpdated, while the button and the keyboard
 * Send action both call onNextClicked with the current password text. Whether the password is
 * shown in clear lives only in Content's local remembered state, not in the passed state.
 */
package com.callevik.shared.login.rebranding.views

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.IconToggleButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.marmalade.MarmaladeTheme
import com.callevik.android.marmalade.button.ButtonContent
import com.callevik.android.marmalade.button.MarmaladePrimaryButton
import com.callevik.android.marmalade.dimension.MarmaladeSpacing
import com.callevik.android.marmalade.textfield.MarmaladeTextFieldWithHelper
import com.callevik.android.marmalade.textfield.TextFieldState
import com.callevik.android.marmalade.typography.MarmaladeBodySmall
import com.callevik.android.marmalade.typography.MarmaladeHeadXLarge
import com.callevik.shared.R

@Composable
fun ResetPasswordDeeplinkScreenRebrand(
    modifier: Modifier = Modifier,
    state: ResetPasswordState,
    listeners: ResetPasswordListeners
) {
    // Content and button are siblings in the Box, so the button overlaps the column's area and is
    // placed at the bottom by its own align rather than by following the column.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The text is read once per composition, and the click lambda captures that value, so it
        // sends the text as of the last recomposition.
        val password = state.password.text()
        val onSignInClicked = { listeners.onNextClicked(password) }
        Content(
            modifier = Modifier,
            state = state,
            listeners = listeners
        )
        // The button path does no validation of its own; whether it can be pressed rests wholly on
        // state.buttonEnabled, unlike the Send key below.
        MarmaladePrimaryButton(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(top = MarmaladeSpacing.Large)
                .padding(bottom = MarmaladeSpacing.Medium)
                .fillMaxWidth()
                .height(48.dp),
            enabled = state.buttonEnabled,
            onClick = onSignInClicked,
            content = if (state.loading) {
                // Loading only swaps the label for a spinner; it does not disable the button,
                // which still follows buttonEnabled.
                ButtonContent.Spinner
            } else {
                ButtonContent.Text { stringResource(id = R.string.reset_password_button_rebrand) }
            }
        )
    }
}

@Composable
private fun Content(
    modifier: Modifier = Modifier,
    state: ResetPasswordState,
    listeners: ResetPasswordListeners
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Held with remember, so it survives recomposition but resets to hidden whenever Content
        // leaves composition or the activity is recreated.
        var passwordVisible by remember { mutableStateOf(false) }
        // A separate read of the same text, captured by the onSend handler below.
        val password = state.password.text()

        Spacer(modifier = Modifier.height(100.dp))

        MarmaladeHeadXLarge(
            modifier = Modifier.align(Alignment.Start),
            text = stringResource(id = R.string.password_reset_rebrand),
        )

        Spacer(modifier = Modifier.height(MarmaladeSpacing.Medium))

        MarmaladeTextFieldWithHelper(
            modifier = Modifier
                .padding(top = MarmaladeSpacing.Small)
                .fillMaxWidth(),
            state = state.password.withTrailingIcon {
                // Checked means the password is visible; each tap flips passwordVisible, which
                // drives both the label and the visual transformation.
                IconToggleButton(
                    checked = passwordVisible,
                    onCheckedChange = { passwordVisible = it }
                ) {

                    // Two AnimatedVisibility blocks with opposite conditions crossfade the label,
                    // so during the fade both words can be on screen briefly.
                    AnimatedVisibility(
                        visible = passwordVisible,
                        enter = fadeIn(),
                        exit = fadeOut()
                    ) {
                        buildAnnotatedString {
                            withStyle(
                                style = SpanStyle(
                                    color = MarmaladeTheme.semanticColors.core.action.base,
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight(500),
                                    letterSpacing = (-1).sp
                                )
                            ) {
                                // Shown while the password is visible, since tapping then hides
                                // it.
                                append("Hide")
                            }
                        }.let {
                            Text(
                                text = it,
                                textAlign = TextAlign.Center
                            )
                        }
                    }

                    AnimatedVisibility(
                        visible = !passwordVisible,
                        enter = fadeIn(),
                        exit = fadeOut()
                    ) {
                        buildAnnotatedString {
                            withStyle(
                                style = SpanStyle(
                                    color = MarmaladeTheme.semanticColors.core.action.base,
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight(500),
                                    letterSpacing = (-1).sp
                                )
                            ) {
                                // Shown while the password is masked, since tapping then reveals
                                // it.
                                append("Show")
                            }
                        }.let {
                            Text(
                                text = it,
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                }
            },
            helperState = state.error,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.Send
            ),
            keyboardActions = KeyboardActions(
                onSend = {
                    // Only call the listener if the password is valid on IME send
                    if (password.validatePassword(
                            state.password
                        ) !is TextFieldState.Error
                    ) {
                        // Submission here runs only when validatePassword on the field state
                        // returns something other than TextFieldState.Error. Otherwise Send does
                        // nothing, so this path and the button can disagree on invalid input.
                        listeners.onNextClicked(password)
                    }
                }
            ),
            visualTransformation = if (passwordVisible) {
                // Shows the raw text when the toggle is on.
                VisualTransformation.None
            } else {
                // Masks every character for display only; the stored text and what
                // onPasswordUpdated receives are unaffected.
                PasswordVisualTransformation()
            },
            onValueChange = {
                listeners.onPasswordUpdated(it)
            }
        )

        // Static hint under the field, start-aligned while the column centres its other children.
        MarmaladeBodySmall(
            modifier = Modifier
                .padding(top = MarmaladeSpacing.XSmall)
                .align(Alignment.Start),
            text = stringResource(id = R.string.minimum_password_lenght_helper)
        )
    }
}

/**
 * Previews Content alone, so the bottom button is absent, using a Regular field whose text lambda
 * yields an empty password and the listeners from emptyResetPasswordListeners.
 */
@Composable
@ExcludeFromJacocoGeneratedReport
fun ResetPasswordScreenPreview() {
    MarmaladeTheme {
        Content(
            state = ResetPasswordState(
                password = TextFieldState.Regular(text = { "" })
            ),
            listeners = emptyResetPasswordListeners()
        )
    }
}
