package com.callevik.android.ui.extensions

import androidx.compose.runtime.Composable

/**
 * Adds UI items into a list with a separator composable between them ([separator]). The UI items
 * are created with the lambda function provided in [block].
 */
@Composable
fun <T> List<T>.separateWith(
    separator: @Composable () -> Unit,
    block: @Composable (T) -> Unit
) {
    forEachIndexed { index, item ->
        block(item)

        // A separator goes only between items, so one item gets none and an empty list draws
        // nothing.
        if (index != lastIndex) {
            separator()
        }
    }
}
