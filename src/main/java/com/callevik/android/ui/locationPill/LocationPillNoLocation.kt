/*
 * Builds a pill with a white map-pin icon and white text on the theme's pill background, labeled
 * from the location_online string. It then passes that model and the caller's click handler to
 * LocationPillRender.
 */
package com.callevik.android.ui.locationPill

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.color.locationPillBackgroundColor
import com.callevik.android.theme.color.primaryBrand
import com.callevik.app.ui.R

@Composable
fun LocationPillNoLocation(onClickListener: () -> Unit) {
    // The theme colors and the string are read during composition, so the model follows the
    // current theme and locale whenever it recomposes.
    val model =
        LocationPillModel(
            backgroundColor = EBTheme.colors.locationPillBackgroundColor,
            icon = R.drawable.ic_map_pin_fill_24dp,
            iconColor = Color.White,
            locationText = stringResource(id = R.string.location_online),
            locationTextColor = Color.White,
            // Unlike the white icon and text, the chevron shows in the primary brand color.
            chevronIconColor = EBTheme.colors.primaryBrand
        )
    // isOnline is left out here, so the render uses its default, while the online pill passes
    // true.
    LocationPillRender(
        model = model,
        onClickListener = onClickListener
    )
}
