/*
 * Renders the text field holding text. The third argument is a constant string of repeated words,
 * with "Hint", no error text and all flags false, matching the empty version otherwise. The
 * callback discards changes and the text is a literal, so the field receives the same string on
 * every run.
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
internal object EBTextInputFieldWithInputComposable : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) {
        // Skip only when nothing changed and the composer allows skipping
        if ((i and 11) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                // This key matches lambda_2 in ComposableSingletons$EBTextInputFieldKt.
                traceEventStart(-2063500448, i, -1, "com.callevik.android.ui.textField.ComposableSingletons\$EBTextInputFieldKt.lambda-2.<anonymous> (EBTextInputField.kt:281)")
            }
            EBFloatingHintTextField(Modifier.Companion.fillMaxWidth().background(EBTheme.INSTANCE.getColors(composer, EBTheme.`$stable`).getBackground()), EBTextInputFieldWithInputComposableCallback, "Input Text Input Text Input Text Input Text Input Text", "Hint", null, false, false, false, false, 0, false, null, null, null, null, composer, 3504, 0, 32752)
            if (isTraceInProgress()) {
                traceEventEnd()
                return
            }
            return
        }
        // The composer passes over this group, keeping the field emitted on an earlier run.
        composer.skipToGroupEnd()
    }
}
