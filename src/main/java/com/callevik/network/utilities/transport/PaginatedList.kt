/*
 * Wraps one page of items together with its Pagination, and lets pages be concatenated and carried
 * through a Parcel. writeToParcel writes the Pagination, then an integer tag from PaginatedListKt,
 * then the items as a typed array. CREATOR reads them back in that same order and picks the
 * rebuild path from the tag, so both sides must change together.
 */
package com.callevik.network.utilities.transport

import android.os.Parcel
import android.os.Parcelable
import com.callevik.models.common.Pagination
import com.callevik.models.network.ApiObject
import java.util.Arrays

/**
 * A paginated list with load more support.
 *
 * @param pagination information about the pagination of the list
 * @param list      the list
 * @param T         the type of the list
 */
class PaginatedList<T> : Parcelable {

    val pagination: Pagination
    val list: List<T>

    constructor() {
        pagination = Pagination(0, 1)
        list = emptyList()
    }

    constructor(list: List<T>) {
        this.pagination = Pagination(list.size, 1)
        this.list = list
    }

    constructor(pagination: Pagination, list: List<T>) {
        this.pagination = pagination
        this.list = list
    }

    val content: List<T>
        get() = list

    fun isEmpty(): Boolean {
        return list.isEmpty()
    }

    /**
     * Creating a new [PaginatedList] that contains the content of the other paginated lists. This paginated list is appended to the initial one.
     *
     * @param initial Initial paginated list
     */
    fun appendTo(initial: PaginatedList<T>?): PaginatedList<T> {
        // Items of initial come first and this page's follow, while the result keeps
        // this.pagination: initial [a, b] plus this [c] gives [a, b, c]. A null initial yields a
        // copy of this list.
        val list = ArrayList<T>(this.list.size + (initial?.list?.size ?: 0))
        if (initial != null) list.addAll(initial.list)
        list.addAll(this.list)
        return PaginatedList(this.pagination, list)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(pagination, 0)
        // Only the first element is inspected, and its type decides the encoding for the whole
        // list, so every element must be a String or every one Parcelable; a null or any other
        // first element throws.
        if (list.isEmpty()) {
            dest.writeInt(LIST_TYPE_EMPTY)
        } else if (list[0] is String) {
            dest.writeInt(LIST_TYPE_STRING)
            dest.writeStringArray((list as List<String>).toTypedArray())
        } else if (list[0] is Parcelable) {
            dest.writeInt(LIST_TYPE_PARCELABLE)
            dest.writeParcelableArray((list as List<Parcelable>).toTypedArray(), 0)
        } else {
            val obj = list[0]
            if (obj != null) {
                throw RuntimeException(
                    "PaginatedList is not Parcelable because " + obj.javaClass.simpleName + " is not Parcelable"
                )
            }
            throw RuntimeException("PaginatedList is not Parcelable because null is not Parcelable")
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PaginatedList<*>?> =
            object : Parcelable.Creator<PaginatedList<*>?> {
                override fun createFromParcel(parcel: Parcel): PaginatedList<*>? {
                    // The class loader is passed so that Pagination and the Parcelable elements
                    // can be instantiated when reading.
                    val pagination = parcel.readParcelable<Pagination>(PaginatedList::class.java.classLoader)
                    return when (val listType = parcel.readInt()) {
                        // An empty list is rebuilt with the no-argument constructor, so it gets
                        // Pagination(0, 1) rather than the one read above.
                        LIST_TYPE_EMPTY -> PaginatedList<Any>()
                        LIST_TYPE_STRING -> {
                            // Arrays.asList wraps the array in a fixed-size list.
                            val strings = parcel.createStringArray()
                            // Without pagination no list can be restored
                            pagination?.let { PaginatedList(it, Arrays.asList(*strings!!)) }
                        }
                        LIST_TYPE_PARCELABLE -> {
                            val parcelables = parcel.readParcelableArray(PaginatedList::class.java.classLoader)
                            pagination?.let { PaginatedList(it, Arrays.asList(*parcelables!!)) }
                        }
                        else -> throw RuntimeException("weird list type $listType")
                    }
                }

                override fun newArray(size: Int): Array<PaginatedList<*>?> {
                    return arrayOfNulls(size)
                }
            }

        /**
         * Get paginated list of object ids from paginated list of network api objects
         *
         * @param list paginated list of network api objects
         * @return list of ids of those objects
         */
        @JvmStatic
        fun <T : ApiObject> getIds(list: PaginatedList<T>): PaginatedList<String> {
            // Keeps the source pagination and maps each item to its publicObjectId, with null ids
            // becoming empty strings, so the id list keeps the same length and order.
            return PaginatedList(
                list.pagination,
                list.list.map { it.publicObjectId.orEmpty() }
            )
        }
    }
}
