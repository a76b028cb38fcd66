/*
 * Renders a password input by wrapping the shared text field with a helper line and adding a
 * trailing button that shows or hides the password. Whether the password is visible is held in a
 * remembered local flag. That flag drives the toggle's icon, its accessibility label and the
 * visual transformation, so one toggle updates all three on the next recomposition. Each text edit
 * goes to the caller's PasswordState, and that state's error feeds the helper line. A preview
 * shows the field with an empty value.
 */
package com.callevik.android.marmalade.textfield

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.marmalade.MarmaladeTheme
import com.callevik.android.theme.R
import com.callevik.android.ui.extensions.plus

/**
 * A composable password field with a toggle to show or hide the password.
 */
@Composable
fun MarmaladePasswordField(
    modifier: Modifier = Modifier,
    state: PasswordState,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
) {
    // Starts hidden. Remembered so it survives recomposition, but it resets to hidden whenever the
    // composable leaves and re-enters composition.
    var passwordVisible by remember { mutableStateOf(false) }
    // The trailing icon lambda reads passwordVisible, so it recomposes whenever the flag flips.
    val textFieldState = state.info.withTrailingIcon {
        // The toggleable modifier with Role.Switch gives accessibility services switch semantics
        // for this button.
        IconToggleButton(
            checked = passwordVisible,
            onCheckedChange = { visible -> passwordVisible = visible },
            modifier = Modifier
                .toggleable(
                    value = passwordVisible,
                    enabled = true,
                    role = Role.Switch,
                    onValueChange = { passwordVisible = !passwordVisible },
                )
                .semantics {
                    // The label names the action a tap performs, not the current state.
                    contentDescription = if (passwordVisible) "Hide password" else "Show password"
                },
        ) {
            val iconRes = if (passwordVisible) {
                R.drawable.ic_toggle_visibility_on
            } else {
                R.drawable.ic_toggle_visibility_off
            }
            // The description is null because the surrounding button's semantics already carry the
            // label.
            Icon(
                painter = painterResource(iconRes),
                tint = MarmaladeTheme.semanticColors.core.foreground.base,
                contentDescription = null,
            )
        }
    }
    val error = state.error

    // The Password keyboard type is merged with the caller's options through the plus extension.
    MarmaladeTextFieldWithHelper(
        modifier = modifier,
        state = textFieldState,
        helperState = error,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password) + keyboardOptions,
        keyboardActions = keyboardActions,
        visualTransformation = if (passwordVisible) {
            // Shows the raw characters.
            VisualTransformation.None
        } else {
            // Masks each character on screen while the stored value stays unchanged.
            PasswordVisualTransformation()
        },
        onValueChange = { state.onPasswordUpdated(it) },
    )
}

/**
 * Left out of Jacoco coverage because it only renders a sample.
 */
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
fun PasswordTextFieldPreview() {
    MarmaladeTheme(isSystemInDarkTheme()) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The label and text are supplied as lambdas, so an empty text lambda yields an empty
            // field.
            MarmaladePasswordField(
                state = PasswordState(
                    info = TextFieldState.Regular(
                        label = { "Password" },
                        text = { "" },
                    ),
                ),
            )
        }
    }
}
