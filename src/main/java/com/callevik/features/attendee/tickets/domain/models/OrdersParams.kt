/*
 * Paging request settings, which default to the first page, 100 items and the device language tag.
 */
package com.callevik.features.attendee.tickets.domain.models

import java.util.Locale

class OrdersParams(
    val nextPage: Page = Page.FirstPage,
    val pageSize: Int = 100,
    val localeLang: String = Locale.getDefault().toLanguageTag()
) {
    val nextParams = (nextPage as? Page.HasNext)?.params ?: mapOf()
    /**
     * True for FirstPage or HasNext, and false for any other Page case.
     */
    val hasNextPage = nextPage is Page.FirstPage || nextPage is Page.HasNext
}
