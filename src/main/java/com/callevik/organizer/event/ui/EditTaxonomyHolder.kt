/*
 * Shows an event's format and category as names looked up from their ids, and opens a picker
 * screen for either one when its text is tapped. displayEditedObject reads both ids from the
 * inherited newEventDetail and resolves them through the format and category DAOs. It then sets
 * each text and title colour, and marks the row complete only for structured content with both ids
 * present. The two click handlers open TaxonomyFragment with the current id and return the result
 * under separate request codes, so whoever receives the results can tell the two pickers apart.
 */
package com.callevik.organizer.event.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import com.callevik.organizer.R
import com.callevik.organizer.databinding.EventEditTaxonomyHolderBinding
import com.callevik.organizer.event.fragments.EditEventFragment
import com.callevik.organizer.event.ui.fragments.TaxonomyFragment
import com.callevik.shared.database.EventCategoryDao
import com.callevik.shared.database.EventFormatDao
import com.callevik.shared.utilities.RequestCode

import java.util.ArrayList

class EditTaxonomyHolder(val binding: EventEditTaxonomyHolderBinding) : EditEventHolder(binding.root) {

    init {
        binding.eventEditCategoryText.setOnClickListener{ editClick() }
        binding.eventEditFormatText.setOnClickListener{ formatClick() }
    }

    ///
    // Event Edit Listener
    ///

    override fun displayEditedObject() {
        // Either reference being null ends the refresh silently, so the row keeps whatever it last
        // displayed.
        val fragment = fragment ?: return
        val newEventDetail = newEventDetail ?: return

        if (fragment.isOverlayed)
            return

        // An unset or unknown id gives null, which clears the text and shows the title in
        // title_text colour; a resolved format shows its localized name and turns the title
        // light_text.
        val format = EventFormatDao.get().getFormatWithId(newEventDetail.formatId)
        if (format != null) {
            binding.eventEditFormatText.text = format.nameLocalized
            binding.myEventsEditFormatTitle.setTextColor(getColor(R.color.light_text))
        } else {
            binding.eventEditFormatText.text = ""
            binding.myEventsEditFormatTitle.setTextColor(getColor(R.color.title_text))
        }
        val category = EventCategoryDao.get().getCategoryWithId(newEventDetail.categoryId)
        if (category != null) {
            binding.eventEditCategoryText.text = category.nameLocalized
            binding.myEventsEditCategoryTitle.setTextColor(getColor(R.color.light_text))
        } else {
            binding.eventEditCategoryText.text = ""
            binding.myEventsEditCategoryTitle.setTextColor(getColor(R.color.title_text))
        }

        // Only the ids are checked here, not the lookups, so a set but unknown id still counts; a
        // category set with a null format gives the incomplete state.
        if (fragment.editedObject.isStructuredContent && newEventDetail.categoryId != null && newEventDetail.formatId != null)
            binding.eventEditFormat.showProgressComplete()
        else
            binding.eventEditFormat.showProgressIncomplete()
    }

    /**
     * Validation errors never change this row, because the list is ignored.
     */
    override fun updateValidationErrors(validationErrors: ArrayList<EditEventFragment.ValidationError>?) {

    }

    ///
    // Click Handlers
    ///

    private fun formatClick() {
        val fragment = fragment
        val newEventDetail = newEventDetail

        if (fragment != null && newEventDetail != null) {
            // The true flag selects the format picker, and its result comes back under
            // EDIT_FORMAT; with no fragment or detail, a tap does nothing.
            TaxonomyFragment.screenBuilder(newEventDetail.formatId, true, fragment.analyticsCategory)
                .openForResult(fragment.activity, RequestCode.EDIT_FORMAT)
        }
    }

    private fun editClick() {
        val fragment = fragment
        val newEventDetail = newEventDetail

        if (fragment != null && newEventDetail != null) {
            // The same picker, opened with false and the category id, reports its result under
            // EDIT_CATEGORY instead.
            TaxonomyFragment.screenBuilder(newEventDetail.categoryId, false, fragment.analyticsCategory)
                .openForResult(fragment.activity, RequestCode.EDIT_CATEGORY)
        }
    }

    companion object {
        ///
        // Static Methods
        ///

        fun newInstance(parent: ViewGroup): EditTaxonomyHolder {
            // attachToRoot is false, so the parent only supplies layout parameters and the caller
            // must add the view itself.
            val binding = EventEditTaxonomyHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            return EditTaxonomyHolder(binding)
        }
    }
}
