package com.callevik.android.marmalade.textfield

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.callevik.android.marmalade.dimension.MarmaladeSpacing
import com.callevik.android.marmalade.typography.MarmaladeBodySmall

/**
 * Lays out the content with the helper line under it. The helper text takes the colour that
 * centerContent gives (the field's label colour), so it turns to the error colour together with
 * the field; an icon is tinted with the helper's own colour. None shows no helper line.
 */
@Composable
internal fun Helper(
    modifier: Modifier = Modifier,
    helperState: HelperState,
    centerContent: @Composable () -> Color,
    content: @Composable () -> Unit
) {
    Column(modifier = modifier) {
        content()
        when (helperState) {
            is HelperState.Content.TextAndIcon -> Row(
                modifier = Modifier.padding(top = MarmaladeSpacing.XXXSmall),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = helperState.icon(),
                    contentDescription = helperState.description(),
                    tint = helperState.color(),
                    modifier = Modifier.padding(end = MarmaladeSpacing.XXXSmall)
                )
                MarmaladeBodySmall(text = helperState.text(), color = centerContent())
            }
            is HelperState.Content.TextOnly -> MarmaladeBodySmall(
                text = helperState.text(),
                modifier = Modifier.padding(top = MarmaladeSpacing.XXXSmall),
                color = centerContent()
            )
            HelperState.None -> Unit
        }
    }
}
