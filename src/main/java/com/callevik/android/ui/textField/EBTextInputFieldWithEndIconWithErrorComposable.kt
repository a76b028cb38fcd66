/*
 * Renders the text field with both the end icon flag and the error state: "Error Text" as the
 * fifth argument, the seventh and eleventh flags true, empty text and a no-op callback. It follows
 * the same skip, trace and return path as the other fixed-argument text fields.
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
internal object EBTextInputFieldWithEndIconWithErrorComposable : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) {
        // Skip only when nothing changed and the composer allows skipping
        if ((i and 11) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                // This key matches lambda_6 in ComposableSingletons$EBTextInputFieldKt.
                traceEventStart(-127164870, i, -1, "com.callevik.android.ui.textField.ComposableSingletons\$EBTextInputFieldKt.lambda-6.<anonymous> (EBTextInputField.kt:351)")
            }
            EBFloatingHintTextField(Modifier.Companion.fillMaxWidth().background(EBTheme.INSTANCE.getColors(composer, EBTheme.`$stable`).getBackground()), EBTextInputFieldWithEndIconWithErrorComposableCallback, "", "Hint", "Error Text", false, true, false, false, 0, true, null, null, null, null, composer, 1600944, 6, 31648)
            if (isTraceInProgress()) {
                // Both paths return once the field is emitted; traceEventEnd runs only while
                // tracing is active at this point.
                traceEventEnd()
                return
            }
            return
        }
        composer.skipToGroupEnd()
    }
}
