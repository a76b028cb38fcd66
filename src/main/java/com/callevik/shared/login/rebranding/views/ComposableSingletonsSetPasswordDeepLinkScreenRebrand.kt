/*
 * Holds one composable lambda, kept in an object property so it is built once, that renders
 * SetPasswordDeeplinkScreenRebrand filling the available space with a fixed SetPasswordState and
 * default SetPasswordListeners.
 */
package com.callevik.shared.login.rebranding.views

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.callevik.android.marmalade.textfield.HelperState
import com.callevik.android.marmalade.textfield.TextFieldState
import com.callevik.shared.R

/**
 * Shared composable lambdas for SetPasswordDeepLinkScreenRebrand.
 */
internal object `ComposableSingletons$SetPasswordDeepLinkScreenRebrandKt` {

    /**
     * Same sample values as the reset-password screen: hidden password, disabled toggle, unhide
     * action shown and HelperState.None.
     */
    internal var `lambda-1`: @Composable () -> Unit = {
        SetPasswordDeeplinkScreenRebrand(
            modifier = Modifier.fillMaxSize(),
            state = SetPasswordState(
                passwordTextField = TextFieldState.Regular(
                    label = @Composable {
                        // Reads the hint from resources each time the label composes, rather than
                        // once when the lambda is built.
                        stringResource(id = R.string.enter_password_password_login_hint_rebrand)
                    },
                    securityToggleScreenReader = @Composable {
                        ""
                    },
                ),
                helperState = HelperState.None,
                isPasswordVisible = false,
                isToggleVisibilityEnabled = false,
                showUnhidePasswordAction = true,
            ),
            listeners = SetPasswordListeners(),
        )
    }
}
