/*
 * Event type with one case, LoginAccessDenied, which carries no data.
 */
package com.callevik.shared.deeplink

import com.callevik.android.shared.presentation.Event

sealed interface LoginEvent : Event {
    data object LoginAccessDenied : LoginEvent
}
