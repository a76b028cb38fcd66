/*
 * Forwards every change of the search text to the view model as an event carrying the new query.
 */
package com.callevik.features.guestlist.ui.presentation.view

import com.callevik.features.guestlist.ui.contract.GuestsListingEvent
import com.callevik.features.guestlist.ui.presentation.viewmodel.GuestsListingViewModel

/**
 * Emits [GuestsListingEvent.OnSearchQueryChange] when the search query changes.
 */
internal class SearchQueryChange(private val viewModel: GuestsListingViewModel) : (String) -> Unit {
    override fun invoke(query: String) {
        // The query is passed unchanged, so empty or whitespace-only text is sent as is.
        viewModel.event(GuestsListingEvent.OnSearchQueryChange(query = query))
    }
}
