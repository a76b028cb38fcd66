/*
 * Adds search to the paginated adapter: every page request is built from the current search term,
 * and a blank term clears the list without touching the network. Setting searchTerm reloads the
 * list. load then runs on the fragment's coroutine scope. It sends the request from the abstract
 * two-argument loadPage and passes results or connection errors back to the base class.
 * bindWithSearch wires a text field to searchTerm in two ways: a debounced text watcher, and an
 * immediate path when the keyboard action key is pressed.
 */
package com.callevik.organizer.common.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.callevik.legacy.common.utilities.KeyboardUtils
import com.callevik.legacy.common.utilities.nullIfNullOrEmpty
import com.callevik.legacy.components.ui.CustomSwipeRefreshLayout
import com.callevik.legacy.components.utilities.DebouncedTextWatcher
import com.callevik.legacy.models.common.Pagination
import com.callevik.legacy.models.network.ApiObject
import com.callevik.legacy.network.utilities.networking.executeSuspendingNoInline
import com.callevik.legacy.network.utilities.retrofit.PaginatedCall
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.ui.StateLayout
import com.google.android.material.textfield.TextInputEditText
import kotlinx.coroutines.Job

abstract class PaginatedSearchAdapter<B : ApiObject, H : RecyclerView.ViewHolder>(fragment: CommonFragment<*>) : PaginatedAdapter<B, H>(fragment) {

    /**
     * Every assignment calls reload(), even when the value has not changed.
     */
    var searchTerm: String? = null
        set(value) {
            field = value
            reload()
        }

    /**
     * Sealed off so subclasses can only implement the search-aware overload below, which load
     * always calls instead.
     */
    override final fun loadPage(page: Pagination?): PaginatedCall<B>? {
        throw AssertionError("Should not be calling this function in PaginatedSearch")
    }

    override fun load(page: Pagination?): Job {
        return fragment.launch {
            val safeSearchTerm = searchTerm.nullIfNullOrEmpty()
            // A term that nullIfNullOrEmpty maps to null empties the list and reports completion
            // as if the load had finished.
            if (safeSearchTerm == null) {
                clear()
                onDataLoaded?.invoke()
            } else {
                // This is set before the call is built, so it stays true even when loadPage
                // returns null or the request throws.
                searchExecuted = true
                val call = loadPage(safeSearchTerm, page)
                if (call != null) {
                    try {
                        val response = call.executeSuspendingNoInline()
                        // Drop results that belong to a search term that has since changed
                        if (response != null && safeSearchTerm == searchTerm) {
                            onDataLoad(response)
                        }
                    } catch (e: ConnectionException) {
                        onDataLoadError(e)
                    }
                }
            }
        }
    }

    abstract fun loadPage(searchTerm: String, page: Pagination?): PaginatedCall<B>?

    fun bindWithSearch(stateLayout: StateLayout, swipeRefreshLayout: CustomSwipeRefreshLayout? = null,
                       @DrawableRes emptyIconRef: Int, @StringRes emptyStringRef: Int,
                       searchEditText: TextInputEditText,
                       errorMap: Map<ConnectionException.ErrorCode, Pair<Int, Int>>? = null) {
        super.bind(stateLayout, swipeRefreshLayout, emptyIconRef, emptyStringRef, errorMap)
        // Both input paths clear the list before assigning the term, so the old results disappear
        // before the reload starts.
        val textWatcher = DebouncedTextWatcher {
            val query = searchEditText.text.toString()
            clear()
            searchTerm = query
        }
        // The action key runs the same search at once, without waiting for the debounce delay.
        // Nothing happens when fragment.context is null.
        searchEditText.setOnEditorActionListener { _, _, _ ->
            val context = fragment.context
            if (context != null) {
                KeyboardUtils.hideKeyboard(context)
                textWatcher.reset()
                val query = searchEditText.text.toString()
                clear()
                searchTerm = query
            }
            // Returning false leaves the editor action unconsumed, so the text field's default
            // handling still runs.
            false
        }
        searchEditText.addTextChangedListener(textWatcher)
    }
}
