package com.callevik.shared.login.rebranding.views

/**
 * Callbacks of the set-password screen: a password edit, the set-password button (with the typed
 * password) and the skip button. Each does nothing unless given.
 */
class SetPasswordListeners(
    val onPasswordSet: (String) -> Unit = {},
    val onSetPasswordClicked: (String) -> Unit = {},
    val onSkipClicked: () -> Unit = {},
)
