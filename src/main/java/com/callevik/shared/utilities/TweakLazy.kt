package com.callevik.shared.utilities

import androidx.fragment.app.Fragment
import kotlin.Lazy

/**
 * Creates a lazy-delegate that will get the value of the given Tweak on first access and will
 * not change after that point.
 */
fun Fragment.tweak(tweakProducer: () -> Tweak ): Lazy<Boolean> {
    return lazy {
        // Before the fragment is attached, the result is false and, being lazy, it stays false.
        val context = context ?: return@lazy false
        tweakProducer.invoke().enabled(context)
    }
}
