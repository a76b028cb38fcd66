package com.callevik.models.sell

import android.os.Parcelable
import com.callevik.models.network.GsonParcelable
import com.callevik.models.ticketclass.TicketClass
import com.callevik.models.ticketclass.TicketClassVariant
import java.math.BigDecimal

/**
 * The basket holds one Item per ticket, so counts are list sizes and totals are sums over every
 * entry.
 */
class OrderBasket(val eventId: String) : GsonParcelable() {

    interface ChangeListener {
        /**
         * @param total The current total price for all items in the basket.
         * @param count The number of items in the basket.
         */
        fun basketChanged(total: BigDecimal, count: Int)
    }

    enum class OperationStatus {
        ADDED_ONE,
        ADDED_MIN_PER_ORDER,
        REMOVED_ONE,
        REMOVED_ALL_TO_MEET_MINIMUM_REQUIREMENT,
        NO_TICKETS_OF_CLASS_IN_BASKET,
        REFUSED_MAX_PER_ORDER_REACHED
    }


    class Item(ticketClass: TicketClass, ticketClassVariant: TicketClassVariant?) {

        var ticketClass: TicketClass = ticketClass
            internal set

        var ticketClassVariant: TicketClassVariant? = ticketClassVariant
            internal set

        fun isFree(): Boolean {
            return if (ticketClassVariant == null) {
                ticketClass.isFree
            } else {
                val totalCost = ticketClassVariant!!.totalCost
                totalCost == null || totalCost.isZero()
            }
        }

        val value: BigDecimal
            get() {
                return if (ticketClassVariant == null) {
                    // Throws IllegalArgumentException when a paid class has no variant, which
                    // makes total() throw for such a basket.
                    require(ticketClass.isFree) { "variant is null and ticket is not free" }
                    BigDecimal.ZERO
                } else {
                    val cost = ticketClassVariant!!.totalCost
                    if (cost == null) {
                        BigDecimal.ZERO
                    } else cost.value
                }
            }

        val ticketClassId: String
            get() = ticketClass!!.ticketClassId!!

        /**
         * Items match on ticket class and variant together; a null variant only matches another
         * null variant.
         */
        override fun equals(o: Any?): Boolean {
            if (this === o) {
                return true
            }
            if (o == null || javaClass != o.javaClass) {
                return false
            }
            val item = o as Item
            return if (ticketClass != item.ticketClass) {
                false
            } else if (if (ticketClassVariant != null) {
                    ticketClassVariant == item.ticketClassVariant
                } else {
                    item.ticketClassVariant == null
                }
            ) {
                true
            } else {
                false
            }
        }

        override fun hashCode(): Int {
            var result = ticketClass.hashCode()
            result = 31 * result + if (ticketClassVariant != null) ticketClassVariant.hashCode() else 0
            return result
        }
    }

    var promoCode: String? = null

    var ticketClassesForSale: ArrayList<TicketClass>? = null

    var isOverrideTicketCount = false

    var compMode = false

    /**
     * Transient, so it comes back null after Gson parcelling; the getter rebuilds an empty list on
     * first access.
     */
    @Transient
    private var listeners: ArrayList<ChangeListener>? = ArrayList()
        get() {
            if (field == null) {
                field = ArrayList()
            }
            return field
        }

    val items: ArrayList<Item> = ArrayList()


    val isEmpty: Boolean
        get() = items.isEmpty()


    /**
     * Adds the specified ticket class to the basket, as well as the specified variant, if any.
     * @param ticketClass The ticket class to add to the basket.
     * @param variant The variant associated with the ticket class. If it is null, the ticket class
     * must be free.
     * @param countToBeAdded The number of tickets to be added for the given `ticketClass`.
     * @throws IllegalArgumentException if `variant` is null but `ticketClass` is not free.
     */
    fun add(ticketClass: TicketClass, variant: TicketClassVariant?, countToBeAdded: Int=1): OperationStatus {
        var minimumQuantity = ticketClass.minimumQuantity
        var maximumQuantityPerOrder = ticketClass.maximumQuantityPerOrder

        // If we are overriding ticket count limits, we don't care about minimums.
        // We'll set the minimum to 0 when overriding.
        if (isOverrideTicketCount) {
            maximumQuantityPerOrder = 100
            minimumQuantity = 0
        }

        // If we already have tickets of a given ticket class, we always want to add the minimum
        // quantity the first time; we don't care what the quantity selectors say in that case.
        val count = count(ticketClass)
        var countToAdd = countToBeAdded
        // A first add is raised to the minimum, e.g. minimum 4, none held, one requested: four
        // items are added. A minimum of zero means no floor.
        if (minimumQuantity != 0 && count + countToAdd < minimumQuantity) {
            countToAdd = minimumQuantity - count
        }

        // Check: did we exceed the max number of tickets for the given ticket class?
        if (maximumQuantityPerOrder != 0 && count + countToAdd > maximumQuantityPerOrder) {
            return OperationStatus.REFUSED_MAX_PER_ORDER_REACHED
        }
        // The status reports the resulting count, not the reason: a request of two with no minimum
        // still returns ADDED_MIN_PER_ORDER.
        return if (countToAdd == 1) {
            items.add(Item(ticketClass, variant))
            postChanged()
            OperationStatus.ADDED_ONE
        } else {
            var i = 0
            while (i < countToAdd) {
                items.add(Item(ticketClass, variant))
                i++
            }
            postChanged()
            OperationStatus.ADDED_MIN_PER_ORDER
        }
    }

