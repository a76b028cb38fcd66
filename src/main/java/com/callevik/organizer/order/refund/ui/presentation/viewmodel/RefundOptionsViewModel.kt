package com.callevik.organizer.order.refund.ui.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.callevik.android.shared.presentation.MviViewModel
import com.callevik.legacy.models.refund.RefundReason
import com.callevik.legacy.models.refund.RefundReason.Companion.getRefundReason
import com.callevik.legacy.models.refund.RefundReason.EVENT_CANCELLED
import com.callevik.legacy.models.refund.RefundRequest.RefundMethod
import com.callevik.legacy.models.refund.RefundRequest.RefundMethod.ATTENDEE_ACCOUNT_CREDIT
import com.callevik.legacy.models.refund.RefundRequest.RefundMethod.DONATION
import com.callevik.legacy.models.refund.RefundRequest.RefundMethod.ORIGINAL_PAYMENT
import com.callevik.legacy.models.refund.RefundState
import com.callevik.organizer.analytics.OrganizerAnalytics
import com.callevik.organizer.analytics.order.OrdersAnalyticsEvent
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.order.refund.ui.contract.RefundOptionEffect
import com.callevik.organizer.order.refund.ui.contract.RefundOptionEvent
import com.callevik.organizer.order.refund.ui.contract.RefundOptionState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * Refund Initial View Model to set up refund options
 */
class RefundOptionsViewModel @AssistedInject constructor(
    @Assisted(REFUND_STATE) val refundState: RefundState,
    private val organizerEventDao: OrganizerEventDao,
    private val analytics: OrganizerAnalytics,
) : MviViewModel<RefundOptionState, RefundOptionEvent, RefundOptionEffect>(RefundOptionState.Loading) {

    private val _currentRefundType: MutableLiveData<RefundType> by lazy {
        MutableLiveData(RefundType.FULL)
    }

    val currentRefundType: LiveData<RefundType> = _currentRefundType

    private val _currentRefundMethod: MutableLiveData<RefundMethod> by lazy {
        MutableLiveData(ORIGINAL_PAYMENT)
    }

    val currentRefundMethod: LiveData<RefundMethod> = _currentRefundMethod

    /**
     * Falls back to EVENT_CANCELLED when there is no request or the request has no reason.
     */
    var currentRefundReason: RefundReason = refundState.refundRequest?.reason?.let {
        getRefundReason(it)
    } ?: EVENT_CANCELLED

    /**
     * The copy carries the reason and method chosen on this screen; a null method value is passed
     * through unchanged.
     */
    private fun getUpdatedRefundState(): RefundState {
        return refundState.copy(
            reason = currentRefundReason,
            refundMethod = currentRefundMethod.value
        )
    }

    private fun isRefundRequest() = refundState.refundRequest != null

    /**
     * Method to listen which Refund Method is available for the Selection
     */
    fun isRefundMethodEnabled(method: RefundMethod): Boolean {
        return when (method) {
            // Original payment is selectable only when no refund request exists; credit and
            // donation are never selectable here.
            ORIGINAL_PAYMENT -> !isRefundRequest()
            ATTENDEE_ACCOUNT_CREDIT,
            DONATION -> false
        }
    }

    /**
     * Returns this event's organizer name
     */
    val organizerName: CharSequence?
        get() = organizerEventDao.getCurrentOrganizerEvent().event?.organizer?.name

    /**
     * Call this method from UI to Update Current Refund Type
     */
    fun selectRefundType(type: RefundType) {
        // The refund type can change only while the method is ORIGINAL_PAYMENT; under any other
        // method the current type stays as it was.
        if (currentRefundMethod.value == ORIGINAL_PAYMENT) {
            _currentRefundType.value = type
        }
    }

    /**
     * Call this method from UI to Update Current Refund Method
     */
    fun selectRefundMethod(method: RefundMethod) {
        // An existing refund request fixes the method taken from its refundMethodRequested, so UI
        // selections are ignored once a request exists.
        if (isRefundRequest()) return
        _currentRefundMethod.value = method
    }

    private fun initialize() {
        // Seeds the selection from the existing request before the Content state is emitted, so
        // the first rendered content already shows the request's method and reason. Events run
        // off the main thread, so the method is posted to it.
        refundState.refundRequest?.let { refundRequest ->
            refundRequest.refundMethodRequested?.let { refundMethod ->
                _currentRefundMethod.postValue(refundMethod)
            }

            refundRequest.reason?.let {
                currentRefundReason = getRefundReason(it)
            }
        }

        state {
            RefundOptionState.Content
        }
    }

    override suspend fun handleEvent(event: RefundOptionEvent) {
        when (event) {
            RefundOptionEvent.Load -> initialize()
            RefundOptionEvent.OnContinueClicked -> onContinueClicked()
        }
    }

    private fun onContinueClicked() {
        // Tracked on every continue click, before the type is checked, so the event fires even
        // when no effect is emitted.
        analytics.trackEvent(OrdersAnalyticsEvent.RefundOptionsSaved)

        // currentRefundType.value is nullable, so the else branch is only there to make the when
        // exhaustive; FULL always leads to review and PARTIAL always asks for an amount first.
        when (currentRefundType.value) {
            RefundType.FULL -> effect {
                RefundOptionEffect.MoveToRefundReview(getUpdatedRefundState())
            }

            RefundType.PARTIAL -> effect {
                RefundOptionEffect.MoveToEnterRefundAmount(getUpdatedRefundState())
            }

            else -> Unit
        }
    }

    /**
     * Types of refund. Either full or partial
     */
    enum class RefundType {
        FULL,
        PARTIAL
    }

    /**
     * Factory class used to instantiate this [RefundOptionsViewModel] with the assisted refund state
     */
    @AssistedFactory
    interface Factory {
        fun create(@Assisted(REFUND_STATE) amount: RefundState): RefundOptionsViewModel
    }

    companion object {
        private const val REFUND_STATE = "refund_state"

        /**
         * Provides Factory for Dependency Injection of Arguments
         */
        fun providesFactory(
            assistedFactory: Factory,
            refundState: RefundState
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // The cast is unchecked; the factory always returns a RefundOptionsViewModel
                    // whatever modelClass is requested.
                    return assistedFactory.create(refundState) as T
                }
            }
        }
    }
}
