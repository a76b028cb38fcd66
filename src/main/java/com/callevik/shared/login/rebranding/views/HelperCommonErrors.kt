/*
 * Turns a text field's error flag and text into a HelperState, which is None whenever the field is
 * not flagged. The checks chain: the confirmed-email check compares against a reference and
 * otherwise defers to the email-format check, which in turn defers to the empty-field check. The
 * password check only tests length. Messages are composable lambdas, so their strings resolve
 * during composition.
 */
package com.callevik.shared.login.rebranding.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.callevik.android.marmalade.textfield.HelperError
import com.callevik.android.marmalade.textfield.HelperState
import com.callevik.android.marmalade.textfield.HelperState.None
import com.callevik.android.marmalade.textfield.TextFieldState
import com.callevik.legacy.common.utilities.validateEmail
import com.callevik.shared.R

/**
 * Wrapped in a lambda so stringResource runs inside composition, not when the value is created.
 */
private val EMAIL_NOT_MATCHING =
    HelperError { stringResource(id = R.string.confirm_email_entry_field_invalid_error) }

private val EMAIL_INVALID =
    HelperError { stringResource(id = R.string.email_address_invalid) }

private val PASSWORD_TOO_SHORT =
    HelperError { stringResource(id = R.string.password_length_requirement_8) }

@Composable
fun TextFieldState.toConfirmedEmailError(
    reference: String,
    emptyFieldMessage: @Composable () -> String = { stringResource(id = R.string.field_required) }
): HelperState =
    if (!error) None
    else {
        val emailAddress = text()
        // Computed up front but used only when the two addresses match.
        val emailError = toHelperEmailError(emptyFieldMessage)
        // Addresses are compared case-insensitively, ignoring surrounding whitespace
        if (emailAddress.lowercase().trim() != reference.lowercase().trim()) {
            EMAIL_NOT_MATCHING
        } else {
            emailError
        }
    }

@Composable
fun TextFieldState.toHelperEmailError(emptyFieldMessage: @Composable () -> String = { stringResource(id = R.string.field_required) }): HelperState =
    if (!error) {
        None
    } else {
        val emailAddress = text()
        // A well-formed address still goes through the empty-field check, which gives None for
        // non-empty text. A malformed one gets EMAIL_INVALID.
        toRegularError(emptyFieldMessage).takeIf { emailAddress.validateEmail() }
            ?: EMAIL_INVALID
    }

@Composable
fun TextFieldState.toPasswordError(): HelperState =
    text().toPasswordError(error)

fun String.toPasswordError(error: Boolean): HelperState = if (!error) None else {
    when {
        // Example: "abc1234" (7 chars) gives PASSWORD_TOO_SHORT, while "abc12345" gives None even
        // though the field is flagged.
        length < 8 -> PASSWORD_TOO_SHORT
        else -> None
    }
}

/**
 * simply tests for empty string, and nothing more
 */
@Composable
fun TextFieldState.toRegularError(emptyFieldMessage: @Composable () -> String = {
    stringResource(
        id = R.string.field_required
    )
}): HelperState =
    if (!error) {
        None
    } else {
        val text = text()
        when {
            // Only a zero-length string counts, so "   " gives None.
            text.isEmpty() -> emptyField(emptyFieldMessage)
            else -> None
        }
    }

private fun emptyField(emptyFieldMessage: @Composable () -> String = { stringResource(id = R.string.field_required) }) =
    HelperError(emptyFieldMessage)
