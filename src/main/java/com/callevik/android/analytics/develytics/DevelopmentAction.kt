package com.callevik.android.analytics.develytics

/**
 * A User Action.
 *
 * @property feature The name of the feature associated with this Action.
 * @property attributes Any optional attributes for this Action.
 */
data class DevelopmentAction(
    private val feature: String,
    private val label: String,
    val attributes: Map<String, Any?> = emptyMap()
) {
    /**
     * Built once on first access; feature "search" with label "tap" gives "search.tap".
     */
    val name: String by lazy {
        "$feature.$label"
    }
}
