/*
 * Names the lifecycle states an event can be in, each a separate subclass that passes its label to
 * name.
 */
package com.callevik.android.features.eventdetail.domain.model

/**
 * Subclasses are plain classes, so match a status with is rather than ==.
 */
sealed class EventLiveStatus(val name: String) {
    class Unsaved : EventLiveStatus("Unsaved")
    class Incomplete : EventLiveStatus("Incomplete")
    class Live : EventLiveStatus("Live")
    class Deleted : EventLiveStatus("Deleted")
    class Canceled : EventLiveStatus("Canceled")
    class Ended : EventLiveStatus("Ended")
    class Started : EventLiveStatus("Started")
    class Completed : EventLiveStatus("Completed")
}
