package com.callevik.android.features.eventsignals.usecase

import com.callevik.android.features.eventsignals.model.EventSignal
import com.callevik.android.features.eventsignals.model.EventSignal.CANCELLED
import com.callevik.android.features.eventsignals.model.EventSignal.FREE
import com.callevik.android.features.eventsignals.model.EventSignal.NONE
import com.callevik.android.features.eventsignals.model.EventSignal.NOT_YET_ON_SALE
import com.callevik.android.features.eventsignals.model.EventSignal.POSTPONED
import com.callevik.android.features.eventsignals.model.EventSignal.SALES_ENDED
import com.callevik.android.features.eventsignals.model.EventSignal.SOLD_OUT
import com.callevik.android.features.eventsignals.model.MessageCode
import com.callevik.android.features.eventsignals.model.SalesStatus

/**
 * @param salesStatus The sales status of the event.
 * @param messageCode The message code of the event.
 * @param isFree Whether the event is free or not.
 *
 *  Get the event signal based on sales status, message code and whether the event is free.
 */
internal class GetEventSignals {
    /**
     * The when blocks have no else branch, so a new MessageCode or SalesStatus value stops this
     * compiling until it is mapped.
     */
    operator fun invoke(
        salesStatus: SalesStatus,
        messageCode: MessageCode,
        isFree: Boolean,
    ): EventSignal {
        // The message code wins over the sales status; only AtTheDoor and Unavailable fall through
        // to the sales status, so a cancelled or postponed event never shows as free.
        val signal = when (messageCode) {
            MessageCode.NotYetOnSale -> NOT_YET_ON_SALE
            MessageCode.SalesEnded -> SALES_ENDED
            MessageCode.SoldOut -> SOLD_OUT
            MessageCode.Cancelled -> CANCELLED
            MessageCode.Postponed -> POSTPONED
            MessageCode.AtTheDoor,
            MessageCode.Unavailable,
            -> when (salesStatus) {
                SalesStatus.NotYetOnSale -> NOT_YET_ON_SALE
                SalesStatus.SalesEnded -> SALES_ENDED
                SalesStatus.SoldOut -> SOLD_OUT
                // FREE only applies while sales are open or their status is unavailable; a free
                // event that is sold out still shows SOLD_OUT.
                SalesStatus.OnSale,
                SalesStatus.Unavailable,
                -> if (isFree) FREE else NONE
            }
        }

        return signal
    }
}
