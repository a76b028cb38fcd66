/*
 * Lets the user edit a survey's free-text paragraph answer, using the same landscape modal toolbar
 * or portrait action bar split as the address editor. createBinding fills the text field from
 * survey.stringAnswer, onResume raises the keyboard on that field, and save copies the text back
 * into the survey and returns it. Back and up both go through onBackPressed, which compares the
 * stored answer with the current text and, when they differ, asks whether to keep or discard the
 * changes before leaving. questionTitle and survey are required instance state supplied by
 * screenBuilder.
 */
package com.callevik.organizer.sell.fragments

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.common.utilities.KeyboardUtils
import com.callevik.legacy.models.sell.Survey
import com.callevik.legacy.viewmodel.NetworkEvent
import com.callevik.organizer.R
import com.callevik.organizer.common.utilities.DialogUtils
import com.callevik.organizer.databinding.SellSurveyBuyerDetailsParagraphBinding
import com.callevik.organizer.sell.model.NetworkOperation
import com.callevik.shared.fragments.ModalFragment
import com.callevik.shared.ui.setMenuIconOpacity
import com.callevik.shared.utilities.ScreenBuilder

import dagger.hilt.android.AndroidEntryPoint

/**
 * Fragment for editing questions of [Question.Type.PARAGRAPH] type
 * and answered by a [Survey] answer.
 */
@ModalFragment
@AndroidEntryPoint
class SurveyEditParagraphFragment : Hilt_SurveyEditParagraphFragment<SellSurveyBuyerDetailsParagraphBinding>() {

    /**
     * Only used as the screen title.
     */
    @InstanceState(required = true, value = QUESTION_TITLE)
    lateinit var questionTitle: String

    /**
     * Holds the answer as last saved; the field's text is copied in only by save, so onBackPressed
     * compares against this value.
     */
    @InstanceState(required = true, value = SURVEY)
    lateinit var survey: Survey

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SellSurveyBuyerDetailsParagraphBinding {
        val binding = SellSurveyBuyerDetailsParagraphBinding.inflate(inflater, container, false).apply {
            // Exactly one toolbar is visible: the modal one in landscape, the regular one
            // otherwise.
            modalToolbar.isVisible = isLandscape()
            toolbar.isGone = isLandscape()
        }
        // The landscape close button calls goBack directly, so it leaves without the
        // unsaved-changes dialog that back and up show.
        if (isLandscape()) {
            binding.modalToolbar.title.text = questionTitle
            binding.modalToolbar.closeButton.setOnClickListener { goBack() }
            binding.saveMenu.setOnClickListener { save() }
        } else {
            setToolbar(binding.toolbar)
            setActionBarTitle(questionTitle)
        }
        binding.timeRemaining.init(this, sellViewModel)

        binding.answer.setText(survey.stringAnswer)

        return binding
    }

    /**
     * Runs on every resume, including a return from another screen, so the keyboard opens each
     * time the field is shown.
     */
    override fun onResume() {
        super.onResume()
        val binding = binding ?: return

        KeyboardUtils.showKeyboard(binding.answer)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.common_navigation_accept_fragment, menu)
        menu.setMenuIconOpacity(toolbarContext)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.navigation_accept) {
            save()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    fun save() {
        // With no view, the screen still closes, but without a result.
        val binding = binding
        if (binding == null) {
            goBack()
            return
        }

        // The text is stored as-is, including an empty string, before the survey is returned.
        survey.stringAnswer = binding.answer.text.toString()
        goBackWithResult(survey)
    }

    /**
     * Up navigation takes the same unsaved-changes check as back.
     */
    override fun onUpPressed() = onBackPressed()

    override fun onBackPressed() {
        val binding = binding
        if (binding != null) {
            val oldStringAnswer = survey.stringAnswer
            val newStringAnswer = binding.answer.text.toString()
            // TextUtils.equals treats two nulls as equal, but a null stored answer and an empty
            // field count as different, so null versus an empty string shows the dialog.
            if (!TextUtils.equals(oldStringAnswer, newStringAnswer)) {
                // Without a context, no dialog is shown and the screen stays open.
                val context = context ?: return
                // Keep changes runs save, which returns the edited survey; discard leaves through
                // goBack without writing the text.
                DialogUtils.showConfirmationDialog(
                    context,
                    R.drawable.ic_pencil_48dp,
                    R.string.my_events_edit_unsaved_warning,
                    R.string.keep_changes,
                    { save() },
                    R.string.discard,
                    { goBack() }
                )
                return
            }
        }

        // Reached when the view is gone or the text matches the stored answer.
        goBack()
    }

    override fun processNetworkEvent(event: NetworkEvent<NetworkOperation>) {
        // Do nothing
    }

    companion object {
        const val QUESTION_TITLE = "question_title"
        const val SURVEY = "survey"

        /**
         * Returns a ScreenBuilder that can be used to create a new instance of
         * the [SurveyEditParagraphFragment]
         *
         * @param answer [Survey] answer to use for editing
         * @param questionTitle current question title
         * @return a ScreenBuilder that can be used to create a new instance of
         * the [SurveyEditParagraphFragment]
         */
        fun screenBuilder(answer: Survey, questionTitle: String, analyticsCategory: AnalyticsCategory): ScreenBuilder {
            // Builds the launch with the survey under SURVEY and the title under QUESTION_TITLE.
            return ScreenBuilder(SurveyEditParagraphFragment::class.java)
                .putExtra(SURVEY, answer)
                .putExtra(QUESTION_TITLE, questionTitle)
                .setAnalyticsCategory(analyticsCategory)
        }
    }
}
