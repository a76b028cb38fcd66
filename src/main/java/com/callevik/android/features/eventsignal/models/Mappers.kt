/*
 * Converts an EventSignal into its UI model in two sizes, choosing a severity subtype and a string
 * resource title for each signal. Both functions return null for NONE, so callers show no badge in
 * that case.
 */
package com.callevik.android.features.eventsignal.models

import com.callevik.android.features.eventsignal.R
import com.callevik.android.features.eventsignals.model.EventSignal

/**
 * Leaves type at its Compact default. Because the when is an exhaustive expression over the enum,
 * a new EventSignal constant will not compile until it is mapped here and below.
 */
fun EventSignal.toUiModel(): EventSignalUiModel? {
    return when (this) {
        EventSignal.CANCELLED -> EventSignalUiModel.Critical(R.string.event_signal_cancelled)
        EventSignal.POSTPONED -> EventSignalUiModel.Important(R.string.event_signal_postponed)
        EventSignal.NOT_YET_ON_SALE -> EventSignalUiModel.Standard(R.string.event_signal_no_yet_on_sale)
        EventSignal.SALES_ENDED -> EventSignalUiModel.Important(R.string.event_signal_sales_ended)
        EventSignal.SOLD_OUT -> EventSignalUiModel.Standard(R.string.event_signal_sold_out)
        EventSignal.FREE -> EventSignalUiModel.Success(R.string.event_signal_free)
        EventSignal.NONE -> null
    }
}

/**
 * Wraps a theme drawable in SignalType.Large. Titles match toUiModel, but here SOLD_OUT maps to
 * Important and FREE maps to Standard, where toUiModel gives Standard and Success.
 */
fun EventSignal.toUiModelLarge(): EventSignalUiModel? {
    return when (this) {
        EventSignal.CANCELLED -> EventSignalUiModel.Critical(
            title = R.string.event_signal_cancelled,
            type = SignalType.Large(com.callevik.android.theme.R.drawable.ic_calendar_off)
        )
        EventSignal.POSTPONED -> EventSignalUiModel.Important(
            title = R.string.event_signal_postponed,
            type = SignalType.Large(com.callevik.android.theme.R.drawable.ic_calendar_status)
        )
        EventSignal.NOT_YET_ON_SALE -> EventSignalUiModel.Standard(
            title = R.string.event_signal_no_yet_on_sale,
            type = SignalType.Large(com.callevik.android.theme.R.drawable.ic_clock)
        )
        EventSignal.SALES_ENDED -> EventSignalUiModel.Important(
            title = R.string.event_signal_sales_ended,
            type = SignalType.Large(com.callevik.android.theme.R.drawable.ic_megaphone)
        )
        EventSignal.SOLD_OUT -> EventSignalUiModel.Important(
            title = R.string.event_signal_sold_out,
            type = SignalType.Large(com.callevik.android.theme.R.drawable.ic_ticket_fill_off)
        )
        EventSignal.FREE -> EventSignalUiModel.Standard(
            title = R.string.event_signal_free,
            type = SignalType.Large(com.callevik.android.theme.R.drawable.ic_cash_off)
        )
        // NONE still yields null, so large layouts must also handle the absent case.
        EventSignal.NONE -> null
    }
}
