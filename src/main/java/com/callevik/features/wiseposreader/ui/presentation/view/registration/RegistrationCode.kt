/*
 * Renders a single-line outlined text field for a reader registration code, bound two-way to a
 * TextFieldState, with an error line beneath it. Every edit writes straight back into state.text,
 * and focus changes are forwarded to the state. Losing focus also calls enableShowErrors, so the
 * error text depends on the state's own showErrors() result. The keyboard's Done action runs the
 * caller's onImeAction callback.
 */
package com.callevik.features.wiseposreader.ui.presentation.view.registration

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.color.neutral700
import com.callevik.android.theme.typography.EBBodySmallText
import com.callevik.android.ui.textField.bodyMedium
import com.callevik.features.wiseposreader.ui.R
import com.callevik.features.wiseposreader.ui.contract.registerReader.ReaderRegistrationCodeState
import com.callevik.features.wiseposreader.ui.contract.registerReader.TextFieldState

/**
 * Without a caller-supplied state, a fresh ReaderRegistrationCodeState is remembered, so typed
 * text survives recomposition, as in the previews.
 */
@Composable
fun RegistrationCode(
    state: TextFieldState = remember { ReaderRegistrationCodeState() },
    imeAction: ImeAction = ImeAction.Done,
    onImeAction: () -> Unit = {}
) {
    OutlinedTextField(
        value = state.text,
        onValueChange = { state.text = it },
        modifier = Modifier
            .fillMaxWidth()
            .onFocusChanged {
                // The focus flag is passed on before errors are enabled, so the state sees the
                // blur before it is asked to show errors.
                state.onFocusChange(it.isFocused)
                if (!it.isFocused) {
                    state.enableShowErrors()
                }
            },
        label = { Text(text = stringResource(id = R.string.reader_id_label)) },
        textStyle = bodyMedium.copy(color = EBTheme.colors.neutral700),
        keyboardOptions = KeyboardOptions.Default.copy(
            keyboardType = KeyboardType.Text,
            imeAction = imeAction,
        ),
        keyboardActions = KeyboardActions(onDone = {
            onImeAction()
        }),
        singleLine = true
    )
    TextFieldError(
        errorMessage = when {
            // Without an error, an empty string is passed, so TextFieldError stays composed under
            // the field with blank text.
            state.showErrors() -> stringResource(id = R.string.invalid_code_error_msg)
            else -> ""
        }
    )
}

/**
 * Draws the message full width in the theme's error color, wrapped in a full-width Row.
 */
@Composable
internal fun TextFieldError(
    errorMessage: String,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
    ) {
        EBBodySmallText(
            text = errorMessage,
            modifier = Modifier.fillMaxWidth(),
            color = EBTheme.colors.error,
        )
    }
}
