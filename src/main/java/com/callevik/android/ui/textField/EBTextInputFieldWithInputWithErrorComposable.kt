/*
 * Renders the text field with text in its error state. It uses the same repeated-word text as the
 * input version, plus "Error Text" as the fifth argument and the seventh flag true. Its trailing
 * integer arguments equal those of the empty error version, which passes the same flag pattern.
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
internal object EBTextInputFieldWithInputWithErrorComposable : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) {
        // Skip only when nothing changed and the composer allows skipping
        if ((i and 11) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                // This key matches lambda_3 in ComposableSingletons$EBTextInputFieldKt.
                traceEventStart(1399526774, i, -1, "com.callevik.android.ui.textField.ComposableSingletons\$EBTextInputFieldKt.lambda-3.<anonymous> (EBTextInputField.kt:297)")
            }
            // getColors takes the composer, so the background color is read from the EBTheme in
            // scope on each run of this body.
            EBFloatingHintTextField(Modifier.Companion.fillMaxWidth().background(EBTheme.INSTANCE.getColors(composer, EBTheme.`$stable`).getBackground()), EBTextInputFieldWithInputWithErrorComposableCallback, "Input Text Input Text Input Text Input Text Input Text", "Hint", "Error Text", false, true, false, false, 0, false, null, null, null, null, composer, 1600944, 0, 32672)
            if (isTraceInProgress()) {
                traceEventEnd()
                return
            }
            return
        }
        composer.skipToGroupEnd()
    }
}
