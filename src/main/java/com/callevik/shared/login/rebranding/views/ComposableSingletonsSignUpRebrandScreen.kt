/*
 * Holds one composable lambda, kept as an object property, that renders SignUpRebrandScreen with a
 * fixed example email.
 */
package com.callevik.shared.login.rebranding.views

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Shared composable lambdas for SignUpRebrandScreen.
 */
internal object `ComposableSingletons$SignUpRebrandScreenKt` {

    /**
     * Uses fillMaxWidth rather than fillMaxSize, so the height comes from the screen's own
     * content.
     */
    internal var `lambda-1`: @Composable () -> Unit = {
        SignUpRebrandScreen(
            modifier = Modifier.fillMaxWidth(),
            email = "example@mail.com",
        )
    }
}
