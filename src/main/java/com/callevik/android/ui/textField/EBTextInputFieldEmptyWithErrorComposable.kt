/*
 * Renders the empty text field in its error state. Compared with the empty version, the fifth
 * argument is "Error Text" instead of null and the seventh flag is true. The text stays empty, and
 * the skip and trace steps are unchanged.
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
internal object EBTextInputFieldEmptyWithErrorComposable : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) {
        // Skip only when nothing changed and the composer allows skipping
        if ((i and 11) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                // This key matches lambda_4 in ComposableSingletons$EBTextInputFieldKt, so this
                // trace section is attributed to that lambda.
                traceEventStart(1992641227, i, -1, "com.callevik.android.ui.textField.ComposableSingletons\$EBTextInputFieldKt.lambda-4.<anonymous> (EBTextInputField.kt:316)")
            }
            EBFloatingHintTextField(Modifier.Companion.fillMaxWidth().background(EBTheme.INSTANCE.getColors(composer, EBTheme.`$stable`).getBackground()), EBTextInputFieldEmptyWithErrorComposableCallback, "", "Hint", "Error Text", false, true, false, false, 0, false, null, null, null, null, composer, 1600944, 0, 32672)
            if (isTraceInProgress()) {
                traceEventEnd()
                return
            }
            return
        }
        // Taken when i and 11 equals 2 and the composer may skip, which leaves this group's
        // earlier output in place.
        composer.skipToGroupEnd()
    }
}
