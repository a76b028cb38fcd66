package com.callevik.android.pushnotifications.data

import com.callevik.android.language.core.feature.Feature
import com.callevik.platform.logger.Logger
import java.util.Locale

/**
 * The device's locale as the push backend takes it, for example "en_US".
 */
class LocaleResolver(
    private val logger: Logger,
) {
    fun resolve(): String {
        val locale = Locale.getDefault().toString()
        logger.d(Feature.PushNotifications, "Resolved locale $locale")
        return locale
    }
}
