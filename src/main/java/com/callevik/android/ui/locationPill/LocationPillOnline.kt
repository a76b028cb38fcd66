/*
 * Builds the online-events pill: a video icon and label in the theme's control color on the plain
 * background, with a ui700 chevron. It renders that model with isOnline set to true and the
 * caller's click handler.
 */
package com.callevik.android.ui.locationPill

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.color.control
import com.callevik.android.theme.color.ui700
import com.callevik.app.ui.R

@Composable
fun LocationPillOnline(onClickListener: () -> Unit) {
    // Unlike the no-location pill, every color here comes from EBTheme, so switching between light
    // and dark themes changes all of them.
    val model =
        LocationPillModel(
            backgroundColor = EBTheme.colors.background,
            icon = R.drawable.ic_video_chunky_24dp,
            iconColor = EBTheme.colors.control,
            locationText = stringResource(id = R.string.online_events),
            locationTextColor = EBTheme.colors.control,
            chevronIconColor = EBTheme.colors.ui700
        )
    // isOnline puts the "find" text before the icon and text, unlike the no-location pill.
    LocationPillRender(
        model = model,
        onClickListener = onClickListener,
        isOnline = true
    )
}
