package com.callevik.organizer.guestlist.ui.presentation.view

// Default content type of lazy items: none for every item.
internal val LazyItemsNullDefault = { _: Any? -> null }
