/*
 * Composable that resolves the localized password hint text used on the rebranded sign-up screen;
 * it can only be called during composition.
 */
package com.callevik.shared.login.rebranding.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.callevik.shared.R

private val SignUpRebrandScreenPasswordStateHint: @Composable () -> String = { stringResource(id = R.string.enter_password_password_login_hint_rebrand) }
