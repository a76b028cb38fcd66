/*
 * Base RecyclerView adapter that fills a list page by page from a call supplied by the subclass
 * and keeps the loaded items keyed by their ids. Each load runs as a coroutine on the fragment,
 * and its outcome goes to onDataLoad or onDataLoadError, which update lastPageLoaded and errorMode
 * and then refresh the list. While more pages remain, an extra load-more row sits after the items,
 * and binding that row starts the next load. bind connects the three callbacks to a StateLayout
 * and an optional swipe-refresh view, and every resume of the fragment reloads from the start.
 */
package com.callevik.organizer.common.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView
import com.callevik.common.utilities.ListSet
import com.callevik.legacy.common.utilities.MediaManager
import com.callevik.legacy.components.databinding.CommonPaginatedAdapterLoadMoreHolderBinding
import com.callevik.legacy.components.ui.CustomSwipeRefreshLayout
import com.callevik.legacy.components.ui.LoadMoreHolder
import com.callevik.legacy.models.common.Pagination
import com.callevik.legacy.models.network.ApiObject
import com.callevik.legacy.models.network.longObjectId
import com.callevik.legacy.network.utilities.networking.executeSuspendingNoInline
import com.callevik.legacy.network.utilities.retrofit.PaginatedCall
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.legacy.network.utilities.transport.ConnectionException.ErrorCode
import com.callevik.legacy.network.utilities.transport.PaginatedList
import com.callevik.organizer.R
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.ui.StateLayout
import kotlinx.coroutines.Job

