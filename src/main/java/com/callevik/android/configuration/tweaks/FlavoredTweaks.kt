/*
 * Declares two Platform tweaks for network debugging, both targeting attendee and organizer apps
 * alike; unlike the legacy ones they carry no IsATweak marker.
 */
package com.callevik.android.configuration.tweaks

import com.callevik.android.configuration.tweaks.model.SupportedTypes
import com.callevik.android.configuration.tweaks.model.Tweak
import com.callevik.android.language.core.feature.Target
import com.callevik.android.language.core.feature.Team

/**
 * Off by default, so APIv3 request logging to logcat appears only when switched on.
 */
val okHttpLogging = Tweak(
    title = "OkHttp Logging",
    description = "Log APIv3 network calls to logcat",
    target = Target.Both,
    team = Team.Platform,
    type = SupportedTypes.BOOLEAN,
    defaultValue = false,
)

/**
 * On by default; turning it off is what lets a proxy like Charles intercept connections.
 */
val certificateTransparency = Tweak(
    title = "Certificate transparency",
    description = "Run certificate transparency checks on all connections. Disable to make Charles work.",
    target = Target.Both,
    team = Team.Platform,
    type = SupportedTypes.BOOLEAN,
    defaultValue = true,
)
