/*
 * Creates view models by reflection, passing each one the SavedStateHandle supplied by
 * AbstractSavedStateViewModelFactory, plus the two services and the dispatcher held by this
 * factory.
 */
package com.callevik.organizer.sell.model

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.callevik.legacy.network.discount.DiscountService
import com.callevik.legacy.network.event.TicketClassService
import kotlinx.coroutines.CoroutineDispatcher

class DiscountCodesViewModelFactory(
    val discountService: DiscountService,
    val ticketClassService: TicketClassService,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle? = null,
    private val dispatcher: CoroutineDispatcher
) : AbstractSavedStateViewModelFactory(owner, defaultArgs){

    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // The requested class must have a public constructor taking exactly SavedStateHandle,
        // DiscountService, TicketClassService and CoroutineDispatcher, in that order. Otherwise
        // getConstructor throws NoSuchMethodException. Any view model with that signature can be
        // built by this one factory.
        return modelClass.getConstructor(
            SavedStateHandle::class.java,
            DiscountService::class.java,
            TicketClassService::class.java,
            CoroutineDispatcher::class.java
        ).newInstance(handle, discountService, ticketClassService, dispatcher)
    }

}
