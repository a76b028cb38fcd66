/*
 * Renders the empty text field with its eleventh argument set to true. That is the only explicit
 * argument that differs from the empty version, though the trailing integer arguments also change.
 * The text is empty, there is no error text and the callback ignores input.
 */
package com.callevik.android.ui.textField

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import com.callevik.android.theme.EBTheme
import kotlin.jvm.internal.Lambda

@Suppress("ktlint:standard:function-naming", "ktlint:standard:class-naming")
internal object EBTextInputFieldWithEndIconComposable : Lambda<Unit>(2), (Composer, Int) -> Unit {
    /**
     * For i = 6 (6 and 11 = 2) the body may be skipped. For i = 10 (10 and 11 = 10) it always
     * runs.
     */
    override fun invoke(composer: Composer, i: Int) {
        // Skip only when nothing changed and the composer allows skipping
        if ((i and 11) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                // This key matches lambda_5 in ComposableSingletons$EBTextInputFieldKt.
                traceEventStart(973048694, i, -1, "com.callevik.android.ui.textField.ComposableSingletons\$EBTextInputFieldKt.lambda-5.<anonymous> (EBTextInputField.kt:334)")
            }
            EBFloatingHintTextField(Modifier.Companion.fillMaxWidth().background(EBTheme.INSTANCE.getColors(composer, EBTheme.`$stable`).getBackground()), EBTextInputFieldWithEndIconComposableCallback, "", "Hint", null, false, false, false, false, 0, true, null, null, null, null, composer, 3504, 6, 31728)
            if (isTraceInProgress()) {
                traceEventEnd()
                return
            }
            return
        }
        composer.skipToGroupEnd()
    }
}
