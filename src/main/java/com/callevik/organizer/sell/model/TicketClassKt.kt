package com.callevik.organizer.sell.model

import android.content.Context
import com.callevik.legacy.models.common.DeliveryMethod
import com.callevik.legacy.models.ticketclass.TicketClassVariant
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.database.OrganizerRoom

/**
 * Get the list of available deliver methods supported by this ticket variant.
 * The delivery methods stored in the event settings are moved to the front,
 * in the order in which they are stored there.
 * @param context    Application context
 * @param isShippingEnabled    Whether shipping is enabled for this event
 * @return [DeliveryMethod] list of delivery methods: the ones stored in the event settings first,
 * followed by the other supported ones.
 */
fun TicketClassVariant.getAvailableDeliverMethods(context: Context, isShippingEnabled: Boolean): List<DeliveryMethod> {
    // ignore STANDARD_SHIPPING and THIRD_PARTY_SHIPPING if shipping is not enabled in event settings
    val mutableList = getDeliveryMethods().distinct().filter { deliverMethod ->
        !((deliverMethod == DeliveryMethod.STANDARD_SHIPPING || deliverMethod == DeliveryMethod.THIRD_PARTY_SHIPPING) && !isShippingEnabled)
    }.toMutableList()

    // Reads the settings of the current organizer event from the database, not of the event this
    // variant belongs to.
    val currentNonNullOrganizerEvent = OrganizerEventDao.getCurrentNonNullOrganizerEvent(context)
    val deliverMethodsFromEvent = OrganizerRoom.instance.myEventSettingsDao
        .getEventSettings(currentNonNullOrganizerEvent).deliveryMethods
    val sortedDeliveryMethods = ArrayList<DeliveryMethod>()
    // ELECTRONIC brings in the two OTHER_ options ahead of the variant's own methods.
    if (mutableList.contains(DeliveryMethod.ELECTRONIC)) {
        // always add two options - OTHER_SKIP_DELIVERY and OTHER_PRINT_NOW for ELECTRONIC delivery method.
        sortedDeliveryMethods.add(DeliveryMethod.OTHER_SKIP_DELIVERY)
        sortedDeliveryMethods.add(DeliveryMethod.OTHER_PRINT_NOW)
    }
    sortedDeliveryMethods.addAll(mutableList)
    // Walking the settings list in reverse and moving each one to index 0 keeps their stored
    // order. For example, settings [B, A] over [A, B, C] first move A to the front, then B, giving
    // [B, A, C]. Settings methods the variant lacks are skipped.
    deliverMethodsFromEvent.reversed().forEach { deliveryMethod ->
        if (sortedDeliveryMethods.contains(deliveryMethod)) {
            sortedDeliveryMethods.remove(deliveryMethod)
            sortedDeliveryMethods.add(0, deliveryMethod)
        }
    }
    return sortedDeliveryMethods
}
