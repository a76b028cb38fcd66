/*
 * Shows an event's delivery methods as a reorderable list and saves each reorder to that event's
 * settings. The adapter changes the list it is given directly, so the caller sees every move. Each
 * row is bound with the shared ItemTouchHelper. swapRows updates the list, writes the full order
 * to the database, then notifies the RecyclerView of the move.
 */
package com.callevik.organizer.settings.fragments

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.callevik.legacy.models.common.DeliveryMethod
import com.callevik.organizer.database.MyEventSettings
import com.callevik.organizer.database.MyEventSettingsDao
import com.callevik.organizer.database.OrganizerEvent
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.database.OrganizerRoom
import com.callevik.organizer.databinding.SettingsDeliveryMethodHolderBinding

internal class Adapter(
    val context: Context,
    val rearrangeHelper: ItemTouchHelper,
    val deliveryMethods: MutableList<DeliveryMethod>
) : RecyclerView.Adapter<DeliveryMethodHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryMethodHolder {
        val binding: SettingsDeliveryMethodHolderBinding = SettingsDeliveryMethodHolderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DeliveryMethodHolder(binding)
    }

    override fun onBindViewHolder(holder: DeliveryMethodHolder, position: Int) {
        holder.bind(deliveryMethods[position], rearrangeHelper)
    }

    override fun getItemCount(): Int {
        return deliveryMethods.size
    }

    fun swapRows(from: Int, to: Int) {
        // This moves the row rather than exchanging two rows: with [A, B, C], swapRows(0, 2)
        // removes A to leave [B, C], then inserts it at 2 to give [B, C, A]. Both indices must be
        // in range, or the list call throws.
        deliveryMethods.add(to, deliveryMethods.removeAt(from))
        saveDeliveryMethodOrder()
        notifyItemMoved(from, to)
    }

    /**
     * Overwrites the current event's stored delivery methods with the adapter's whole list in its
     * present order, not just the moved row.
     */
    private fun saveDeliveryMethodOrder() {
        val organizerEvent: OrganizerEvent = OrganizerEventDao.getCurrentNonNullOrganizerEvent(context)
        val dao: MyEventSettingsDao = OrganizerRoom.instance.myEventSettingsDao
        val settings: MyEventSettings = dao.getEventSettings(organizerEvent)
        settings.deliveryMethods.clear()
        settings.deliveryMethods.addAll(deliveryMethods)
        dao.setEventSettings(settings)
    }
}
