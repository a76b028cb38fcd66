/*
 * Events the error screen receives, such as a request to load its content.
 */
package com.callevik.android.features.taptopay.ui.contract.error

import com.callevik.android.shared.presentation.Event

sealed class TTPErrorEvent : Event {
    object LoadContent: TTPErrorEvent()
}
