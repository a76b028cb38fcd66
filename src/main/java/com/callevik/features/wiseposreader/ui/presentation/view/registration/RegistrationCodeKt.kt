/*
 * Holds three composable lambdas that render RegistrationCodeContent in fixed states, with every
 * callback a no-op, so submitting or verifying a code does nothing.
 */
package com.callevik.features.wiseposreader.ui.presentation.view.registration

import androidx.compose.runtime.Composable

internal val registrationCodeContent1 = @Composable {
    RegistrationCodeContent(
        onSubmitClick = { _, _ -> },
        isLoading = false,
        error = null,
        verifyCode = {_, _ ->}
    )
}

/**
 * Loading and an error message are set together here.
 */
internal val registrationCodeContent2 = @Composable {
    RegistrationCodeContent(
        onSubmitClick = { _, _ -> },
        isLoading = true,
        error = "error",
        verifyCode = {_, _ ->}
    )
}
/**
 * Shows the error while not loading, differing from the first only by its error text.
 */
internal val registrationCodeContent3 = @Composable {
    RegistrationCodeContent(
        onSubmitClick = { _, _ -> },
        isLoading = false,
        error = "error",
        verifyCode = {_, _ ->}
    )
}
