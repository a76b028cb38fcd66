package com.callevik.organizer.application.model

import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.shared.utilities.ScreenBuilder

/**
 * Models UI elements for the main navigation drawer within the app.
 *
 * @property icon Icon drawable associated with the drawer option.
 * @property itemName Resource id of the drawer option's name.
 * @property showInterchangability Whether or not this item should be shown/interchangable.
 * @property analticsAction Type of analytics action used to track the tap on the drawer option.
 * @property screenBuilder Creates the new screen corresponding to the drawer option.
 * @property tag Optional tag of the drawer option.
 */
data class NavigationDrawerUiModel(
    val icon: Int,
    val itemName: Int,
    val showInterchangability: Boolean,
    val analticsAction: AnalyticsAction?,
    val screenBuilder: ScreenBuilder?,
    val tag: String? = null,
    val eventName: String? = null,
    val organizerName: String? = null,
    val webUrl: String? = null
)
