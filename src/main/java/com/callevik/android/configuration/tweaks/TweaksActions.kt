/*
 * Defines the messages a Tweaks store accepts: two payload-free singletons, Default and Fetch, and
 * Set, which carries a tweak with its new value.
 */
package com.callevik.android.configuration.tweaks

import com.callevik.android.configuration.arch.Action
import com.callevik.android.configuration.tweaks.model.Tweak
import com.callevik.android.configuration.tweaks.model.TweakStatus
import com.callevik.android.configuration.tweaks.model.toTweakStatus

sealed class TweaksActions : Action {
    object Default : TweaksActions()

    object Fetch : TweaksActions()

    /**
     * Every secondary constructor converts its argument with toString and delegates here, so
     * Set(t, true) stores "true" and Set(t, 1.5) stores "1.5"; the value always travels as a
     * String.
     */
    class Set(val tweak: Tweak, val value: String) : TweaksActions() {
        constructor(tweak: Tweak, value: Boolean) : this(tweak, value.toString())
        constructor(tweak: Tweak, value: Double) : this(tweak, value.toString())
        constructor(tweak: Tweak, value: Float) : this(tweak, value.toString())
        constructor(tweak: Tweak, value: Int) : this(tweak, value.toString())
        constructor(tweak: Tweak, value: Long) : this(tweak, value.toString())

        /**
         * Hands the stored string to the tweak's own toTweakStatus, leaving any parsing of the
         * value to Tweak.
         */
        fun toTweakStatus(): TweakStatus = tweak.toTweakStatus(value)
    }
}
