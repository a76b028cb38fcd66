/*
 * Builds any ViewModel whose public constructor takes a SavedStateHandle followed by the listed
 * services, DAOs and analytics callback, in that exact order. AbstractSavedStateViewModelFactory
 * calls create with a handle restored for the owner and key. Each model made by one factory
 * receives the same collaborator instances that were passed to this constructor.
 */
package com.callevik.organizer.sell.model

import android.os.Bundle

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

import com.callevik.common.analytics.GAAction
import com.callevik.legacy.network.order.SurveyService
import com.callevik.network.event.EventService
import com.callevik.network.event.TicketClassService
import com.callevik.network.order.OrdersService
import com.callevik.organizer.database.AttendeeSyncDao
import com.callevik.organizer.database.MyEventSettingsDao
import com.callevik.organizer.database.SalesOnDeviceDao

class SellViewModelFactory(private val eventService: EventService,
                           private val ticketClassService: TicketClassService,
                           private val ordersService: OrdersService,
                           private val surveyService: SurveyService,
                           private val salesOnDeviceDao: SalesOnDeviceDao,
                           private val attendeeSyncDao: AttendeeSyncDao,
                           private val myEventSettingsDao: MyEventSettingsDao,
                           private val logAnalytics: (GAAction, String?) -> Unit,
                           owner: SavedStateRegistryOwner,
                           defaultArgs: Bundle? = null) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        // The constructor is found by its exact parameter types, so a model class without a
        // matching public constructor makes getConstructor throw NoSuchMethodException. The
        // analytics lambda is matched as Function2, the runtime interface of a two-argument Kotlin
        // function type.
        val constructor = modelClass.getConstructor(SavedStateHandle::class.java, EventService::class.java, TicketClassService::class.java, OrdersService::class.java, SurveyService::class.java, SalesOnDeviceDao::class.java, AttendeeSyncDao::class.java, MyEventSettingsDao::class.java, Function2::class.java)
        // Arguments must follow the same order as the types above. An exception thrown inside the
        // model's constructor reaches the caller wrapped in InvocationTargetException.
        return constructor.newInstance(handle, eventService, ticketClassService, ordersService, surveyService, salesOnDeviceDao, attendeeSyncDao, myEventSettingsDao, logAnalytics)
    }
}
