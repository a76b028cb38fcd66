/*
 * Previews the password field twice, first in a regular state and then in an error state carrying
 * a helper error message.
 */
package com.callevik.android.marmalade.textfield

import androidx.compose.runtime.Composable

@ThemePreviews
@Composable
private fun MarmaladePasswordFieldPreview() {
    // The callback ignores every update, so the preview stays in this empty regular state.
    MarmaladePasswordField(
        state = PasswordState(
            info = TextFieldState.Regular(label = { "Password" }, text = { "" }),
            onPasswordUpdated = {},
        )
    )
    // Pairs an error state with a HelperError holding the minimum-length message.
    MarmaladePasswordField(
        state = PasswordState(
            info = TextFieldState.Error(label = { "Password" }, text = { "" }),
            error = HelperError(error = { "Password must have at least 8 characters" }),
            onPasswordUpdated = {},
        )
    )
}
