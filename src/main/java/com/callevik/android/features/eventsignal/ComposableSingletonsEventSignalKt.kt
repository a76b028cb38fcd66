/*
 * Holds eight ready-made composable lambdas, each drawing one EventSignal sample. They come in
 * pairs for each level (Critical, Important, Standard and Success). The first of each pair uses
 * the model's default type, and the second uses SignalType.Large with its own theme icon. Every
 * sample reuses the event_signal_cancelled title, so only the level and size differ. As properties
 * of one object, each lambda is built once and shared by every caller.
 */
package com.callevik.android.features.eventsignal

import androidx.compose.runtime.Composable
import com.callevik.android.features.eventsignal.models.EventSignalUiModel
import com.callevik.android.features.eventsignal.models.SignalType
import com.callevik.android.theme.R as ThemeR

@Suppress("ktlint:standard:property-naming")
internal object ComposableSingletonsEventSignalKt {
    /**
     * Critical level with no type argument, so the model's own default SignalType applies.
     */
    internal val lambda_1: @Composable () -> Unit =
        {
            EventSignal(eventSignalUiModel = EventSignalUiModel.Critical(title = R.string.event_signal_cancelled))
        }
    /**
     * The calendar-off icon comes from the theme module's resources, imported as ThemeR to keep it
     * apart from this module's R.
     */
    internal val lambda_2: @Composable () -> Unit =
        {
            EventSignal(
                eventSignalUiModel =
                    EventSignalUiModel.Critical(
                        title = R.string.event_signal_cancelled,
                        type = SignalType.Large(icon = ThemeR.drawable.ic_calendar_off),
                    ),
            )
        }
    internal val lambda_3: @Composable () -> Unit =
        {
            EventSignal(eventSignalUiModel = EventSignalUiModel.Important(title = R.string.event_signal_cancelled))
        }
    internal val lambda_4: @Composable () -> Unit =
        {
            EventSignal(
                eventSignalUiModel =
                    EventSignalUiModel.Important(
                        title = R.string.event_signal_cancelled,
                        type = SignalType.Large(icon = ThemeR.drawable.ic_calendar_status),
                    ),
            )
        }
    internal val lambda_5: @Composable () -> Unit =
        {
            EventSignal(eventSignalUiModel = EventSignalUiModel.Standard(title = R.string.event_signal_cancelled))
        }
    internal val lambda_6: @Composable () -> Unit =
        {
            EventSignal(
                eventSignalUiModel =
                    EventSignalUiModel.Standard(
                        title = R.string.event_signal_cancelled,
                        type = SignalType.Large(icon = ThemeR.drawable.ic_clock),
                    ),
            )
        }
    internal val lambda_7: @Composable () -> Unit =
        {
            EventSignal(eventSignalUiModel = EventSignalUiModel.Success(title = R.string.event_signal_cancelled))
        }
    internal val lambda_8: @Composable () -> Unit =
        {
            EventSignal(
                eventSignalUiModel =
                    EventSignalUiModel.Success(
                        title = R.string.event_signal_cancelled,
                        type = SignalType.Large(icon = ThemeR.drawable.ic_cash_off),
                    ),
            )
        }
}
