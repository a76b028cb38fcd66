/*
 * Supplies a parameterless composable lambda that returns an empty string.
 */
package com.callevik.shared.login.rebranding.views

import androidx.compose.runtime.Composable

internal val EmptyPasswordSlot: @Composable () -> String = { "" }
