/*
 * Turns card reader events posted on an EventBus into CreditCardStatus values and raw swipe bytes,
 * which a screen observes as one-shot LiveEvents. init registers the view model on the bus and
 * re-emits the current status, and stopReading unregisters it, so init must run before reader
 * events can arrive. The connected flag lives in SavedStateHandle, so the status that init
 * re-emits survives process recreation.
 */
package com.callevik.organizer.sell.model

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.LiveEvent
import com.callevik.organizer.sell.fragments.CardReaderHelperFragment.CardReaderData
import com.callevik.organizer.sell.fragments.CardReaderHelperFragment.CardReaderError
import com.callevik.organizer.sell.fragments.CardReaderHelperFragment.CardReaderState
import de.greenrobot.event.EventBus

class CreditCardReaderViewModel(
    val savedState: SavedStateHandle,
    val eventBus: EventBus
) : ViewModel() {

    val statusLiveEvents = LiveEvent<CreditCardStatus>()
    val readData = LiveEvent<ByteArray>()

    var connected: Boolean
        get() = savedState["connected"] ?: false
        set(value) { savedState["connected"] = value }

    fun init() {
        // The registration check lets init run more than once, for example after each view
        // recreation, without registering twice.
        if (!eventBus.isRegistered(this)) eventBus.register(this)
        when (connected) {
            true -> statusLiveEvents.emit(CreditCardStatus.CONNECTED)
            false -> statusLiveEvents.emit(CreditCardStatus.CONNECTING)
        }
    }

    fun stopReading() {
        eventBus.unregister(this)
    }

    /**
     * EventBus finds these handlers by their method name and delivers on the main thread. A null
     * or unlisted state falls to the else branch and is only logged, leaving connected unchanged.
     * READY_FOR_SWIPE is the only state that sets connected to true.
     */
    fun onEventMainThread(state: CardReaderState?) {
        when (state) {
            CardReaderState.PROCESSING_SWIPE -> {
                connected = false
                statusLiveEvents.emit(CreditCardStatus.PROCESSING_SWIPE)
            }
            CardReaderState.CONNECTING -> {
                connected = false
                statusLiveEvents.emit(CreditCardStatus.CONNECTING)
            }
            CardReaderState.DISCONNECTED -> {
                connected = false
                statusLiveEvents.emit(CreditCardStatus.DISCONNECTED)
            }
            CardReaderState.READY_FOR_SWIPE -> {
                connected = true
                statusLiveEvents.emit(CreditCardStatus.CONNECTED)
            }
            else -> ELog.e(
                "We have a new Card reader state that we don't handle.",
                Exception("We have a new Card reader state that we don't handle.")
            )
        }
    }

    fun onEventMainThread(data: CardReaderData) {
        readData.emit(data.data)
    }

    /**
     * Only these two errors change the status. Any other error is ignored and leaves connected as
     * it was.
     */
    fun onEventMainThread(error: CardReaderError) {
        when (error) {
            CardReaderError.PERMISSION_DENIED -> statusLiveEvents.emit(CreditCardStatus.ERROR)
            CardReaderError.CARD_READER_DISABLED -> statusLiveEvents.emit(CreditCardStatus.DISCONNECTED)
            else -> {}
        }
    }
}
