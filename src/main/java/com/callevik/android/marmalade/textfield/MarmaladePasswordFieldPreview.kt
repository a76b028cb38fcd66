package com.callevik.android.marmalade.textfield

import androidx.compose.runtime.Composable

/**
 * Shows the password field in its regular state and in its error state with helper text, so both
 * can be compared under each theme.
 */
@ThemePreviews
@Composable
private fun MarmaladePasswordFieldPreview() {
    MarmaladePasswordField(
        password = PasswordState(
            field = TextFieldState.Regular(label = { "Password" }, value = { "" }),
            action = {},
        )
    )
    MarmaladePasswordField(
        password = PasswordState(
            field = TextFieldState.Error(label = { "Password" }, value = { "" }),
            helperError = HelperError(error = { "Password must have at least 8 characters" }),
            action = {},
        )
    )
}
