/*
 * Checks a reader registration code typed into a text field. The value must be three runs of
 * letters or underscores joined by hyphens, and a failing value is reported with the code echoed
 * back.
 */
package com.callevik.features.wiseposreader.ui.contract.registerReader

import androidx.compose.runtime.saveable.Saver
import java.util.regex.Pattern

/**
 * For example "blue_sky-red-cat" matches, but "abc-123-def" fails because digits are rejected, and
 * "abc-def" fails because it has only two parts.
 */
private const val REGISTRATION_CODE_VALIDATION_REGEX = "^[a-zA-Z_]{1,}-[a-zA-Z_]{1,}-[a-zA-Z_]{1,}$"

val readerRegistrationCodeStateStateSaver: Saver<TextFieldState, Any> =
    textFieldStateSaver(ReaderRegistrationCodeState())

class ReaderRegistrationCodeState(
    val registrationCode: String? = null
) : TextFieldState(
    validator = ::isRegistrationCodeValid,
    errorUiModel = ::registrationCodeValidationError
) {
    init {
        // A null code leaves text as TextFieldState set it.
        registrationCode?.let { text = it }
    }
}

private fun registrationCodeValidationError(registrationCode: String): String {
    return "Invalid code: $registrationCode"
}

private fun isRegistrationCodeValid(registrationCode: String): Boolean {
    return Pattern.matches(REGISTRATION_CODE_VALIDATION_REGEX, registrationCode)
}
