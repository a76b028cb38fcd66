/*
 * Composable that resolves the localized email confirmation hint text from resources; it can only
 * be called during composition.
 */
package com.callevik.shared.login.rebranding.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.callevik.shared.R

private val SignUpRebrandScreenEmailStateHint: @Composable () -> String = { stringResource(id = R.string.enter_confirm_email_edit_text_hint) }
