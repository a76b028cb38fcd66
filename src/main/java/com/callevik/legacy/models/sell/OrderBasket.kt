/*
 * Keeps a per-event ticket basket as a flat list with one Item per ticket, so a class bought three
 * times appears as three entries. add and set enforce each class's minimum and maximum per order.
 * Each basket method that changes the items calls postChanged, which pushes the new total and item
 * count to registered listeners. Complimentary mode zeroes the total and makes every ticket count
 * as free.
 */
package com.callevik.legacy.models.sell

import android.os.Parcelable
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.legacy.models.network.GsonParcelable
import com.callevik.legacy.models.ticketclass.TicketClass
import com.callevik.legacy.models.ticketclass.TicketClassVariant
import java.math.BigDecimal

@ExcludeFromJacocoGeneratedReport
class OrderBasket(val eventId: String) : GsonParcelable() {
    /**
     * When true, total() returns zero and areAllTicketsFree() returns true whatever the items
     * cost.
     */
    var compMode: Boolean = false
    /**
     * Replaces the class limits in add with a maximum of 100 and no minimum.
     */
    var isOverrideTicketCount: Boolean = false
    /**
     * Edits made directly on this list skip add's limits and notify no listeners.
     */
    val items: ArrayList<Item> = arrayListOf()
    var promoCode: String? = null
    var ticketClassesForSale: ArrayList<TicketClass>? = null

    @Transient
    private var listeners: ArrayList<ChangeListener>? = ArrayList()

    // The transient list is not restored on deserialization, so recreate it lazily
    private fun getListeners(): ArrayList<ChangeListener>? {
        if (listeners == null) {
            listeners = ArrayList()
        }
        return listeners
    }

    @JvmOverloads
    fun add(
        ticketClass: TicketClass,
        ticketClassVariant: TicketClassVariant?,
        countToBeAdded: Int = 1
    ): OperationStatus {
        // A limit of 0 means none: each check below is skipped when its limit is 0.
        var minPerOrder = ticketClass.minimumQuantity
        var maxPerOrder = ticketClass.maximumQuantityPerOrder
        if (isOverrideTicketCount) {
            maxPerOrder = 100
            minPerOrder = 0
        }
        var countToBeAdded = countToBeAdded
        val ticketClassCount = count(ticketClass)

        // Example: minimum 2 and none held, so adding 1 gives 0+1 < 2; countToBeAdded becomes 2
        // and two items are added.
        if (minPerOrder != 0) {
            if (ticketClassCount + countToBeAdded < minPerOrder) {
                countToBeAdded = minPerOrder - ticketClassCount
            }
        }
        // Runs after the minimum raise. Example: maximum 4 with 3 held, adding 2 gives 5 > 4, so
        // nothing is added and no listener is told.
        if (maxPerOrder != 0) {
            if (ticketClassCount + countToBeAdded > maxPerOrder) {
                return OperationStatus.REFUSED_MAX_PER_ORDER_REACHED
            }
        }

        // Only exactly one reports ADDED_ONE; any other count reports ADDED_MIN_PER_ORDER, and a
        // zero or negative count adds nothing but still notifies.
        if (countToBeAdded == 1) {
            items += Item(
                ticketClass,
                ticketClassVariant
            )
            postChanged()
            return OperationStatus.ADDED_ONE
        } else {
            for (i in 0 until countToBeAdded) {
                items += Item(
                    ticketClass,
                    ticketClassVariant
                )
            }
            postChanged()
            return OperationStatus.ADDED_MIN_PER_ORDER
        }
    }

