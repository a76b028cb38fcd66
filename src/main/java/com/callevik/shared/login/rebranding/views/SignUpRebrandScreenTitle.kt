/*
 * Composable that resolves the localized sign-up screen title; it can only be called during
 * composition.
 */
package com.callevik.shared.login.rebranding.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.callevik.shared.R

private val SignUpRebrandScreenTitle: @Composable () -> String = { stringResource(id = R.string.signup_title) }
