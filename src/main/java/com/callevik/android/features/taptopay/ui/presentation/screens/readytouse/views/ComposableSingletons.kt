/*
 * Keeps one composable lambda in an object field, so every reader gets the same instance; it draws
 * a ReadyToUsePagerItem with a fixed description string and image.
 */
package com.callevik.android.features.taptopay.ui.presentation.screens.readytouse.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.callevik.android.features.taptopay.ui.R
import com.callevik.android.features.taptopay.ui.presentation.screens.readytouse.model.ReadyToUsePagerDataItem

@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$ReadyToUsePagerItemKt` {
  /**
   * With tracked set to false, the instance does not record the scopes that call it; the cast
   * types it as a Function2 taking a Composer and an Int.
   */
  var `lambda-1`: Function2<Composer, Int, Unit> = composableLambdaInstance(
      key = -1296108166,
      tracked = false,
      block = @Composable {
        ReadyToUsePagerItem(
            ReadyToUsePagerDataItem(
                description = R.string.tap_to_pay_ready_to_use_page_1_info,
                image = R.drawable.ic_ready_to_use_page_2
            )
        )
      }
  ) as Function2<Composer, Int, Unit>
}
