/*
 * Composable that resolves the localized email label text; it can only be called from a composable
 * context.
 */
package com.callevik.shared.login.rebranding.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.callevik.shared.R

private val SignUpRebrandScreenEmailText: @Composable () -> String = { stringResource(id = R.string.email) }
