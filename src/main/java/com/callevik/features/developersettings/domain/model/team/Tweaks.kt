/*
 * Titled list of tweak names; the list is required, while the title has a default.
 */
package com.callevik.features.developersettings.domain.model.team

data class Tweaks(
    val title: String = "Tweaks",
    val tweaksList: List<String>
)
