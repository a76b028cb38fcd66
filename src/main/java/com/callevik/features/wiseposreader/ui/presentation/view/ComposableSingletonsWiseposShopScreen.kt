/*
 * Keeps two shared composable lambdas that each draw WiseposShopScreen with a default Content
 * state; they render the same thing and differ only in their keys.
 */
package com.callevik.features.wiseposreader.ui.presentation.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.callevik.features.wiseposreader.ui.contract.WiseposShopViewState

object `ComposableSingletons$WiseposShopScreenKt` {
  /**
   * The integer key gives this lambda its own identity in the Compose runtime, apart from
   * lambda-2.
   */
  @Suppress("UNCHECKED_CAST")
  internal var `lambda-1`: @Composable () -> Unit = composableLambdaInstance(2143460217, false, @Composable {
    // Content() takes all its default arguments, so no field is set here.
    WiseposShopScreen(WiseposShopViewState.Content())
  }) as @Composable () -> Unit

  @Suppress("UNCHECKED_CAST")
  internal var `lambda-2`: @Composable () -> Unit = composableLambdaInstance(-1581041024, false, @Composable {
    WiseposShopScreen(WiseposShopViewState.Content())
  }) as @Composable () -> Unit
}
