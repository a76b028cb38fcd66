/*
 * Gives a clickable cross icon whose drawable is chosen by a CrossIconSize value and whose tint
 * defaults to a theme colour. The caller's onClick and modifier go to the surrounding IconButton,
 * so they govern the touch target, not the drawn icon.
 */
package com.callevik.android.ui.icons

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.color.ui1100
import com.callevik.app.ui.R

@Composable
fun EBCrossIcon(
    modifier: Modifier = Modifier,
    iconSize: CrossIconSize = CrossIconSize.Normal,
    tint: Color = EBTheme.colors.ui1100,
    onClick: () -> Unit
) {
    IconButton(onClick = onClick, modifier = modifier) {
        // The content description is the same string for every iconSize, because only the drawable
        // changes.
        Icon(
            painterResource(id = iconSize.image),
            contentDescription = stringResource(id = R.string.cross_icon_content_description),
            tint = tint
        )
    }
}
