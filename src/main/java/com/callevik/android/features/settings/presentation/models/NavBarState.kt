/*
 * Holds a title plus back and reset callbacks, all defaulting empty.
 */
package com.callevik.android.features.settings.presentation.models

class NavBarState(
    val title: String = "",
    val onBack: () -> Unit = {},
    val onReset: () -> Unit = {},
)
