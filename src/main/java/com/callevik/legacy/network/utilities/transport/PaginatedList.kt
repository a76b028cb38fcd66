/*
 * Pairs a page of items with its Pagination so the page can travel between Android components as a
 * Parcelable. Constructors either take both parts or derive a Pagination from the list alone, and
 * appendTo merges pages. writeToParcel and CREATOR must handle the same sequence: pagination, then
 * a type tag from PaginatedListKt, then the array. getIds turns an ApiObject page into a String
 * page, which parcels through the string path.
 */
package com.callevik.legacy.network.utilities.transport

import android.os.Parcel
import android.os.Parcelable
import com.callevik.legacy.models.common.Pagination
import com.callevik.legacy.models.network.ApiObject

/**
 * <p>Wraps a list of items (of a given type T) together with the pagination context
 * they belong to on the server.
 *
 * @param pagination The pagination context of this list
 * @param list The list of items this object will wrap
 */
class PaginatedList<T> : Parcelable {
    /**
     * Contains the context about this list of objects, e.g. pagination data
     */
    val pagination: Pagination

    val list: List<T>

    val content: List<T>
        get() = list

    val isEmpty: Boolean
        get() = list.isEmpty()

    /**
     * Creates an object with no list and singular pagination
     */
    constructor() {
        this.pagination = Pagination(0, 1)
        list = emptyList()
    }

    constructor(pagination: Pagination, list: List<T>) {
        this.pagination = pagination
        this.list = list
    }

    /**
     * Creates a paginated list from a list using singular pagination
     *
     * @param list The list this object will wrap
     */
    constructor(list: List<T>) {
        pagination = Pagination(list.size, 1)
        this.list = list
    }

    /**
     * Builds a new list with initial's items first and this page's items after, keeping this
     * page's pagination. For example, initial [a, b] and this [c] give [a, b, c]. A null initial
     * just copies this page, and neither source list is modified.
     */
    fun appendTo(initial: PaginatedList<T>?): PaginatedList<T> {
        val list = ArrayList<T>(this.list.size + (initial?.list?.size ?: 0))
        if (initial != null) {
            list.addAll(initial.list)
        }
        list.addAll(this.list)
        return PaginatedList(pagination, list)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(pagination, 0)
        if (list.isEmpty()) {
            dest.writeInt(LIST_TYPE_EMPTY)
            return
        }
        // The element kind is decided from the first item alone, so every item must be of that
        // same kind. A null first item, or one that is neither String nor Parcelable, throws.
        val data = list[0]
        if (data is String) {
            dest.writeInt(LIST_TYPE_STRING)
            dest.writeStringArray((list as List<String>).toTypedArray())
        } else if (data is Parcelable) {
            dest.writeInt(LIST_TYPE_PARCELABLE)
            dest.writeParcelableArray((list as List<Parcelable>).toTypedArray(), 0)
        } else if (data != null) {
            throw RuntimeException(
                    "PaginatedList is not Parcelable because ${data.javaClass.simpleName}" +
                            " is not Parcelable"
            )
        } else {
            throw RuntimeException("PaginatedList is not Parcelable because null is not Parcelable")
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaginatedList<*>> =
                object : Parcelable.Creator<PaginatedList<*>> {
                    override fun createFromParcel(parcel: Parcel): PaginatedList<*>? {
                        // Pagination is read first even when it goes unused, so that the tag that
                        // follows is read at the right position.
                        val pagination = parcel.readParcelable<Pagination>(
                                PaginatedList::class.java
                                        .getClassLoader()
                        )
                        val listType = parcel.readInt()
                        return when (listType) {
                            // An empty list comes back with default pagination, because the
                            // pagination written for it is read here but not passed on.
                            LIST_TYPE_EMPTY -> PaginatedList<Any>()
                            LIST_TYPE_STRING -> {
                                val data = parcel.createStringArray()
                                // If pagination could not be read, null is returned instead of a
                                // list.
                                pagination?.let { PaginatedList(it, data!!.toList()) }
                            }
                            LIST_TYPE_PARCELABLE -> {
                                val data = parcel.readParcelableArray(PaginatedList::class.java.classLoader)
                                pagination?.let { PaginatedList(it, data!!.toList()) }

                            }
                            else -> throw RuntimeException("weird list type $listType")
                        }
                    }

                    override fun newArray(size: Int): Array<PaginatedList<*>?> {
                        return arrayOfNulls(size)
                    }
                }

        /**
         * Convert a PaginatedList of ApiObjects to a PL of their public object IDs
         *
         * @param list The list of parcelable ApiObjects
         * @return A paginated list of parcelable Strings containing public object IDs
         */
        @JvmStatic
        fun <T : ApiObject> getIds(list: PaginatedList<T>): PaginatedList<String> {
            val pagination: Pagination = list.pagination
            val contentList: MutableList<String> = ArrayList<String>()
            for (`object` in list.content) {
                val id: String? = `object`.publicObjectId
                // A missing id becomes an empty string, so each id keeps the index of its source
                // object.
                contentList.add(if (null != id) id else "")
            }
            return PaginatedList<String>(pagination, contentList)
        }
    }
}
