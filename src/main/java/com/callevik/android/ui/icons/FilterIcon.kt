/*
 * Provides a tappable filter button that wraps a drawable image with a localized accessibility
 * description, passing the caller's modifier and click handler straight to the button.
 */
package com.callevik.android.ui.icons

import androidx.compose.foundation.Image
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.callevik.app.ui.R

@Composable
fun FilterIcon(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    IconButton(
        onClick = onClick,
        modifier = modifier
    ) {
        // No color filter is set, so the drawable keeps its own colors.
        Image(
            painter = painterResource(R.drawable.ic_drawer_filter_24dp),
            contentDescription = stringResource(id = R.string.filter_icon_content_description)
        )
    }
}
