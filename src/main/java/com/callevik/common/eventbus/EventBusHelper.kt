/*
 * Holds a single lazily created EventBus, exposed to Java callers as a static getter.
 */
package com.callevik.common.eventbus

import de.greenrobot.event.EventBus

object EventBusHelper {
    @JvmStatic
    val eventBus by lazy { EventBus() }
}
