package com.callevik.shared.login.rebranding.views

/**
 * Callbacks of the reset-password screen: the next button or IME send (with the typed password)
 * and each password edit. Each does nothing unless given.
 */
class ResetPasswordListeners(
    val onNextClicked: (String) -> Unit = {},
    val onPasswordUpdated: (String) -> Unit = {},
)

/**
 * Listeners that ignore every event, for previews.
 */
fun emptyResetPasswordListeners(): ResetPasswordListeners = ResetPasswordListeners()
