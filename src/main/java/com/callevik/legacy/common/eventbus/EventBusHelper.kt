package com.callevik.legacy.common.eventbus

import de.greenrobot.event.EventBus

object EventBusHelper {

    /**
     * Lazily created on first access, so every caller shares one bus instance.
     */
    @JvmStatic
    val eventBus: EventBus by lazy { EventBus() }
}
