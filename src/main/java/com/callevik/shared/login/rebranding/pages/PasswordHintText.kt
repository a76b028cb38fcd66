/*
 * Provides the password-login hint as localized text for composable callers.
 */
package com.callevik.shared.login.rebranding.pages

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.callevik.shared.R

/**
 * Callable only during composition, since stringResource reads composition locals.
 */
private val PasswordHintText: @Composable () -> String =
    { stringResource(R.string.enter_password_password_login_hint_rebrand) }
