package com.callevik.legacy.common.eventbus

import de.greenrobot.event.EventBus

object EventBusHelper {

    /**
     * Lazily created on first access, so every caller shares one bus instance.
     */
    @JvmStatic
    @get:JvmName("eventBusInstance")
    val eventBus: EventBus by lazy { EventBus() }

    /**
     * The same bus as [eventBus], in the call form that part of the code uses.
     */
    @JvmStatic
    fun getEventBus(): EventBus = eventBus
}
