/*
 * An event overview is either absent, or a description with image and video lists that default to
 * empty.
 */
package com.callevik.android.features.eventdetail.domain.model

sealed class Overview {
    data object NoOverview : Overview()
    data class HasOverview(
        val description: String,
        val images: List<String> = emptyList(),
        val videos: List<String> = emptyList()
    ) : Overview() {
        fun hasDescription(): Boolean = description.isNotEmpty()
    }
}
