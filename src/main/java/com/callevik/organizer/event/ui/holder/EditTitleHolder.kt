/*
 * Binds the event editor's title, description and organizer rows, and writes typed text back into
 * newEventDetail before asking the fragment to recheck for changes. displayEditedObject fills the
 * fields once fragment and newEventDetail are set. When the edited object has structured content,
 * it enforces length limits and shows live remaining-character counters. Otherwise it turns the
 * description into a four-line clickable preview that opens DescriptionFragment. Validation
 * results arrive through updateValidationErrors, and the completion indicator on the title row is
 * refreshed after each edit and each display.
 */
package com.callevik.organizer.event.ui.holder

import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.components.utilities.SimpleTextWatcher
import com.callevik.organizer.R
import com.callevik.organizer.databinding.EventEditTitleHolderBinding
import com.callevik.organizer.event.ui.fragments.DescriptionFragment
import com.callevik.organizer.event.ui.fragments.EditEventFragment
import com.callevik.organizer.event.ui.fragments.SelectOrganizerFragment
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.RequestCode

import java.util.ArrayList

class EditTitleHolder(val binding: EventEditTitleHolderBinding) : EditEventHolder(binding.root) {

    /**
     * Stays null when the root has no RecyclerView parent at construction, because the as? cast
     * yields null for a null or any other parent.
     */
    var parentRecyclerView: RecyclerView? = null

