/*
 * Holds shared composable lambdas: an empty row-scoped slot and two that render EBToolbar with a
 * fixed title.
 */
package com.callevik.android.ui.toolbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object ComposableSingletonsEBToolbar {
    /**
     * Runs with a RowScope receiver, so it fits a row-content slot, but adds nothing.
     */
    @JvmField
    internal var lambda_1: @Composable (RowScope.() -> Unit) = {}

    @JvmField
    internal var lambda_2: @Composable (() -> Unit) = {
        EBToolbar(title = "Toolbar title")
    }

    @JvmField
    internal var lambda_3: @Composable (() -> Unit) = {
        EBToolbar(title = "Toolbar title")
    }
}
