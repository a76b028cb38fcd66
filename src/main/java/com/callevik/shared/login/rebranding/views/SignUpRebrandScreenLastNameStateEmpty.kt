/*
 * Composable that always yields an empty string for the last name field, without reading
 * resources.
 */
package com.callevik.shared.login.rebranding.views

import androidx.compose.runtime.Composable

private val SignUpRebrandScreenLastNameStateEmpty: @Composable () -> String = { "" }
