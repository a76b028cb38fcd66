/*
 * Renders a text field whose explicit arguments equal those of the end icon version: empty text,
 * "Hint", null error text and the eleventh flag true. Only the trailing integer arguments to
 * EBFloatingHintTextField differ, so any visible difference depends on how that function reads
 * them.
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
internal object EBTextInputFieldWithEndIconWithoutCounterComposable : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) {
        // Skip only when nothing changed and the composer allows skipping
        if ((i and 11) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                // This key matches lambda_7 in ComposableSingletons$EBTextInputFieldKt.
                traceEventStart(259962944, i, -1, "com.callevik.android.ui.textField.ComposableSingletons\$EBTextInputFieldKt.lambda-7.<anonymous> (EBTextInputField.kt:370)")
            }
            // fillMaxWidth comes before background, so the theme background is drawn across the
            // full available width.
            EBFloatingHintTextField(Modifier.Companion.fillMaxWidth().background(EBTheme.INSTANCE.getColors(composer, EBTheme.`$stable`).getBackground()), EBTextInputFieldWithEndIconWithoutCounterComposableCallback, "", "Hint", null, false, false, false, false, 0, true, null, null, null, null, composer, 100666800, 6, 31472)
            if (isTraceInProgress()) {
                traceEventEnd()
                return
            }
            return
        }
        composer.skipToGroupEnd()
    }
}
