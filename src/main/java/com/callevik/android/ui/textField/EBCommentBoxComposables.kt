/*
 * Caches one composable lambda that wraps EBCommentBoxComposable, built once when the object
 * initializes. It uses the same key that the lambda's trace call uses, and the getter returns the
 * field's current value.
 */
package com.callevik.android.ui.textField

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$EBCommentBoxKt` {
    @JvmField
    var lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(384642516, false, EBCommentBoxComposable) as Function2<Composer, Int, Unit>

    fun `getLambda_1$ui_organizerPlaystoreRelease`(): Function2<Composer, Int, Unit> = lambda_1
}
