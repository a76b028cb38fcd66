/*
 * Turns a stored string resource id into composable error text, looked up during composition; the
 * id must name a string resource.
 */
package com.callevik.shared.login.rebranding.pages

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * Resolves an error string resource.
 */
internal class DisplayErrorText(private val error: Int) : @Composable () -> String {
    @Composable
    override fun invoke(): String = stringResource(error)
}
