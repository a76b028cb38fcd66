/*
 * Shows the edited event's format and category names in two rows, and opens a taxonomy picker for
 * each when tapped. On every redraw, the names are looked up by id through EventFormatDao and
 * EventCategoryDao. When a lookup returns nothing, the text is cleared and the title switches to
 * the prompt colour. Both pickers use the same TaxonomyFragment. A boolean flag tells them apart,
 * and so does the request code, EDIT_FORMAT or EDIT_CATEGORY, under which the result returns.
 */
package com.callevik.organizer.event.ui.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.callevik.organizer.R
import com.callevik.organizer.databinding.EventEditTaxonomyHolderBinding
import com.callevik.organizer.event.ui.fragments.EditEventFragment
import com.callevik.organizer.event.ui.fragments.TaxonomyFragment
import com.callevik.shared.database.EventCategoryDao
import com.callevik.shared.database.EventFormatDao
import com.callevik.shared.utilities.RequestCode
import java.util.ArrayList

class EditTaxonomyHolder(val binding: EventEditTaxonomyHolderBinding) : EditEventHolder(binding.root) {

    init {
        binding.eventEditCategoryText.setOnClickListener { editClick() }
        binding.eventEditFormatText.setOnClickListener { formatClick() }
    }

    override fun updateValidationErrors(validationErrors: ArrayList<EditEventFragment.ValidationError>?) {
        // Not used
    }

    override fun displayEditedObject() {
        val fragment = fragment ?: return
        val eventDetail = newEventDetail ?: return

        // ignore update if fragment is overlayed
        if (fragment.isOverlayed()) {
            return
        }

        // Update format
        val eventFormat = EventFormatDao.get().getFormatWithId(eventDetail.formatId)
        if (eventFormat != null) {
            binding.eventEditFormatText.text = eventFormat.nameLocalized
            // light_text marks a filled value. The else branch uses title_text so the row reads as
            // a prompt while nothing is shown.
            binding.myEventsEditFormatTitle.setTextColor(getColor(R.color.light_text))
        } else {
            binding.eventEditFormatText.text = ""
            // Display prompt
            binding.myEventsEditFormatTitle.setTextColor(getColor(R.color.title_text))
        }

        // Update category
        val eventCategory = EventCategoryDao.get().getCategoryWithId(eventDetail.categoryId)
        if (eventCategory != null) {
            binding.eventEditCategoryText.text = eventCategory.nameLocalized
            binding.myEventsEditCategoryTitle.setTextColor(getColor(R.color.light_text))
        } else {
            binding.eventEditCategoryText.text = ""
            // Display prompt
            binding.myEventsEditCategoryTitle.setTextColor(getColor(R.color.title_text))
        }

        // This tests the ids themselves, not the lookup results above. For example, a set
        // categoryId with a null formatId shows incomplete, even for structured content.
        if (fragment.editedObject.isStructuredContent && eventDetail.categoryId != null && eventDetail.formatId != null) {
            binding.eventEditFormat.showProgressComplete()
        } else {
            binding.eventEditFormat.showProgressIncomplete()
        }
    }

    private fun formatClick() {
        val fragment = fragment ?: return
        val eventDetail = newEventDetail ?: return

        // true selects the format picker, which is handed the current formatId.
        TaxonomyFragment.screenBuilder(eventDetail.formatId, true, fragment.analyticsCategory)
                .openForResult(fragment.activity, RequestCode.EDIT_FORMAT)
    }

    private fun editClick() {
        val fragment = fragment ?: return
        val eventDetail = newEventDetail ?: return

        // false selects the category picker, which is handed the current categoryId.
        TaxonomyFragment.screenBuilder(eventDetail.categoryId, false, fragment.analyticsCategory)
                .openForResult(fragment.activity, RequestCode.EDIT_CATEGORY)
    }

    companion object {
        /**
         * The view is inflated without attaching to the parent, as in the other edit holders.
         */
        fun newInstance(parent: ViewGroup): EditTaxonomyHolder {
            return EditTaxonomyHolder(EventEditTaxonomyHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }
}
