/*
 * Content holds an optional agenda link, image carousel and FAQ link, each tested by a has method;
 * NoContent carries nothing.
 */
package com.callevik.android.features.eventdetail.domain.model

import com.callevik.platform.models.domain.ImageResource

sealed class EventWidgets {
    data class Content(
        val agenda: ExternalLink? = null,
        val carousel: List<ImageResource> = emptyList(),
        val faq: ExternalLink? = null
    ) : EventWidgets() {
        fun hasAgenda() = agenda != null
        fun hasCarousel() = carousel.isNotEmpty()
        fun hasFaq() = faq != null
    }

    object NoContent : EventWidgets()
}
