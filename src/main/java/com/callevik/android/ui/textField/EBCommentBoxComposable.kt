/*
 * Renders EBCommentBoxWithHelperText with fixed arguments: a background color from the current
 * EBTheme, two fixed strings, a zero, a new ScrollState at position 0 and a callback that ignores
 * input. The call sits inside a recompose check and optional trace markers.
 */
package com.callevik.android.ui.textField

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import com.callevik.android.theme.EBTheme
import kotlin.jvm.internal.Lambda

@Suppress("ktlint:standard:function-naming", "ktlint:standard:class-naming")
internal object EBCommentBoxComposable : Lambda<Unit>(2), (Composer, Int) -> Unit {
    /**
     * The check keeps bits 0, 1 and 3 of i. For i = 6, 6 and 11 = 2, so the body is skipped if
     * composer.skipping is true. For i = 10, 10 and 11 = 10, so the body always runs.
     */
    override fun invoke(composer: Composer, i: Int) {
        // Skip only when nothing changed and the composer allows skipping
        if ((i and 11) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                // The key matches the one ComposableSingletons$EBCommentBoxKt passes to
                // composableLambdaInstance for lambda_1.
                traceEventStart(384642516, i, -1, "com.callevik.android.ui.textField.ComposableSingletons\$EBCommentBoxKt.lambda-1.<anonymous> (EBCommentBox.kt:148)")
            }
            EBCommentBoxWithHelperText(EBCommentBoxComposableCallback, Modifier.Companion.background(EBTheme.INSTANCE.getColors(composer, EBTheme.`$stable`).getBackground()), "Add a comment", "Give feedback to the organizer about the event.", 0, ScrollState(0), composer, 3462, 16)
            if (isTraceInProgress()) {
                traceEventEnd()
                return
            }
            return
        }
        // The composer jumps past this group and keeps what the group emitted on an earlier run.
        composer.skipToGroupEnd()
    }
}
