/*
 * Builds a LocationPillModel from theme colours, the map-pin icon and the caller's text, then
 * hands it to a renderer along with the click handler. The two public composables share the icon
 * and the text handling. They differ in their colours and in which renderer draws the model.
 * Colours are read from EBTheme during composition, so they follow the active theme.
 */
package com.callevik.android.ui.locationPill

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.color.control
import com.callevik.android.theme.color.transparent
import com.callevik.android.theme.color.ui1100
import com.callevik.android.theme.color.ui700
import com.callevik.app.ui.R

/**
 * This is the default pill. It has an opaque theme background, and the control colour is used for
 * the icon, text and chevron alike.
 */
@Composable
fun LocationPill(
    modifier: Modifier = Modifier,
    onClickListener: () -> Unit,
    locationText: String,
) {
    // The model is rebuilt on each recomposition, so any change to the text or theme shows up at
    // once.
    val locationPillModel = LocationPillModel(
        backgroundColor = EBTheme.colors.background,
        icon = R.drawable.ic_map_pin_fill_24dp,
        iconColor = EBTheme.colors.control,
        locationText = locationText,
        locationTextColor = EBTheme.colors.control,
        chevronIconColor = EBTheme.colors.control,
    )

    // The ui700 border colour goes to the renderer as its own argument rather than inside the
    // model.
    LocationPillRender(
        modifier = modifier,
        model = locationPillModel,
        onClickListener = onClickListener,
        borderColor = EBTheme.colors.ui700,
    )
}

/**
 * Transparent variant that uses ui1100 for icon, text and chevron alike, so it takes the colour of
 * whatever lies behind it; the search render draws no border.
 */
@Composable
fun SearchLocationPill(
    modifier: Modifier = Modifier,
    locationText: String,
    onClickListener: () -> Unit,
) {
    // Only the colours differ from LocationPill; the icon and the text are the same.
    val locationPillModel = LocationPillModel(
        backgroundColor = EBTheme.colors.transparent,
        icon = R.drawable.ic_map_pin_fill_24dp,
        iconColor = EBTheme.colors.ui1100,
        locationText = locationText,
        locationTextColor = EBTheme.colors.ui1100,
        chevronIconColor = EBTheme.colors.ui1100,
    )

    // This renderer is given no border colour argument.
    SearchLocationPillRender(
        modifier = modifier,
        model = locationPillModel,
        onClickListener = onClickListener,
    )
}
