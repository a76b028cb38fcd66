/*
 * Models a text field helper's states: every state carries a composable color lambda, Content adds
 * text, and TextAndIcon adds icon and description lambdas.
 */
package com.callevik.android.marmalade.textfield

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

sealed class HelperState(val color: @Composable () -> Color) {
    sealed class Content(
        val text: @Composable () -> String,
        color: @Composable () -> Color
    ) : HelperState(color) {
        class TextAndIcon(
            text: @Composable () -> String,
            color: @Composable () -> Color,
            val icon: @Composable () -> Painter,
            val description: @Composable () -> String
        ) : Content(text, color)

        class TextOnly(
            text: @Composable () -> String,
            color: @Composable () -> Color
        ) : Content(text, color)
    }

    /**
     * None supplies a transparent color and no text, so only this state lacks the Content fields.
     */
    data object None : HelperState(
        { Color.Transparent }
    )
}
