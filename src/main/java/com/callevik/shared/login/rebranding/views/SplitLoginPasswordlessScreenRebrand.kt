/*
 * Runs the passwordless login step, showing a title, a short label, an email field prefilled from
 * emailFilled and a Next button pinned to the bottom. The email text is held in a remembered
 * TextFieldState, while the error flag and button enablement are kept in saveable state. Pressing
 * Next or any keyboard action runs the same onClick, which checks the text with validateEmail and
 * either hands it to continueProcess or puts the field into its error state. Each edit goes
 * through onValueChange, which merges the text into the field state and updates the button.
 */
package com.callevik.shared.login.rebranding.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.callevik.android.marmalade.button.ButtonContent
import com.callevik.android.marmalade.button.MarmaladePrimaryButton
import com.callevik.android.marmalade.dimension.MarmaladeSpacing
import com.callevik.android.marmalade.textfield.MarmaladeTextFieldWithHelper
import com.callevik.android.marmalade.textfield.TextFieldState
import com.callevik.android.marmalade.typography.MarmaladeBodySmall
import com.callevik.android.marmalade.typography.MarmaladeTitleSmallBold
import com.callevik.legacy.common.utilities.validateEmail
import com.callevik.shared.R

/**
 * Applied to the root Surface so UI tests can find this screen.
 */
const val TestTag_SplitLoginPaswordlessScreenRebrand = "SplitLoginPaswordlessScreenRebrand"

@Composable
fun SplitLoginPasswordlessScreenRebrand(emailFilled: String, continueProcess: (String) -> Unit) {
    // Only onClick writes this flag, and rememberSaveable keeps it across configuration changes.
    var isError by rememberSaveable { mutableStateOf(false) }
    // Starts enabled when emailFilled is not empty, and afterwards follows whether the latest
    // edit produced non-empty text.
    var isButtonEnabled by rememberSaveable { mutableStateOf(emailFilled.isNotEmpty()) }
    // Plain remember with no keys, so later changes to emailFilled never reset the field, and the
    // field is rebuilt from emailFilled when saved state is restored.
    val emailField = remember {
        mutableStateOf<TextFieldState>(
            TextFieldState.Regular(
                label = { stringResource(id = R.string.email_address) },
                text = { emailFilled },
            ),
        )
    }

    // Reading emailField.value here makes this composable recompose on every edit, so userEmail
    // always holds the current text.
    val userEmail = emailField.value.text()

    // Keyed on userEmail so the lambda sees the latest text; without the key, a click would
    // validate the email captured when the lambda was first built.
    val onClick: () -> Unit = remember(userEmail, continueProcess) {
        {
            isError = !userEmail.validateEmail()
            if (!isError) {
                continueProcess(userEmail)
            } else {
                // The state returned by onState(true) replaces the field state, and helperState is
                // computed from it through toHelperEmailError on the next composition.
                emailField.value = emailField.value.onState(true)
            }
        }
    }

    Surface(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .fillMaxSize()
            .padding(
                start = MarmaladeSpacing.Medium,
                top = MarmaladeSpacing.Large,
                end = MarmaladeSpacing.Medium,
                bottom = MarmaladeSpacing.Medium
            )
            .testTag(TestTag_SplitLoginPaswordlessScreenRebrand)
    ) {
        // The Column sits at the top and the button at the bottom of the same Box, so the button
        // stays at the bottom edge.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier.align(Alignment.TopCenter),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                MarmaladeTitleSmallBold(text = stringResource(R.string.passwordless_screen_title))

                MarmaladeBodySmall(
                    text = stringResource(R.string.passwordless_screen_label),
                    modifier = Modifier
                        .padding(top = MarmaladeSpacing.Small)
                )

                val keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Send
                )
                // Keyed on onClick so the keyboard action never calls an outdated lambda; onAny
                // handles Send as well as any other action.
                val keyboardActions = remember(onClick) {
                    KeyboardActions(
                        onAny = { onClick() }
                    )
                }
                // emailField never changes identity, so this lambda is built once and reads the
                // current state each time it runs.
                val onValueChange: (String) -> Unit = remember(emailField) {
                    {
                        emailField.value += it
                        // Only checks that the text is not empty, so "a" enables the button;
                        // clicking then fails validateEmail, sets isError and switches the field
                        // to its error state.
                        isButtonEnabled = it.isNotEmpty()
                    }
                }

                MarmaladeTextFieldWithHelper(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = MarmaladeSpacing.Medium),
                    state = emailField.value,
                    helperState = emailField.value.toHelperEmailError(),
                    keyboardOptions = keyboardOptions,
                    keyboardActions = keyboardActions,
                    onValueChange = onValueChange,
                )
            }

            // Enabled only while isButtonEnabled is true; when enabled it shares the same onClick
            // as the keyboard action.
            MarmaladePrimaryButton(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .height(48.dp)
                    .fillMaxWidth(),
                enabled = isButtonEnabled,
                onClick = onClick,
                content = ButtonContent.Text { stringResource(R.string.next) }
            )

        }
    }
}
