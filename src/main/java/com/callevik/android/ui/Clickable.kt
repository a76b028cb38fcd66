package com.callevik.android.ui

import androidx.compose.ui.Modifier
import androidx.compose.foundation.clickable as foundationClickable

/**
 * Makes the element clickable with the default indication; the project's composables import this
 * one in place of foundation's.
 */
fun Modifier.clickable(onClick: () -> Unit): Modifier = foundationClickable(onClick = onClick)
