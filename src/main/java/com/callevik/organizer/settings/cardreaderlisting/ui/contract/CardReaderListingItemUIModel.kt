/*
 * One tappable reader entry; as a data class, equality also compares the onCardClick lambda
 * reference.
 */
package com.callevik.organizer.settings.cardreaderlisting.ui.contract

data class CardReaderListingItemUIModel(
    val cardReaderType: CardReaderType,
    val onCardClick: () -> Unit = {}
)