    /**
     * Adds the specified ticket class to the basket, as well as the specified variant, if any.
     * @param ticketClass The ticket class to add to the basket.
     * @param variant The variant associated with the ticket class. If it is null, the ticket class
     * must be free.
     * @throws IllegalArgumentException if `variant` is null but `ticketClass` is not free.
     */
    fun add(ticketClass: TicketClass, variant: TicketClassVariant?): OperationStatus {
        return add(ticketClass, variant, 1)
    }

    /**
     * Sets the specified ticket class to the basket, as well as the specified variant, if any
     * @param ticketClass The ticket class to add to the basket.
     * @param variant The variant associated with the ticket class. If it is null, the ticket class
     * must be free.
     * @param count The number of tickets to be set for the given `ticketClass`.
     * @throws IllegalArgumentException if `variant` is null but `ticketClass` is not free.
     */
    operator fun set(
        ticketClass: TicketClass,
        variant: TicketClassVariant?,
        count: Int
    ): OperationStatus {
        // Every item of this class is dropped whatever its variant, and no listener is told before
        // add runs.
        val previous = ArrayList(items)
        val it = items.iterator()
        while (it.hasNext()) {
            val item = it.next()
            if (item.ticketClass == ticketClass) {
                it.remove()
            }
        }
        // A count of zero leaves the class removed and fires listeners; a refused add restores
        // the previous items.
        return if (count == 0) {
            postChanged()
            OperationStatus.NO_TICKETS_OF_CLASS_IN_BASKET
        } else {
            val status = add(ticketClass, variant, count)
            if (status == OperationStatus.REFUSED_MAX_PER_ORDER_REACHED) {
                items.clear()
                items.addAll(previous)
            }
            status
        }
    }

    /**
     * Listeners get the comp-aware total, so in comp mode they always see zero whatever the items
     * cost.
     */
    private fun postChanged() {
        val newTotal = total()
        val size = items.size
        if (listeners != null) {
            val l = listeners!!.iterator()
            while (l.hasNext()) {
                val listener = l.next()
                listener.basketChanged(newTotal, size)
            }
        }
    }

    /**
     * @return True if the sum of all ticket costs in the basket are $0.00, or the order is in a
     * comp mode -- e.g. admin or promo comp orders.
     */
    fun areAllTicketsFree(): Boolean {

        // Treat comp mode as free so the next screen doesn't ask a user for their payment info.
        if (compMode) {
            return true
        }
        val i = items.iterator()
        while (i.hasNext()) {
            val item = i.next()
            if (!item.isFree()) {
                return false
            }
        }
        return true
    }

    /**
     * @return The current total price for all items in the basket; kept up to date as changes are
     * made to the basket
     */
    fun total(): BigDecimal {

        // In comp mode the order is free.
        if (compMode) {
            return BigDecimal.ZERO
        }
        var total = BigDecimal.ZERO
        val i = items.iterator()
        while (i.hasNext()) {
            val item = i.next()
            total = total.add(item.value)
        }
        return total
    }

    /**
     * @return The total number of ITEMS in the basket
     */
    fun count(): Int {
        return items.size
    }

    /**
     * @param aTicketClass The ticket class to fetch the count for
     * @return The count of items in the basket for the given ticket class
     */
    fun count(aTicketClass: TicketClass): Int {
        val iFiltered = ArrayList<Item>()


        val i = items.iterator()
        while (i.hasNext()) {
            val item = i.next()
            if (item.ticketClass == aTicketClass) {
                iFiltered.add(item)
            }
        }
        return iFiltered.size
    }

    /**
     * @param ticketClass The ticket class to fetch the count for, cannot be null
     * @param variant The variant to filter on; if null it will return the same value as
     * [OrderBasket.count].
     * @return The count of items in the basket for the given ticket class and variant
     */
    fun count(ticketClass: TicketClass, variant: TicketClassVariant?): Int {
        // A null variant counts every item of the class rather than only variant-less ones.
        if (variant == null) {
            return count(ticketClass)
        }
        val iFiltered = ArrayList<Item>()
        val i = items.iterator()
        while (i.hasNext()) {
            val item = i.next()
            if (item.ticketClass == ticketClass && variant == item.ticketClassVariant) {
                iFiltered.add(item)
            }
        }
        return iFiltered.size
    }

    /**
     * Comp mode and the promo code reset too, so a cleared basket prices items normally again.
     */
    fun clear() {
        compMode = false
        items.clear()
        promoCode = null
        ticketClassesForSale = null
        postChanged()
    }

    fun addListener(listener: ChangeListener) {
        if (listeners != null) {
            listeners!!.add(listener)
        }
    }

    fun removeListener(listener: ChangeListener) {
        if (listeners != null) {
            listeners!!.remove(listener)
        }
    }

    /**
     * Positions outside the list are ignored silently with no change event.
     */
    fun remove(position: Int) {
        if (position >= 0 && position < items.size) {
            items.removeAt(position)
            postChanged()
        }
    }

    fun removeAll(ticketClass: TicketClass): ArrayList<Int> {
        // The positions are indexes in the list as it shrinks, e.g. matches at 1 and 3 give [1,
        // 2], so removing them in order from a copy of the old list reproduces the result.
        val positions = ArrayList<Int>(ticketClass!!.minimumQuantity)

        var i = 0
        val it = items.iterator()
        while (it.hasNext()) {
            val item = it.next()
            if (item.ticketClass == ticketClass) {
                it.remove()
                positions.add(i)
            } else {
                i++
            }
        }

        // Listeners fire only when something was removed.
        if (positions.isNotEmpty()) {
            postChanged()
        }
        return positions
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(OrderBasket::class.java)
    }
}
