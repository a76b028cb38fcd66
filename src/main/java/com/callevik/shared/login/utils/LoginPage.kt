/*
 * Login pages report whether they are current, and sendMessage posts their events on the shared
 * event bus.
 */
package com.callevik.shared.login.utils

import com.callevik.legacy.common.eventbus.EventBusHelper

interface LoginPage {
    fun isCurrentPage(): Boolean

    fun sendMessage(event: LoginEvent) {
        EventBusHelper.eventBus.post(event)
    }
}
