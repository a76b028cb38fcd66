/*
 * Supplies the wrong-password string as composable error text, looked up from resources during
 * composition.
 */
package com.callevik.shared.login.rebranding.pages

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.callevik.shared.R

internal object AccessDeniedErrorText : @Composable () -> String {
    @Composable
    override fun invoke() = stringResource(id = R.string.wrong_password)
}
