/*
 * Holds three composable lambdas, each kept in a property of one object, so each is created once
 * and the same instance can be passed around again. The first two draw the password visibility
 * toggle icon inside an AnimatedVisibilityScope, one with the visibility-on drawable and one with
 * visibility-off, both tinted with the theme's base foreground color. The third renders
 * ResetPasswordDeeplinkScreenRebrand at full size with a fixed ResetPasswordState and default
 * ResetPasswordListeners. The lambdas share no state and only read theme values and resources
 * while composing.
 */
package com.callevik.shared.login.rebranding.views

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.callevik.android.marmalade.MarmaladeTheme
import com.callevik.android.marmalade.textfield.HelperState
import com.callevik.android.marmalade.textfield.TextFieldState
import com.callevik.shared.R

/**
 * Shared composable lambdas for ResetPasswordDeepLinkScreenRebrand.
 */
internal object `ComposableSingletons$ResetPasswordDeepLinkScreenRebrandKt` {

    /**
     * The AnimatedVisibilityScope receiver means this lambda can only be invoked from inside an
     * AnimatedVisibility content block.
     */
    internal var `lambda-1`: @Composable AnimatedVisibilityScope.() -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_toggle_visibility_on),
            contentDescription = "Hide password",
            tint = MarmaladeTheme.semanticColors.core.foreground.base,
        )
    }

    /**
     * Matches lambda-1 except for the drawable, so the two differ only in the icon they show.
     */
    internal var `lambda-2`: @Composable AnimatedVisibilityScope.() -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_toggle_visibility_off),
            contentDescription = "Hide password",
            tint = MarmaladeTheme.semanticColors.core.foreground.base,
        )
    }

    /**
     * Fixed sample state: the password is hidden, the toggle is disabled but the unhide action is
     * still shown, and HelperState.None is set.
     */
    internal var `lambda-3`: @Composable () -> Unit = {
        ResetPasswordDeeplinkScreenRebrand(
            modifier = Modifier.fillMaxSize(),
            state = ResetPasswordState(
                passwordTextField = TextFieldState.Regular(
                    label = @Composable {
                        // The label is composable because stringResource must run during
                        // composition to read the current resources.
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
            listeners = ResetPasswordListeners(),
        )
    }
}
