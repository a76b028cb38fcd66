package com.callevik.legacy.models.common

/**
 * A Click Event that represents a user click
 */
data class ClickEvent(
    val id: Long? = null,
    val type: String?,
    var data: String?,
) {
    /**
     * Holds the type string for a user click.
     */
    companion object {
        const val TYPE_CLICK = "click"
    }
}