abstract class PaginatedAdapter<B : ApiObject, H : RecyclerView.ViewHolder>(
    val fragment: CommonFragment<*>
) : RecyclerView.Adapter<H>(), LifecycleObserver {

    /**
     * Filled by bind; bind replaces any handler set before it, and the same is true of the two
     * callbacks below.
     */
    var onLoadError: ((ConnectionException) -> Unit)? = null
    var onDataLoaded: (() -> Unit)? = null
    var beforeLoadData: (() -> Unit)? = null

    /**
     * Items are stored under getItemId, so a page loaded later merges into the earlier ones by id.
     */
    private val elements = ListSet<B>()
    val data: List<B> get() = elements.data

    private var errorMode = false

    /**
     * Null before any page has loaded and again after clear or reload; its hasMoreItems decides
     * whether the load-more row exists.
     */
    protected var lastPageLoaded: Pagination? = null
    /**
     * Set once a call has been made and never reset in this class, so bind shows the empty state
     * only after a real request.
     */
    protected var searchExecuted = false

    init {
        setHasStableIds(true)
        fragment.lifecycle.addObserver(this)
    }

    /**
     * Supplies the stable ids that setHasStableIds requires; subclasses must not produce -1, which
     * the load-more row uses.
     */
    protected open fun getItemId(element: B) = element.longObjectId

    /**
     * Receives the last page loaded, or null for a fresh load, and returns null when there is
     * nothing to request.
     */
    protected abstract fun loadPage(page: Pagination?): PaginatedCall<B>?

    internal open fun load(page: Pagination?): Job = fragment.launch {
        // A null call clears the list and still reports completion, so loading and refresh
        // indicators are closed.
        val call = loadPage(page)
        if (call == null) {
            clear()
            onDataLoaded?.invoke()
        } else {
            searchExecuted = true
            try {
                val paginatedList = call.executeSuspendingNoInline()
                onDataLoad(paginatedList)
            } catch (e: ConnectionException) {
                // Only ConnectionException is caught here; any other failure escapes the
                // coroutine.
                onDataLoadError(e)
            }
        }
    }

    /**
     * onDataLoad and setErrorState both call notifyDataSetChanged, which rebinds this row while it
     * is visible, so each successful load starts the next one until hasMoreItems is false.
     */
    private fun bindLoadingMoreHolder(holder: LoadMoreHolder) {
        holder.showError = errorMode
        holder.onLoadMoreClick = View.OnClickListener {
            holder.showError = false

            beforeLoadData?.invoke()
            load(lastPageLoaded)
        }

        // Binding the load-more row fetches the next page right away unless the last load failed
        if (!errorMode) {
            beforeLoadData?.invoke()
            load(lastPageLoaded)
        }
    }

    abstract fun createBindableViewHolder(parent: ViewGroup, viewType: Int): H

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): H {
        return if (viewType == LOAD_MORE_VIEW_TYPE) {
            val inflater = CommonPaginatedAdapterLoadMoreHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            LoadMoreHolder(inflater)
        } else {
            createBindableViewHolder(parent, viewType)
        } as H
    }

    fun loadNextPage() {
        beforeLoadData?.invoke()
        load(lastPageLoaded)
    }

    fun reload() {
        // Clearing the page makes loadPage start over, and page number 1 in onDataLoad then
        // replaces the old items.
        lastPageLoaded = null

        beforeLoadData?.invoke()
        load(lastPageLoaded)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Every resume, including the first, reloads from the first page.
        reload()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        fragment.lifecycle.removeObserver(this)
    }

    /**
     * With 20 items and hasMoreItems true, position 20 is the load-more row.
     */
    protected fun isLoadMorePosition(position: Int) =
        lastPageLoaded?.hasMoreItems == true && elements.size <= position

    final override fun getItemViewType(position: Int) =
        if (isLoadMorePosition(position)) {
            LOAD_MORE_VIEW_TYPE
        } else {
            getItemViewType(getItem(position))
        }

    abstract fun onBindViewHolder(holder: H, element: B)

    override fun onBindViewHolder(holder: H, position: Int) {
        if (isLoadMorePosition(position)) {
            bindLoadingMoreHolder(holder as LoadMoreHolder)
        } else {
            onBindViewHolder(holder, elements[position])
        }
    }

    override fun getItemCount(): Int {
        // An empty list shows no load-more row, even when the pagination says more items exist.
        if (elements.size == 0) {
            return 0
        } else {
            // One extra row for the load-more holder while more pages remain
            return if (lastPageLoaded?.hasMoreItems == true) {
                elements.size + 1
            } else {
                elements.size
            }
        }
    }

    override fun getItemId(position: Int) =
        if (isLoadMorePosition(position)) {
            // The load-more row takes -1 as its id, which is the same value as its view type.
            LOAD_MORE_VIEW_TYPE.toLong()
        } else {
            getItemId(elements[position])
        }

    fun getItem(position: Int) = elements[position]

    open fun getItemViewType(element: B) = 0

    fun onDataLoad(pagination: Pagination, data: List<B>) {
        lastPageLoaded = pagination
        // A first page replaces the current items; any later page is merged into them.
        if (pagination.pageNumber == 1)
            elements.clear()
        data.forEach { element -> elements[getItemId(element)] = element }
        setErrorState(false)
        notifyDataSetChanged()
        onDataLoaded?.invoke()
    }

    open fun onDataLoad(page: PaginatedList<B>) {
        onDataLoad(page.pagination, page.content)
    }

    fun onDataLoadError(exception: ConnectionException) {
        setErrorState(true)
        onLoadError?.invoke(exception)
    }

    fun clear() {
        elements.clear()
        lastPageLoaded = null
        notifyDataSetChanged()
    }

    /**
     * The notify call rebinds the load-more row, so it shows or hides its error view.
     */
    private fun setErrorState(error: Boolean) {
        errorMode = error
        notifyDataSetChanged()
    }

    fun bind(
        stateLayout: StateLayout,
        swipeRefreshLayout: CustomSwipeRefreshLayout? = null,
        @DrawableRes @AttrRes emptyIconRef: Int,
        @StringRes @AttrRes emptyStringRef: Int,
        errorMap: Map<ErrorCode, Pair<Int, Int>>? = null
    ) {
        swipeRefreshLayout?.let {
            it.setOnRefreshListener {
                reload()
            }
        }

        onDataLoaded = {
            fragment.context?.let { context ->
                swipeRefreshLayout?.let {
                    // The sound plays and the spinner stops only when a pull-to-refresh started
                    // this load.
                    if (it.isRefreshing) {
                        MediaManager.play(context, R.raw.sound_refresh_complete)
                        it.isRefreshing = false
                    }
                }

                // An empty list before any request shows the content state and not the empty
                // state.
                if (itemCount == 0 && searchExecuted) {
                    stateLayout.showEmptyState(emptyIconRef, context.getString(emptyStringRef))
                } else {
                    stateLayout.showContentState()
                }
            }
        }

        onLoadError = { exception ->
            fragment.context?.let {
                // The full-screen error is shown only for an empty list; otherwise the load-more
                // row shows the error and offers a retry.
                if (itemCount == 0) {
                    // A mapped pair replaces the default error arguments; codes that are not
                    // mapped fall back to the default state.
                    val pair = errorMap?.get(exception.errorCode)
                    if (pair != null) {
                        stateLayout.showErrorState(pair.first, pair.second) { reload() }
                    } else {
                        stateLayout.showErrorState { reload() }
                    }
                }
            }
        }

        beforeLoadData = {
            if (itemCount == 0) {
                stateLayout.showLoadingState()
            }
        }
    }

    companion object {
        /**
         * Differs from the default item type 0; subclass view types must avoid -1.
         */
        const val LOAD_MORE_VIEW_TYPE = -1
    }
}
