/*
 * Wires the date and time formatters into Hilt as a chain: the application context feeds a
 * DateTimeFormatterConfig, which builds an EBDateTimeFormatter, which both EventDateTimeFormatter
 * and SearchDateFormatter wrap. No provider carries a scope annotation, so each injection builds
 * fresh instances down the whole chain.
 */
package com.callevik.android.ui.time.di

import android.content.Context
import android.text.format.DateFormat
import com.callevik.android.ui.time.DateTimeFormatterConfig
import com.callevik.android.ui.time.EBDateTimeFormatter
import com.callevik.android.ui.time.EventDateTimeFormatter
import com.callevik.android.ui.time.SearchDateFormatter
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * Declaration order does not matter, because Dagger fills each provider's parameter from the other
 * providers and assembles the chain bottom-up from the config.
 */
@Module
class DateTimeFormatterModule {

    // The generated factories call the module-suffixed JVM names of these internal functions.
    @Provides
    @JvmName("providesEventDateTimeFormatter\$ui_organizerPlaystoreRelease")
    internal fun providesEventDateTimeFormatter(ebDateTimeFormatter: EBDateTimeFormatter) = EventDateTimeFormatter(ebDateTimeFormatter)

    @Provides
    @JvmName("providesSearchDateFormatter\$ui_organizerPlaystoreRelease")
    internal fun providesSearchDateFormatter(ebDateTimeFormatter: EBDateTimeFormatter) = SearchDateFormatter(ebDateTimeFormatter)

    @Provides
    @JvmName("providesEbDateTimeFormatter\$ui_organizerPlaystoreRelease")
    internal fun providesEbDateTimeFormatter(dateTimeFormatterConfig: DateTimeFormatterConfig) = EBDateTimeFormatter(dateTimeFormatterConfig)

    /**
     * The anonymous config asks the system for the 24-hour setting each time is24HsFormatEnabled
     * is called and does not cache it at construction.
     */
    @Provides
    @JvmName("providesDateTimeFormatterConfig\$ui_organizerPlaystoreRelease")
    internal fun providesDateTimeFormatterConfig(@ApplicationContext context: Context) = object : DateTimeFormatterConfig {

        override fun is24HsFormatEnabled(): Boolean = DateFormat.is24HourFormat(context)
    }
}
