package com.callevik.android.marmalade.textfield

/**
 * A password field's state: the text field, the helper line under it, and what to do with a newly
 * typed password.
 */
data class PasswordState(
    val info: TextFieldState,
    val error: HelperState = HelperState.None,
    val onPasswordUpdated: (String) -> Unit = {},
) {
    // Replaces only the text, like TextFieldState.plus; the helper line stays.
    operator fun plus(newText: String): PasswordState = copy(info = info + newText)

    // Sets the field's error flag; clearing it also clears the helper line.
    fun onState(error: Boolean): PasswordState =
        copy(info = info.onState(error), error = if (error) this.error else HelperState.None)

    fun withError(error: HelperState.Content): PasswordState = copy(error = error)
}