    fun set(
        ticketClass: TicketClass,
        ticketClassVariant: TicketClassVariant?,
        count: Int
    ): OperationStatus {
        // Snapshot taken before stripping, so a restore puts this class's items back in their old
        // positions.
        val previous = ArrayList(items)
        val iterator = items.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            // Matches on class only, so items of every variant are removed and the new count all
            // gets the one variant passed in.
            if (item.ticketClass == ticketClass) {
                iterator.remove()
            }
        }
        // A nonzero count still goes through add's min and max rules; a refused add restores the
        // previous items, and a count of zero fires listeners.
        return if (count == 0) {
            postChanged()
            OperationStatus.NO_TICKETS_OF_CLASS_IN_BASKET
        } else {
            // count(ticketClass) inside add is now zero, so the limits apply to the new count
            // alone.
            val status = add(ticketClass, ticketClassVariant, count)
            if (status == OperationStatus.REFUSED_MAX_PER_ORDER_REACHED) {
                items.clear()
                items.addAll(previous)
            }
            status
        }
    }

    private fun postChanged() {
        // total() throws IllegalArgumentException for any item without a variant whose class isn't
        // free, which makes the notifying call fail.
        val total = total()
        val itemCount = items.size
        getListeners()?.forEach {
            it.basketChanged(total, itemCount)
        }
    }

    /**
     * An empty basket counts as all free.
     */
    fun areAllTicketsFree(): Boolean {
        if (compMode) {
            return true
        }
        for (i in items) {
            if (i.isFree.not()) {
                return false
            }
        }
        return true
    }

    fun total(): BigDecimal {
        var total: BigDecimal = BigDecimal(0)
        if (compMode) {
            return total
        }
        for (i in items) {
            total += i.value
        }
        return total
    }

    fun count(): Int {
        return items.size
    }

    fun count(aTicketClass: TicketClass): Int {
        return items.filter { it.ticketClass == aTicketClass }.count()
    }

    fun count(ticketClass: TicketClass, ticketClassVariant: TicketClassVariant?): Int {
        // A null variant counts the class across all its variants, not only the items without a
        // variant.
        if (ticketClassVariant == null) {
            return count(ticketClass)
        } else {
            return items.filter { item ->
                item.ticketClass == ticketClass
                        && ticketClassVariant == item.ticketClassVariant
            }.count()
        }
    }

    fun clear() {
        // Keeps eventId, isOverrideTicketCount and listeners; listeners then receive a zero total
        // and count.
        compMode = false
        items.clear()
        promoCode = null
        ticketClassesForSale = null
        postChanged()
    }

    fun addListener(listener: ChangeListener) {
        getListeners()?.add(listener)
    }

    fun removeListener(listener: ChangeListener) {
        getListeners()?.remove(listener)
    }

    fun remove(position: Int) {
        // Out-of-range positions are ignored without notifying.
        if (position in 0 until items.size) {
            items.removeAt(position)
            postChanged()
        }
    }

    /**
     * Each reported position is the item's index after the earlier matches are gone. For items
     * A,B,A,A, removing A yields 0,1,1, so applying the removals in that order gives the new list.
     */
    fun removeAll(ticketClass: TicketClass): ArrayList<Int> {
        val removedPositions = ArrayList<Int>(ticketClass.minimumQuantity)
        var removedPosition = 0
        val it = items.iterator()
        while (it.hasNext()) {
            val t = it.next()
            if (t.ticketClass == ticketClass) {
                it.remove()
                removedPositions += removedPosition
            } else {
                removedPosition++
            }
        }

        if (removedPositions.isNotEmpty()) {
            postChanged()
        }
        return removedPositions
    }

    fun isEmpty(): Boolean {
        return items.isEmpty()
    }

    interface ChangeListener {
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

    class Item(
        ticketClass: TicketClass,
        ticketClassVariant: TicketClassVariant?
    ) {
        var ticketClass: TicketClass = ticketClass
            internal set

        var ticketClassVariant: TicketClassVariant? = ticketClassVariant
            internal set

        /**
         * A variant without totalCost is worth zero; without a variant the item is zero only if
         * its class is free and throws otherwise.
         */
        val value: BigDecimal
            get() {
                val variant = ticketClassVariant
                return if (variant == null) {
                    if (!ticketClass.isFree) {
                        throw IllegalArgumentException("variant is null and ticket is not free")
                    }
                    BigDecimal.ZERO
                } else {
                    variant.totalCost?.value ?: BigDecimal.ZERO
                }
            }

        /**
         * A variant with no totalCost counts as free; with no variant, the class's own flag
         * decides.
         */
        val isFree: Boolean
            get() {
                val variant = ticketClassVariant ?: return ticketClass.isFree
                return variant.totalCost?.isZero ?: true
            }

        /**
         * Throws NullPointerException when the class has no id.
         */
        val ticketClassId: String
            get() = ticketClass.ticketClassId!!

        /**
         * Equal when class and variant match, with two null variants counting as equal; hashCode
         * uses the same two fields.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false

            other as Item
            if (ticketClass != other.ticketClass) return false
            return ticketClassVariant?.equals(other.ticketClassVariant)
                ?: (other.ticketClassVariant == null)
        }

        override fun hashCode(): Int {
            return 31 * ticketClass.hashCode() + (ticketClassVariant?.hashCode() ?: 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(OrderBasket::class.java)
    }
}
