/*
 * Composable that resolves the localized message shown when the first name is left blank; it needs
 * a composable context.
 */
package com.callevik.shared.login.rebranding.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.callevik.shared.R

private val SignUpRebrandScreenFirstNameRequiredError: @Composable () -> String = { stringResource(id = R.string.first_name_entry_field_is_required) }
