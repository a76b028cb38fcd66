package com.callevik.features.wiseposreader.ui.contract.payment

import com.callevik.android.shared.presentation.Event

/**
 * Load event starts data fetching
 * onBack event triggers back button press
 */
sealed class PayWithWiseposEvent : Event {
    data object Load : PayWithWiseposEvent()
    /**
     * Starts lowercase, unlike the other members.
     */
    data object onBack : PayWithWiseposEvent()
    /**
     * Carries the url to open for help.
     */
    data class ShowHelperCenter(val url: String) : PayWithWiseposEvent()
}