    init {
        this.binding.eventEditOrganizerText.setOnClickListener { organizerClick() }
        parentRecyclerView = binding.root.parent as? RecyclerView

        // With horizontal scrolling off and no line cap, a long title wraps and grows the field
        // instead of scrolling sideways.
        binding.eventEditTitleEditText.setHorizontallyScrolling(false)
        binding.eventEditTitleEditText.setMaxLines(Integer.MAX_VALUE)

        // Edits are dropped while newEventDetail is null, but the indicator is still refreshed.
        // The counter shows remaining characters: 10 typed characters give 75 - 10 = 65.
        binding.eventEditTitleEditText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                newEventDetail?.let {
                    it.textName = s.toString()
                    fragment?.checkForChanges()
                    binding.eventEditTitleCount.text = (TITLE_MAX_LENGTH - s.toString().length).toString()
                }
                refreshProgressIndicator()
            }
        })

        binding.eventEditDescriptionText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Only structured-content events write description edits back, so the tag-stripped
                // preview shown for other events never lands in textDescription. The counter works
                // like the title's: 40 characters leave 140 - 40 = 100.
                fragment?.editedObject?.takeIf { it.isStructuredContent }?.let {
                    newEventDetail?.let {
                        it.textDescription = s.toString()
                        fragment?.checkForChanges()
                        binding.eventEditDescriptionCount.text = (DESCRIPTION_MAX_LENGTH - s.toString().length).toString()
                    }
                    refreshProgressIndicator()
                }
            }
        })
    }

    override fun updateValidationErrors(validationErrors: ArrayList<EditEventFragment.ValidationError>?) {
        // A null list leaves both hints as they were.
        if (validationErrors == null) {
            return
        }

        // Either title error selects the error hint. The organizer row passes the same string in
        // both branches, so only the choice between showErrorHint and showHint differs.
        if (validationErrors.contains(EditEventFragment.ValidationError.EVENT_TITLE_REQUIRED) || validationErrors.contains(EditEventFragment.ValidationError.EVENT_TITLE_ERROR)) {
            showErrorHint(binding.eventEditTitleEditText, R.string.my_events_edit_title_required_hint)
        } else {
            showHint(binding.eventEditTitleEditText, R.string.my_events_edit_title_hint)
        }

        if (validationErrors.contains(EditEventFragment.ValidationError.NO_DEFAULT_ORGANIZER)) {
            showErrorHint(binding.eventEditOrganizerText, R.string.my_events_edit_organizer_hint)
        } else {
            showHint(binding.eventEditOrganizerText, R.string.my_events_edit_organizer_hint)
        }
    }

    override fun displayEditedObject() {
        val fragment = this.fragment
        val newEventDetail = this.newEventDetail
        if (fragment == null || newEventDetail == null) {
            return
        }

        binding.eventEditTitleEditText.setText(newEventDetail.textName)
        // The text source follows newEventDetail.hasStructuredContent, while the input setup below
        // follows fragment.editedObject.isStructuredContent. The lazy pattern strips each tag on
        // its own, so "<b>Hi</b> there" becomes "Hi there", and a null or empty html gives an
        // empty field.
        if (newEventDetail.hasStructuredContent) {
            binding.eventEditDescriptionText.setText(newEventDetail.textDescription)
        } else {
            // Plain-text preview of the HTML description with tags stripped
            binding.eventEditDescriptionText.setText(newEventDetail.editDescription?.html?.takeIf { it.isNotEmpty() }?.replace("<.*?>".toRegex(), "") ?: "",
            )
        }

        if (fragment.editedObject.isStructuredContent) {
            // The LengthFilter stops typed input at 75 characters, matching the limit the counter
            // counts down from.
            binding.eventEditTitleEditText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(TITLE_MAX_LENGTH))

            binding.eventEditDescriptionText.setBackgroundResource(0)
            binding.eventEditDescriptionText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(DESCRIPTION_MAX_LENGTH))
            binding.eventEditDescriptionText.setHorizontallyScrolling(false)
            binding.eventEditDescriptionText.setMaxLines(Integer.MAX_VALUE)

            // Counters show only while their field has focus. INVISIBLE rather than GONE keeps
            // their space reserved so the row does not shift, and each gain of focus logs a tap
            // event.
            binding.eventEditTitleEditText.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    Analytics.logAnalyticsEvent(fragment.activity, fragment.analyticsCategory, AnalyticsAction.TAP_EVENT_TITLE)
                }
                binding.eventEditTitleCount.visibility = (if (hasFocus) View.VISIBLE else View.INVISIBLE)
            }
            binding.eventEditDescriptionText.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    Analytics.logAnalyticsEvent(fragment.activity, fragment.analyticsCategory, AnalyticsAction.TAP_EVENT_DESCRIPTION)
                }
                binding.eventEditDescriptionCount.visibility = (if (hasFocus) View.VISIBLE else View.INVISIBLE)
            }
        } else {
            // Without structured content, the title has no length limit and both counters are
            // removed from the layout.
            binding.eventEditTitleCount.visibility = View.GONE
            binding.eventEditTitleEditText.filters = arrayOf<InputFilter>()

            binding.eventEditDescriptionCount.visibility = View.GONE
            binding.eventEditDescriptionText.setBackgroundResource(R.drawable.transparent_pressable)
            binding.eventEditDescriptionCount.filters = arrayOf<InputFilter>()
            binding.eventEditDescriptionText.setHorizontallyScrolling(false)
            // Capped at four lines, the description acts as a pressable preview. Editing happens
            // in DescriptionFragment, which descriptionClick opens.
            binding.eventEditDescriptionText.setMaxLines(4)
            binding.eventEditDescriptionText.setOnClickListener { descriptionClick() }
        }
        // A null or empty organizer name falls back to the default label before it is formatted
        // into the by-line string.
        val organizerName = newEventDetail.organizer.name?.takeIf { it.isNotEmpty() } ?: fragment.getString(R.string.my_events_edit_organizer_default)
        binding.eventEditOrganizerText.text = fragment.getString(R.string.my_events_edit_organizer_by, organizerName)

        refreshProgressIndicator()
    }

    /**
     * Completion is tracked only for structured-content events. It needs a non-empty title and
     * non-empty description text.
     */
    private fun refreshProgressIndicator() {
        val fragment = this.fragment ?: return

        if (fragment.editedObject.isStructuredContent) {
            val newEventDetail = this.newEventDetail
            val title = newEventDetail?.textName
            val description = newEventDetail?.textDescription

            // For example, a title "Gala" with a null or empty description shows incomplete.
            // Events without structured content never change the indicator here.
            if (title != null && title.isNotEmpty() && !description.isNullOrEmpty()) {
                binding.eventEditTitle.showProgressComplete()
            } else {
                binding.eventEditTitle.showProgressIncomplete()
            }
        }
    }

    private fun descriptionClick() {
        val fragment = this.fragment
        val newEventDetail = this.newEventDetail
        // Structured-content events edit the description inline, so the overlay opens only in
        // preview mode.
        if (fragment == null || newEventDetail == null || fragment.editedObject.isStructuredContent) {
            return
        }
        DescriptionFragment.screenBuilder(newEventDetail, fragment.analyticsCategory)
            .openForResult(fragment.activity, RequestCode.EVENT_EDIT_OVERLAY)
    }

    fun organizerClick() {
        val fragment = this.fragment ?: return
        val newEventDetail = this.newEventDetail ?: return
        val fragmentActivity = fragment.activity
        val analyticsCategory = fragment.analyticsCategory
        // Logs the tap before opening the organizer picker, which uses the same request code as
        // the description overlay.
        Analytics.logAnalyticsEvent(fragmentActivity, analyticsCategory, AnalyticsAction.TAP_ORGANIZER)
        SelectOrganizerFragment.screenBuilder(newEventDetail.organizer, fragment.analyticsCategory)
            .openForResult(fragmentActivity, RequestCode.EVENT_EDIT_OVERLAY)
    }

    companion object {
        /**
         * These limits are shared by the input filters and the remaining-count labels.
         */
        const val DESCRIPTION_MAX_LENGTH = 140
        const val TITLE_MAX_LENGTH = 75

        /**
         * Inflates without attaching to parent and leaves attachment to the RecyclerView.
         */
        fun newInstance(parent: ViewGroup): EditTitleHolder {
            return EditTitleHolder(
                EventEditTitleHolderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
            )
        }
    }
}
