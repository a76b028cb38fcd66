package com.callevik.shared.utilities

import android.content.Context
import com.callevik.android.configuration.tweaks.Tweaks

val Context.tweaks: Tweaks
    get() {
        // Only the application context is checked, so an Application that doesn't implement
        // TweaksProvider makes every caller throw, whichever Activity or Service asks.
        return if (applicationContext is TweaksProvider) {
            // It might be a good idea to separate specific tweaks from the contextual tweaks
            // for scenarios like iterating eventId's to see if the data got fixed without needing to
            // log out & login to refresh the whole application tweaks.
            (applicationContext as TweaksProvider).tweaks
        } else {
            throw UnsupportedOperationException("We haven't implemented how to fetch the tweaks from ${this::class.java.simpleName}")
        }
    }
