/*
 * Keeps one shared composable lambda that draws WiseposShopScreen in its Loading state, so the
 * same instance is reused rather than rebuilt on each call.
 */
package com.callevik.features.wiseposreader.ui.presentation.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.callevik.features.wiseposreader.ui.contract.WiseposShopViewState

object `ComposableSingletons$WiseposShopFragmentKt` {
  /**
   * The cast restates the composable function type for the value composableLambdaInstance returns.
   */
  @Suppress("UNCHECKED_CAST")
  internal var `lambda-1`: @Composable () -> Unit = composableLambdaInstance(587225674, false, @Composable {
    WiseposShopScreen(WiseposShopViewState.Loading)
  }) as @Composable () -> Unit
}
