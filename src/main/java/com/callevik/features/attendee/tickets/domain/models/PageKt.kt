/*
 * Converts an orders response to a Page: local data has no paging; network data is last when
 * nextPage is empty.
 */
package com.callevik.features.attendee.tickets.domain.models

fun OrdersResponse.toPage(): Page {
    return when (this) {
        is OrdersResponse.Local -> Page.NoPage
        is OrdersResponse.Network -> {
            if (nextPage.isEmpty()) {
                Page.LastPage
            } else {
                Page.HasNext(nextPage)
            }
        }
    }
}
