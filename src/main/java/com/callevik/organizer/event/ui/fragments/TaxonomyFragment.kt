/*
 * Shows a modal, non-searchable list of either every event format or every event category. It
 * marks the entry whose id matches objectId. On tap, it logs an analytics event and returns that
 * entry's id through goBackWithResult. Callers build it with screenBuilder, whose extras use the
 * same keys as the two @InstanceState fields; those fields decide which list is loaded and which
 * row is marked. The adapter reads its items once when it is created, and createBinding then
 * scrolls the list to the marked row.
 */
package com.callevik.organizer.event.ui.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.components.kotlin.addDivider
import com.callevik.legacy.models.common.EventCategory
import com.callevik.legacy.models.common.EventFormat
import com.callevik.legacy.models.network.apiLongObjectId
import com.callevik.legacy.models.network.longObjectId
import com.callevik.organizer.R
import com.callevik.organizer.databinding.EventTaxonomyFragmentHolderBinding
import com.callevik.organizer.event.utilities.TaxonomyUtils
import com.callevik.shared.database.EventCategoryDao
import com.callevik.shared.database.EventFormatDao
import com.callevik.shared.databinding.CommonGenericSimpleListFragmentBinding
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.fragments.ModalFragment
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.ScreenBuilder

@ModalFragment
class TaxonomyFragment : CommonFragment<CommonGenericSimpleListFragmentBinding>() {

    /**
     * Chooses formats over categories for the title, the item source and therefore the row
     * binding. It is keyed like the extra set in screenBuilder.
     */
    @InstanceState(SHOW_FORMATS_KEY)
    private var showFormats = false

    /**
     * String id of the currently chosen format or category; null means no row is marked and no
     * scroll happens.
     */
    @InstanceState(OBJECT_ID)
    private var objectId: String? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CommonGenericSimpleListFragmentBinding {
        return CommonGenericSimpleListFragmentBinding.inflate(inflater, container, false).apply {
            searchEditText.isVisible = false
            searchMagIcon.isVisible = false
            searchTitleView.isVisible = true
            searchTitleView.setText(if (showFormats) R.string.my_events_edit_format_title else R.string.my_events_edit_category_title)
            recyclerview.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false).apply {
                isAutoMeasureEnabled = false
            }
            recyclerview.adapter = MyEventsEditTaxonomyAdapter(showFormats)
            recyclerview.addDivider()
            // Runs last because it reads the adapter assigned above; without that adapter the cast
            // fails and the method returns without scrolling.
            scrollToSelectedItem(this)
        }
    }

    // Scrolls so that the selected item is shown with the previous one above it
    private fun scrollToSelectedItem(binding: CommonGenericSimpleListFragmentBinding) {
        val id = objectId ?: return
        val adapter = binding.recyclerview.adapter as? MyEventsEditTaxonomyAdapter ?: return
        // Compares long ids, each row's stable id against objectId converted with apiLongObjectId,
        // and takes the first index that matches.
        val position = adapter.items.indices.find { position ->
            val itemId = adapter.getItemId(position)
            itemId == id.apiLongObjectId
        }
        // A match at index 5 scrolls to 4 so that one row shows above it. Matches at 0 or 1 are
        // scrolled to unchanged, and with no match the elvis returns before any scroll.
        binding.recyclerview.layoutManager?.scrollToPosition(if (position != null && position > 1) position - 1 else position ?: return)
    }

    private inner class MyEventsEditTaxonomyAdapter internal constructor(showFormats: Boolean) : RecyclerView.Adapter<MyEventsEditTaxonomyViewHolder>() {

        /**
         * Holds EventFormat or EventCategory objects depending on the flag. It is typed List<*>,
         * so getItemId and onBindViewHolder branch on each item's runtime type.
         */
        internal val items: List<*>

        init {
            // The constructor parameter, which shadows the outer field, chooses the DAO list used
            // here.
            items = if (showFormats) EventFormatDao.get().allFormats else EventCategoryDao.get().allCategories
            // Stable ids come from getItemId below, the same ids scrollToSelectedItem searches
            // when it looks for the marked row.
            setHasStableIds(true)
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun getItemId(position: Int): Long {
            // Any item that is neither a category nor a format gets id 0.
            return when (val item = items[position]) {
                is EventCategory -> item.longObjectId
                is EventFormat -> item.longObjectId
                else -> 0L
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyEventsEditTaxonomyViewHolder {
            val binding = EventTaxonomyFragmentHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return MyEventsEditTaxonomyViewHolder(binding)
        }

        override fun onBindViewHolder(holder: MyEventsEditTaxonomyViewHolder, position: Int) {
            // Marking compares the string ids with objectId directly, unlike the long-id lookup
            // used for scrolling.
            when (val item = items[position]) {
                is EventCategory -> holder.showCategory(item, item.categoryId == objectId)
                is EventFormat -> holder.showFormat(item, item.formatId == objectId)
            }
        }
    }

    @Suppress("SameParameterValue")
    private inner class MyEventsEditTaxonomyViewHolder internal constructor(val binding: EventTaxonomyFragmentHolderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun showCategory(category: EventCategory, selected: Boolean) {
            val name = category.nameLocalized
            val icon = TaxonomyUtils.categoryImageResource(category.categoryId)
            update(
                name,
                icon,
                View.OnClickListener {
                    // Logs the category's name field rather than the localized title, under the
                    // fragment's analytics category, then returns the category id as the result.
                    Analytics.logAnalyticsEvent(activity, analyticsCategory, AnalyticsAction.TAP_EVENT_TOPIC, category.name)
                    goBackWithResult(category.categoryId)
                },
                selected
            )
        }

        fun showFormat(format: EventFormat, selected: Boolean) {
            val name = format.nameLocalized
            val icon = TaxonomyUtils.formatImageResource(format.formatId)
            update(
                name,
                icon,
                View.OnClickListener {
                    // Same flow as showCategory, but it logs the format action and returns the
                    // format id.
                    Analytics.logAnalyticsEvent(activity, analyticsCategory, AnalyticsAction.TAP_EVENT_TYPE, format.name)
                    goBackWithResult(format.formatId)
                },
                selected
            )
        }

        /**
         * Sets all four parts of the recycled row, including hiding the marker when not selected,
         * so nothing carries over from the item it showed before.
         */
        private fun update(title: String?, imageRes: Int, listener: View.OnClickListener, selected: Boolean) {
            binding.text.text = title
            binding.icon.setImageResource(imageRes)
            binding.selected.isVisible = selected
            itemView.setOnClickListener(listener)
        }
    }

    companion object {
        const val OBJECT_ID = "objectId"
        const val SHOW_FORMATS_KEY = "showFormats"

        /**
         * objectId may be null to open with no row marked; category is attached to the screen for
         * the taps the rows log.
         */
        fun screenBuilder(objectId: String?, showFormats: Boolean, category: AnalyticsCategory): ScreenBuilder {
            return ScreenBuilder(TaxonomyFragment::class.java)
                .putExtra(SHOW_FORMATS_KEY, showFormats)
                .putExtra(OBJECT_ID, objectId)
                .setAnalyticsCategory(category)
        }
    }
}
