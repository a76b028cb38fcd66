/*
 * Loads rows page by page from a suspending source and shows them in a RecyclerView, storing each
 * item under its own id so the ids stay stable. Binding a row near the end of the list asks for
 * the next page. Reload runs on each resume and on pull-to-refresh: it cancels the running page
 * jobs and starts again from page one. Each page runs as a coroutine in the fragment, with the
 * query on the IO dispatcher, and its result updates the shared paging state before the adapter is
 * notified. Callbacks set by bind switch a StateLayout between its loading, empty, error and
 * content views.
 */
package com.callevik.organizer.common.ui

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView
import com.callevik.common.utilities.ListSet
import com.callevik.legacy.common.utilities.MediaManager
import com.callevik.legacy.components.ui.CustomSwipeRefreshLayout
import com.callevik.organizer.R
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.ui.StateLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

abstract class SQLitePaginatedAdapter<T : Any, H : RecyclerView.ViewHolder> constructor(val fragment: CommonFragment<*>) : RecyclerView.Adapter<H>(), LifecycleObserver {
    private var elements = ListSet<T>()
    /**
     * Coroutine per page number; load uses it to skip a page already in flight, and reload uses it
     * to cancel them all.
     */
    private val pageJobs = mutableMapOf<Long, Job>()
    private var currentPage: Long = 1
    private var hasMoreItems: Boolean = false
    private var errorMode: Boolean = false
    internal var pageSize: Long = 50
    private var onDataLoaded: (() -> Unit)? = null
    private var onLoadError: ((Exception) -> Unit)? = null
    private var beforeLoadData: (() -> Unit)? = null
    /**
     * False while a page query runs; loadNextPage will not request another page until a query has
     * returned.
     */
    private var loadExecuted = true

    fun getData(): List<T> {
        return elements.data
    }

    open fun getItemViewType(element: T): Int = 0

    /**
     * @param page The current result page
     * @param pageSize The max number of results per page
     * @return Pair(results, hasMore) with the list of results and there are more items to show
     */
    protected abstract suspend fun loadPage(page: Long, pageSize: Long): Pair<List<T>, Boolean>

    abstract fun onBindViewHolder(holder: H, element: T)

    protected abstract fun getItemId(element: T): Long

    abstract fun createBindableViewHolder(parent: ViewGroup, viewType: Int): H

    init {
        // Stable ids come from getItemId(element), so each item must map to its own id.
        setHasStableIds(true)
        // Observing the lifecycle makes every ON_RESUME reload from page 1; ON_DESTROY
        // unregisters.
        fragment.lifecycle.addObserver(this)
    }

    internal open fun load(page: Long? = null) {
        val pageNumber = page ?: currentPage

        // Only an active job blocks; a finished or cancelled page can be requested again.
        if (pageJobs.get(pageNumber)?.isActive == true) {
            return
        }

        val job = fragment.launch {
            loadExecuted = false
            try {
                beforeLoadData?.invoke()
                val result = withContext(Dispatchers.IO) {
                    loadPage(pageNumber, pageSize)
                }
                loadExecuted = true
                onDataLoad(pageNumber, result.first, result.second)
            } catch (ex: Exception) {
                // Error callbacks change views, so they run on the main dispatcher.
                withContext(Dispatchers.Main) {
                    onDataLoadError(ex)
                }
            }
        }
        pageJobs.put(pageNumber, job)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): H {
        val viewHolder = createBindableViewHolder(parent, viewType)
        return viewHolder
    }

    override fun getItemViewType(position: Int): Int {
        return getItemViewType(elements[position])
    }

    override fun onBindViewHolder(holder: H, position: Int) {
        checkLoadMore(position)
        onBindViewHolder(holder, elements[position])
    }

    override fun getItemCount(): Int {
        return elements.size
    }

    fun getItem(position: Int) = elements[position]

    private fun loadNextPage() {
        if (hasMoreItems && loadExecuted) {
            beforeLoadData?.invoke()
            // currentPage itself moves forward only in onDataLoad, once this page's data arrives.
            load(currentPage + 1)
        }
    }

    fun reload() {
        currentPage = 1
        beforeLoadData?.invoke()
        // Cancelling first stops older pages from appending their results after page 1 has
        // replaced the list.
        pageJobs.entries.forEach { it.value.cancel() }
        pageJobs.clear()
        load(currentPage)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        reload()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        fragment.lifecycle.removeObserver(this)
    }

    override fun getItemId(position: Int) = getItemId(elements[position])

    private fun onDataLoad(page: Long, data: List<T>, hasMore: Boolean) {
        // Page 1 replaces the list and later pages add to it, each item stored under its getItemId
        // key.
        if (page == 1L) {
            elements.clear()
        }
        data.forEach { elements[getItemId(it)] = it }
        currentPage = page
        hasMoreItems = hasMore
        setErrorState(false)
        notifyDataSetChanged()
        onDataLoaded?.invoke()
    }

    internal fun onDataLoadError(exception: Exception) {
        setErrorState(true)
        onLoadError?.invoke(exception)
    }

    fun clear() {
        elements.clear()
        currentPage = 1
        hasMoreItems = false
        notifyDataSetChanged()
    }

    private fun setErrorState(errorState: Boolean) {
        errorMode = errorState
        notifyDataSetChanged()
    }

    fun bind(stateLayout: StateLayout, swipeRefreshLayout: CustomSwipeRefreshLayout? = null, emptyIconRef: Int, emptyStringRef: Int) {
        swipeRefreshLayout?.setOnRefreshListener { reload() }

        onDataLoaded = {
            fragment.context?.let {
                if (swipeRefreshLayout?.isRefreshing == true) {
                    MediaManager.play(it, R.raw.sound_refresh_complete)
                    swipeRefreshLayout.isRefreshing = false
                }

                // The empty view shows only when the last query finished with no rows, not while
                // one is still pending.
                if (itemCount == 0 && loadExecuted) {
                    stateLayout.showEmptyState(emptyIconRef, it.getString(emptyStringRef))
                } else {
                    stateLayout.showContentState()
                }
            }
        }
        onLoadError = {
            fragment.context?.let {
                // An error replaces the view only when the list is empty; items already on screen
                // stay, and the retry action reloads from page 1.
                if (itemCount == 0) {
                    stateLayout.showErrorState {
                        reload()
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

    private fun checkLoadMore(lastVisiblePosition: Int) {
        // Load next page when near the end to provide a
        // smooth scrolling experience
        if (hasMoreItems && lastVisiblePosition >= (itemCount - 25)) {
            loadNextPage()
        }
    }
}
