/*
 * Binds one row of the reorderable delivery method list, showing the method's title and starting a
 * drag through the given ItemTouchHelper when the selector handle is pressed.
 */
package com.callevik.organizer.settings.fragments

import android.view.MotionEvent

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.callevik.legacy.models.common.DeliveryMethod
import com.callevik.organizer.databinding.SettingsDeliveryMethodHolderBinding

class DeliveryMethodHolder(var rowBinding: SettingsDeliveryMethodHolderBinding) :
    RecyclerView.ViewHolder(rowBinding.root) {

    fun bind(deliveryMethod: DeliveryMethod, rearrangeHelper: ItemTouchHelper) {
        rowBinding.deliveryMethodName.setText(deliveryMethod.title)

        rowBinding.selector.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                // Starting the drag on ACTION_DOWN begins reordering at first touch, without a
                // long press.
                rearrangeHelper.startDrag(this@DeliveryMethodHolder)
            }
            false
        }
    }

}
