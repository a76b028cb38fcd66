package com.callevik.features.guestlist.ui.presentation.view

import com.callevik.features.guestlist.ui.contract.GuestItemUiModel

/**
 * Provides the keys for guest list items.
 */
internal class GuestIdLookup(private val guests: List<GuestItemUiModel>) : (Int) -> Any? {
    /**
     * The index must be within the same list the lazy list was built from; a list that has gone
     * stale throws IndexOutOfBoundsException. Guest ids serve as item keys, so two guests with one
     * id would break the list.
     */
    override fun invoke(index: Int): Any? = guests[index].guestId
}
