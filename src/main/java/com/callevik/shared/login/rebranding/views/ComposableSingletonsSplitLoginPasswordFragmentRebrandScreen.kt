/*
 * Holds one composable lambda, kept in an object property, that renders
 * SplitLoginPasswordFragmentRebrandScreen at full size with default SplitLoginListeners. Its fixed
 * SplitLoginPasswordState has a missing avatar, a sample email and a labelled password field, with
 * errorVisible set to true and loading set to false.
 */
package com.callevik.shared.login.rebranding.views

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.callevik.android.marmalade.images.AvatarState
import com.callevik.android.marmalade.textfield.HelperState
import com.callevik.android.marmalade.textfield.PasswordState
import com.callevik.android.marmalade.textfield.TextFieldState
import com.callevik.shared.R

/**
 * Shared composable lambdas for SplitLoginPasswordFragmentRebrandScreen.
 */
internal object `ComposableSingletons$SplitLoginPasswordFragmentRebrandScreenKt` {

    /**
     * Unlike the set and reset samples, the text field and HelperState.None are wrapped in a
     * PasswordState here rather than placed directly on the screen state.
     */
    internal var `lambda-1`: @Composable () -> Unit = {
        SplitLoginPasswordFragmentRebrandScreen(
            modifier = Modifier.fillMaxSize(),
            state = SplitLoginPasswordState(
                avatarState = AvatarState.Missing(),
                email = "someone@mail.example",
                passwordState = PasswordState(
                    textField = TextFieldState.Regular(
                        label = @Composable {
                            // Uses the same hint resource as the deep-link password screens,
                            // resolved while the label composes.
                            stringResource(id = R.string.enter_password_password_login_hint_rebrand)
                        },
                        securityToggleScreenReader = @Composable {
                            ""
                        },
                    ),
                    helperState = HelperState.None,
                ),
                errorVisible = true,
                loading = false,
            ),
            listeners = SplitLoginListeners(),
        )
    }
}
