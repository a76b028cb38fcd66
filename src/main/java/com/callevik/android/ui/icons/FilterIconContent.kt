/*
 * Holds a reusable composable lambda that shows the 24dp filter drawable as a Material Icon, with
 * its content description resolved from the filter_button string resource for accessibility
 * services.
 */
package com.callevik.android.ui.icons

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.callevik.app.ui.R

internal val filterIconContent: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_filter_chunky_24dp),
        contentDescription = stringResource(R.string.filter_button)
    )
}
