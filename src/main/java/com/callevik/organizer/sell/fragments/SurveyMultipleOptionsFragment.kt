/*
 * Lets the user tick any number of choices for a multiple-choice survey question, then hands the
 * edited survey back on save. The question and the survey arrive as extras under QUESTION and
 * SURVEY. OptionsAdapter lists the question's choices, and each ViewHolder binds a checkbox whose
 * click calls choiceClicked, which toggles that choice's id in the survey's list answer. The save
 * button returns surveyItem through goBackWithResult, while the close button calls goBack instead.
 */
package com.callevik.organizer.sell.fragments

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.components.kotlin.addDivider
import com.callevik.legacy.models.sell.Choice
import com.callevik.legacy.models.sell.Question
import com.callevik.legacy.models.sell.Survey
import com.callevik.legacy.viewmodel.NetworkEvent
import com.callevik.organizer.R
import com.callevik.organizer.databinding.SellSurveyMultipleOptionsFragmentBinding
import com.callevik.organizer.databinding.SellSurveyMultipleOptionsItemBinding
import com.callevik.organizer.sell.model.NetworkOperation
import com.callevik.shared.fragments.ModalFragment
import com.callevik.shared.utilities.ScreenBuilder
import dagger.hilt.android.AndroidEntryPoint

/**
 * A [ModalFragment] that displays a Multiple Choice options survey question optionally having a quantity remaining text.
 */
@ModalFragment
@AndroidEntryPoint
class SurveyMultipleOptionsFragment : Hilt_SurveyMultipleOptionsFragment<SellSurveyMultipleOptionsFragmentBinding>() {

    @InstanceState(required = true, value = QUESTION)
    internal lateinit var question: Question

    /**
     * choiceClicked edits this object directly, and the save button returns this same object.
     */
    @InstanceState(required = true, value = SURVEY)
    internal lateinit var surveyItem: Survey

    /**
     * It is an inner class, so it reads the fragment's question and surveyItem each time a row is
     * counted or bound.
     */
    internal val adapter = OptionsAdapter()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SellSurveyMultipleOptionsFragmentBinding {
        val binding = SellSurveyMultipleOptionsFragmentBinding.inflate(inflater, container, false)
        binding.recyclerview.adapter = adapter
        binding.recyclerview.addDivider(true)
        // The choices come from the question that is already held, so the content state is shown
        // at once.
        binding.stateLayout.showContentState()
        binding.saveButton.setOnClickListener {
            goBackWithResult(surveyItem)
        }
        binding.modalToolbar.closeButton.setOnClickListener {
            goBack()
        }
        binding.modalToolbar.title.text = question.questionText

        binding.timeRemaining.init(this, sellViewModel)
        return binding
    }

    /**
     * Each click toggles the choice id in the list answer. For example, with answer [a, b],
     * clicking b gives [a] and clicking c gives [a, b, c]. The list is replaced through
     * setListAnswer rather than changed in place.
     */
    private fun choiceClicked(choice: Choice) {
        if (!surveyItem.getListAnswer().contains(choice.id)) {
            surveyItem.setListAnswer(surveyItem.getListAnswer() + choice.id)
        } else {
            surveyItem.setListAnswer(surveyItem.getListAnswer() - choice.id)
        }
    }

    override fun processNetworkEvent(event: NetworkEvent<NetworkOperation>) =
        Unit

    inner class OptionsAdapter : RecyclerView.Adapter<ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = SellSurveyMultipleOptionsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // This uses the same guard as getItemCount, so position always indexes inside choices.
            if (!TextUtils.isEmpty(surveyItem.questionId) && question.choices != null && !question.choices!!.isEmpty()) {
                holder.bind(surveyItem, question, question.choices!![position])
            }
        }

        override fun getItemCount(): Int {
            // The count is zero when the survey has no questionId or the question has no choices,
            // so the list stays empty.
            return if (!TextUtils.isEmpty(surveyItem.questionId) && question.choices != null && !question.choices!!.isEmpty()) {
                question.choices!!.size
            } else 0
        }
    }

    inner class ViewHolder(var binding: SellSurveyMultipleOptionsItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(survey: Survey, question: Question, choice: Choice) {
            if (!TextUtils.isEmpty(survey.questionId) && question.choices != null && !question.choices!!.isEmpty()) {
                binding.checkboxOption.setText(choice.answerText)
                // The checked state is rebuilt from the survey on every bind, so a recycled row
                // shows the current answer.
                binding.checkboxOption.isChecked = survey.getListAnswer().contains(choice.id)
                binding.checkboxOption.setOnClickListener { choiceClicked(choice) }
                // A null quantityAvailable counts as 1. A null quantity keeps the row enabled,
                // while 0 or less disables both the checkbox and the label.
                binding.checkboxOption.isEnabled = (choice.quantityAvailable ?: 1) > 0
                binding.quantityAvailable.isEnabled = (choice.quantityAvailable ?: 1) > 0
                // The remaining-count label is shown only when a quantity is known; otherwise it
                // is hidden.
                if (choice.quantityAvailable == null) {
                    binding.quantityAvailable.visibility = View.GONE
                } else {
                    binding.quantityAvailable.visibility = View.VISIBLE
                    binding.quantityAvailable.text =
                        activity!!.getString(R.string.sell_survey_remaining_choices, choice.quantityAvailable)
                }
            }
        }
    }

    companion object {
        const val QUESTION = "question"
        const val SURVEY = "survey"

        /**
         * Returns a [ScreenBuilder] ready to start this [SurveyMultipleOptionsFragment].
         */
        fun screenBuilder(surveyItem: Survey, question: Question?): ScreenBuilder {
            // The question parameter is nullable and is stored as given, although the question
            // field is marked required.
            return ScreenBuilder(SurveyMultipleOptionsFragment::class.java).putExtra(SURVEY, surveyItem)
                .putExtra(QUESTION, question)
        }
    }
}
