package com.callevik.android.marmalade.button

import androidx.compose.runtime.Composable

/**
 * What a Marmalade button shows: a loading spinner, or a label built inside composition.
 */
public sealed class ButtonContent {
    public data object Spinner : ButtonContent()

    public class Text(public val text: @Composable () -> String) : ButtonContent()
}
