/*
 * Composable that resolves the localized first name field label; it can only be called during
 * composition.
 */
package com.callevik.shared.login.rebranding.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.callevik.shared.R

private val SignUpRebrandScreenFirstNameStateLabel: @Composable () -> String = { stringResource(id = R.string.first_name_entry_field_label) }
