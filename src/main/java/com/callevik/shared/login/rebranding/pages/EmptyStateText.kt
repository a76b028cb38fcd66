/*
 * Provides a composable text lambda that always returns an empty string.
 */
package com.callevik.shared.login.rebranding.pages

import androidx.compose.runtime.Composable

private val EmptyStateText: @Composable () -> String = { "" }
