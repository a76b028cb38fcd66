/*
 * Holds an order's cost breakdown and the names of fee groups the user has switched off, both kept
 * in the SavedStateHandle so they survive process recreation. init copies the switched-off list
 * from SellViewModel, then fetches cost details for that order, sending the list with the request.
 * Each fetch reports progress on networkLiveEvents as RUNNING, then DONE or ERROR. toggleFee edits
 * only the local list, and isToggledOff combines that list with the server's own flag.
 */
package com.callevik.organizer.sell.model

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.callevik.legacy.common.utilities.LiveEvent
import com.callevik.legacy.common.viewmodel.launch
import com.callevik.legacy.models.order.OrderCostDetails
import com.callevik.legacy.network.order.OrdersService
import com.callevik.legacy.network.utilities.networking.executeSuspending
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.legacy.viewmodel.NetworkEvent
import com.callevik.legacy.viewmodel.NetworkStatus
import kotlinx.coroutines.Job

class FeesViewModel(
    savedState: SavedStateHandle,
    val ordersService: OrdersService
) : ViewModel() {

    /**
     * Backed by the saved-state key, so a restored instance sees the last fetched value without
     * refetching.
     */
    val orderCostDetailsLiveData: MutableLiveData<OrderCostDetails?> = savedState.getLiveData("orderCostDetails")
    val feesToggledOffLiveData = savedState.getLiveData<List<String>>("feesToggledOff")
    val networkLiveEvents = LiveEvent<NetworkEvent<NetworkOperation>>()

    var orderCostDetails: OrderCostDetails?
        get() = orderCostDetailsLiveData.value
        internal set(orderCostDetails) {
            orderCostDetailsLiveData.value = orderCostDetails
        }

    var feesToggledOff: List<String>
        get() = feesToggledOffLiveData.value ?: emptyList()
        set(value) {
            feesToggledOffLiveData.value = value
        }

    fun init(viewModel: SellViewModel) {
        // Must be set before the load, because the request sends this list.
        feesToggledOff = viewModel.feesToggledOff
        loadOrderCostDetails(viewModel)
    }

    fun loadOrderCostDetails(sellViewModel: SellViewModel): Job = launch {
        // With no order or no orderId, no event is emitted and the returned Job finishes at once.
        val orderId = sellViewModel.order?.orderId ?: return@launch

        networkLiveEvents.emit(NetworkEvent(NetworkOperation.FETCH_ORDER_COST_DETAILS, NetworkStatus.RUNNING))
        try {
            // On success the server's answer replaces the local list: if the list was ["A","B"]
            // and only A comes back as toggleable and toggled off, it becomes ["A"]. A null
            // response gives an empty list.
            orderCostDetails = ordersService.getCostDetails(orderId, feesToggledOff).executeSuspending()
            // Take the toggled-off fees as reported back by the server
            feesToggledOff = orderCostDetails?.costDetails
                ?.filter { it.canBeToggled && it.toggledOff }
                ?.map { it.groupName }
                ?.toList()
                ?: emptyList()
            networkLiveEvents.emit(NetworkEvent(NetworkOperation.FETCH_ORDER_COST_DETAILS, NetworkStatus.DONE))
        } catch (exception: ConnectionException) {
            networkLiveEvents.emit(NetworkEvent(NetworkOperation.FETCH_ORDER_COST_DETAILS, NetworkStatus.ERROR, exception))
        }
    }

    /**
     * toggled false adds the group name if absent; toggled true removes it if present; any other
     * case leaves the list unchanged, so names never duplicate. A new list is assigned each time
     * so LiveData observers are notified.
     */
    fun toggleFee(costDetail: OrderCostDetails.CostDetail, toggled: Boolean) {
        val feesToggledOff = feesToggledOff
        if (!toggled && !feesToggledOff.contains(costDetail.groupName)) {
            val modifiedFees = feesToggledOff.toMutableList()
            modifiedFees.add(costDetail.groupName)
            this.feesToggledOff = modifiedFees
        } else if (toggled && feesToggledOff.contains(costDetail.groupName)) {
            val modifiedFees = feesToggledOff.toMutableList()
            modifiedFees.remove(costDetail.groupName)
            this.feesToggledOff = modifiedFees
        }
    }

    fun isToggledOff(costDetail: OrderCostDetails.CostDetail): Boolean {
        // Returns true whenever the server marks the detail toggled off, even if the user has just
        // switched it back on locally.
        return costDetail.toggledOff || feesToggledOff.contains(costDetail.groupName)
    }

    class Factory(
        owner: SavedStateRegistryOwner,
        val ordersService: OrdersService,
        defaultArgs: Bundle? = null
    ) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

        /**
         * Needs a public (SavedStateHandle, OrdersService) constructor on modelClass; otherwise
         * getConstructor throws NoSuchMethodException.
         */
        override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
            return modelClass
                .getConstructor(SavedStateHandle::class.java, OrdersService::class.java)
                .newInstance(handle, ordersService)
        }
    }
}
