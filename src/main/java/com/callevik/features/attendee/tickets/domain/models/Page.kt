/*
 * Pagination position; HasNext carries the query parameters for fetching the next page.
 */
package com.callevik.features.attendee.tickets.domain.models

sealed class Page {
    data object FirstPage : Page()
    data object LastPage : Page()
    class HasNext(val params: Map<String, String>) : Page()
    data object NoPage : Page()
}
