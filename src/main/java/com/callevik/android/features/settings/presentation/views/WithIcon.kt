/*
 * Lays out a full-width settings row with a tinted 32dp icon, a small gap, then the caller's
 * content, centered vertically. The two public overloads accept different preference state shapes.
 * Each pulls out the icon resource and the preference description, then hands off to the private
 * overload that does the layout. Only the default content differs between them.
 */
package com.callevik.android.features.settings.presentation.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.callevik.android.features.settings.presentation.mappers.toUi
import com.callevik.android.features.settings.presentation.models.PreferenceState
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.color.ui600AndWhite
import com.callevik.android.theme.dimension.Spacing

@Composable
fun WithIcon(
    modifier: Modifier = Modifier,
    status: PreferenceState.Individual.WithIcon<*>,
    content: @Composable () -> Unit = { status.base.toUi() },
) {
    WithIcon(modifier, status.icon, status.preference.description, content)
}

@Composable
fun WithIcon(
    modifier: Modifier = Modifier,
    status: PreferenceState.WithIcon,
    content: @Composable () -> Unit = { Preference(status.preference) },
) {
    WithIcon(modifier, status.icon, status.preference.description, content)
}

@Composable
private fun WithIcon(
    modifier: Modifier,
    icon: Int,
    description: String,
    content: @Composable () -> Unit,
) {
    Row(
        modifier
            .fillMaxWidth(),
        Arrangement.Start,
        Alignment.CenterVertically,
    ) {
        // The icon must be a valid drawable id, since painterResource loads it. The preference
        // description becomes the image's content description.
        Image(
            painterResource(id = icon),
            description,
            Modifier.size(32.dp),
            colorFilter = ColorFilter.tint(color = EBTheme.colors.ui600AndWhite),
        )
        Spacer(Modifier.width(Spacing.small))
        content()
    }
}
