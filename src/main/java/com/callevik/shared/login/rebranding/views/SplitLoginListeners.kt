package com.callevik.shared.login.rebranding.views

/**
 * Callbacks of the password login screen: sign in (with the typed password), email me a login
 * link (with the shown email), change the email and forgot password. Each does nothing unless
 * given.
 */
class SplitLoginListeners(
    val onNextClicked: (String) -> Unit = {},
    val onEmailMeClicked: (String) -> Unit = {},
    val onChangeEmailClicked: () -> Unit = {},
    val onForgotPasswordClicked: () -> Unit = {},
)
