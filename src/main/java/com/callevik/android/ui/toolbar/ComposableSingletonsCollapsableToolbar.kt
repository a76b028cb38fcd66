/*
 * Holds four composable lambdas in mutable static fields; each one draws nothing, so it can serve
 * as blank slot content.
 */
package com.callevik.android.ui.toolbar

import androidx.compose.runtime.Composable

object ComposableSingletonsCollapsableToolbar {
    @JvmField
    internal var lambda_1: @Composable () -> Unit = { }

    @JvmField
    internal var lambda_2: @Composable () -> Unit = {}

    @JvmField
    internal var lambda_3: @Composable () -> Unit = {}

    @JvmField
    internal var lambda_4: @Composable () -> Unit = {}
}
