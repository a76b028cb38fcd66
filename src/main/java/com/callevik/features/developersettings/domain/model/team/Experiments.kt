/*
 * Titled list of experiment names; the list is required, while the title has a default.
 */
package com.callevik.features.developersettings.domain.model.team

data class Experiments(
    val title: String = "Experiments",
    val experimentsList: List<String>
)
