/*
 * Composable that resolves the localized invalid-email error text; it can only be called during
 * composition.
 */
package com.callevik.shared.login.rebranding.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.callevik.shared.R

private val SignUpRebrandScreenEmailInvalidError: @Composable () -> String = { stringResource(id = R.string.email_entry_field_invalid_error) }
