/*
 * Plain holder for developer settings: a teams heading and a statsigStableId string.
 */
package com.callevik.features.developersettings.domain.model.developer

class DeveloperSettings(
    val teams: String = "Feature Teams",
    val statsigStableId: String = ""
)
