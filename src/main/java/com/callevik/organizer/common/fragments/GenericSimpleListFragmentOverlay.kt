/*
 * A modal picker that shows a searchable list of Parcelable items and passes the one the user taps
 * to goBackWithResult. Subclasses supply the search through filter, the row labels through
 * getDisplayString, and the title and hint texts. Each result of filter is narrowed by
 * filterToAllowed before it is stored in filteredItems, and that store refreshes the adapter. The
 * adapter and holder read filteredItems and current directly, so rows, checkmark and clicks follow
 * the latest search pass.
 */
package com.callevik.organizer.common.fragments

import android.os.Parcelable
import android.text.Editable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.common.utilities.KeyboardUtils
import com.callevik.legacy.components.kotlin.addDivider
import com.callevik.legacy.components.utilities.SimpleTextWatcher
import com.callevik.organizer.R
import com.callevik.shared.databinding.CommonGenericSimpleListFragmentBinding
import com.callevik.shared.databinding.GenericPickerOverlayRowBinding
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.fragments.ModalFragment
import kotlin.math.max

@ModalFragment
abstract class GenericSimpleListFragmentOverlay<T : Parcelable> :
    CommonFragment<CommonGenericSimpleListFragmentBinding>() {
    /**
     * Restored from instance state; the row whose item equals this value shows its checkbox, and
     * the list scrolls near it.
     */
    @InstanceState(CURRENT)
    var current: T? = null

    /**
     * When non-null, only items contained in this list can be shown; null leaves the results
     * unrestricted.
     */
    @InstanceState(FILTER)
    private var initialFilter: List<T>? = null

    internal val adapter = SimpleAdapter()
    private var filteredItems = listOf<T>()
        /**
         * Each assignment redraws the whole list, because there is no item-level diffing.
         */
        private set(value) {
            field = value
            adapter.notifyDataSetChanged()
        }
    protected var isSearchEnabled = true

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CommonGenericSimpleListFragmentBinding {
        val binding = CommonGenericSimpleListFragmentBinding.inflate(inflater, container, false)
        // The first pass uses a null query, so subclasses decide what an unsearched list contains.
        filteredItems = filterToAllowed(filter(null))
        binding.recyclerview.layoutManager = object : LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false) {
            override fun isAutoMeasureEnabled(): Boolean {
                return false
            }
        }
        binding.recyclerview.adapter = adapter
        binding.recyclerview.addDivider(true)
        binding.stateLayout.showContentState()

        // Checked only once at creation; an empty result from a later search does not call
        // onEmptyResult.
        if (filteredItems.isEmpty()) {
            onEmptyResult()
        }

        // Scroll so the current selection appears with a couple of rows above it
        current?.let {
            // Example: index 5 scrolls to 3; index 1 gives max(-1, 0) = 0, and an item not in the
            // list (index -1) also scrolls to the top.
            val position = max(filteredItems.indexOf(it) - 2, 0)
            binding.recyclerview.scrollToPosition(position)
        }

        // Null or empty title hides the view, since null == false is false.
        binding.searchTitleView.isVisible = getTitleText()?.isEmpty() == false
        binding.searchTitleView.text = getTitleText()
        binding.searchEditText.hint = getSearchViewHint()
        binding.searchEditText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                filteredItems = filterToAllowed(filter(s.toString()))
            }
        })

        // The swap to the search field is one-way; nothing here restores the title or icon.
        binding.searchMagIcon.setOnClickListener {
            binding.searchMagIcon.isVisible = false
            binding.searchTitleView.isVisible = false
            binding.searchEditText.isVisible = true
            KeyboardUtils.showKeyboard(binding.searchEditText)
        }

        binding.searchMagIcon.isVisible = isSearchEnabled
        return binding
    }

    protected open fun onEmptyResult() = Unit

    protected fun showEmptyState(
        @DrawableRes iconResId: Int,
        @StringRes textResId: Int,
        buttonClick: () -> Unit
    ) {
        // Does nothing while no binding exists.
        binding?.stateLayout?.showEmptyState(iconResId, getString(textResId), getString(R.string.ok), buttonClick)
    }

    protected abstract fun getTitleText(): String?

    protected abstract fun getSearchViewHint(): String?

    protected open fun filterToAllowed(filtered: List<T>): List<T> {
        // Membership uses T's equals, and the order of the filtered list is kept.
        return initialFilter?.let { initialFilter ->
            filtered.filterTo(mutableListOf()) {
                initialFilter.contains(it)
            }
        } ?: filtered
    }

    protected abstract fun filter(filter: String?): List<T>

    protected abstract fun getDisplayString(item: T): String?
    protected open fun choiceSelected(t: T) {
        goBackWithResult(t)
    }

    inner class SimpleAdapter : RecyclerView.Adapter<SimpleHolder>() {
        override fun getItemCount() = filteredItems.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = GenericPickerOverlayRowBinding.inflate(inflater, parent, false)
            return SimpleHolder(binding)
        }

        override fun onBindViewHolder(holder: SimpleHolder, position: Int) {
            holder.bind(filteredItems[position])
        }
    }

    inner class SimpleHolder(internal val binding: GenericPickerOverlayRowBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: T) {
            binding.text1.text = getDisplayString(item)
            binding.checkbox.isVisible = current == item

            binding.root.setOnClickListener {
                // The position is read at click time rather than captured in bind, so it matches
                // the current list; NO_POSITION means the row is no longer bound to an item.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    choiceSelected(filteredItems[position])
                }
            }
        }
    }

    companion object {

        const val CURRENT = "current"
        const val FILTER = "filter"
    }
}
