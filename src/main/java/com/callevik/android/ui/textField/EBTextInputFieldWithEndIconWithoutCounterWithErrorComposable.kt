/*
 * Renders the error-state form of the end icon text field without counter. The explicit arguments
 * match the end icon error version: "Error Text" fifth, the seventh and eleventh flags true, and
 * empty text. Only the trailing integer arguments differ, and the call runs under the shared
 * recompose check and trace markers.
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
internal object EBTextInputFieldWithEndIconWithoutCounterWithErrorComposable : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) {
        // Skip only when nothing changed and the composer allows skipping
        if ((i and 11) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                // This key matches lambda_8 in ComposableSingletons$EBTextInputFieldKt, the last
                // of its eight lambdas.
                traceEventStart(1012159638, i, -1, "com.callevik.android.ui.textField.ComposableSingletons\$EBTextInputFieldKt.lambda-8.<anonymous> (EBTextInputField.kt:388)")
            }
            EBFloatingHintTextField(Modifier.Companion.fillMaxWidth().background(EBTheme.INSTANCE.getColors(composer, EBTheme.`$stable`).getBackground()), EBTextInputFieldWithEndIconWithoutCounterWithErrorComposableCallback, "", "Hint", "Error Text", false, true, false, false, 0, true, null, null, null, null, composer, 102264240, 6, 31392)
            if (isTraceInProgress()) {
                traceEventEnd()
                return
            }
            return
        }
        // Skips the whole group when the check at the top finds nothing to redo.
        composer.skipToGroupEnd()
    }
}
