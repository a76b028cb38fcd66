/*
 * Defines the events the tweaks screen emits, where Set carries a tweak key and its new value as
 * text.
 */
package com.callevik.android.features.settings.tweaks.presentation.models

import com.callevik.android.shared.presentation.Event

sealed class TweaksEvents : Event {
    object Fetch : TweaksEvents()
    object Reset : TweaksEvents()
    /**
     * The secondary constructors accept numbers and Booleans and store them via toString, e.g.
     * Set(k, true) holds "true" and Set(k, 5L) holds "5".
     */
    class Set(val key: String, val value: String) : TweaksEvents() {
        constructor(key: String, value: Int) : this(key, value.toString())
        constructor(key: String, value: Long) : this(key, value.toString())
        constructor(key: String, value: Float) : this(key, value.toString())
        constructor(key: String, value: Double) : this(key, value.toString())
        constructor(key: String, value: Boolean) : this(key, value.toString())
    }
}
