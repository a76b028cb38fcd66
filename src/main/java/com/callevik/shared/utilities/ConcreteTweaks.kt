/*
 * Supplies the network layer's settings through NetworkTweaks. HTTP logging comes from a runtime
 * tweak, while timeout and cache size come from integer resources. Each getter reads its source
 * again on every access.
 */
package com.callevik.shared.utilities

import android.content.Context
import com.callevik.android.configuration.tweaks.Tweaks
import com.callevik.android.configuration.tweaks.model.SupportedTypes
import com.callevik.android.configuration.tweaks.model.Tweak
import com.callevik.android.language.core.feature.Target
import com.callevik.android.language.core.feature.Team
import com.callevik.legacy.network.utilities.settings.NetworkTweaks
import com.callevik.shared.R

class ConcreteTweaks(
    private val context: Context,
    private val tweaks: Tweaks = context.tweaks,
) : NetworkTweaks {

    /**
     * This definition is the key used to look up the current tweak value; defaultValue true is
     * handed to the tweak system.
     */
    private val OkHttpLogging: Tweak =
        Tweak(
            title = "OkHttp Logging",
            description = "Log APIv3 network calls to logcat",
            target = Target.Both,
            team = Team.Platform,
            type = SupportedTypes.BOOLEAN,
            defaultValue = true,
        )

    override val isHttpLoggingEnabled: Boolean
        get() = tweaks[OkHttpLogging]?.isEnabled() == true

    override val timeoutInSeconds: Long
        get() = context.resources.getInteger(R.integer.okhttp_timeout_seconds).toLong()

    override val cacheSize: Long
        get() = context.resources.getInteger(R.integer.okhttp_cache_size).toLong()
}
