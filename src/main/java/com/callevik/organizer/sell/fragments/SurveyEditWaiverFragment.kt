/*
 * Shows one survey question's waiver text on a modal screen whose header depends on screen
 * orientation. The question comes in through the extra that screenBuilder stores under QUESTION,
 * the same key the question field's InstanceState annotation names, and createBinding reads it to
 * fill the title and the waiver body. In landscape the title and a close button sit in the modal
 * toolbar; otherwise the regular toolbar becomes the action bar. Network events are ignored.
 */
package com.callevik.organizer.sell.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.models.sell.Question
import com.callevik.legacy.viewmodel.NetworkEvent
import com.callevik.organizer.databinding.SellSurveyBuyerDetailsWaiverBinding
import com.callevik.organizer.sell.model.NetworkOperation
import com.callevik.shared.fragments.ModalFragment
import com.callevik.shared.utilities.ScreenBuilder
import dagger.hilt.android.AndroidEntryPoint

/**
 * [ModalFragment] to display a question's waiver.
 */
@ModalFragment
@AndroidEntryPoint
class SurveyEditWaiverFragment : Hilt_SurveyEditWaiverFragment<SellSurveyBuyerDetailsWaiverBinding>() {

    /**
     * The key matches the extra that screenBuilder puts, and required = true marks the question as
     * needed before createBinding reads it.
     */
    @InstanceState(required = true, value = QUESTION)
    internal lateinit var question: Question

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SellSurveyBuyerDetailsWaiverBinding {
        val binding = SellSurveyBuyerDetailsWaiverBinding.inflate(inflater, container, false)
        // Exactly one toolbar is visible: modalToolbar in landscape and toolbar otherwise, and the
        // branch below wires only the visible one.
        binding.modalToolbar.visibility = if (isLandscape()) View.VISIBLE else View.GONE
        binding.toolbar.visibility = if (isLandscape()) View.GONE else View.VISIBLE

        if (isLandscape()) {
            binding.modalToolbar.title.text = question.questionText
            binding.modalToolbar.closeButton.setOnClickListener { goBack() }
        } else {
            setToolbar(binding.toolbar)
            setActionBarTitle(question.questionText)
        }

        binding.timeRemaining.init(this, sellViewModel)
        binding.answer.text = question.waiver
        return binding
    }

    /**
     * This screen starts no network operation, so each event is ignored.
     */
    override fun processNetworkEvent(event: NetworkEvent<NetworkOperation>) {}

    companion object {
        private const val QUESTION = "question"

        /**
         * Returns a [ScreenBuilder] responsible for transitioning to a new [SurveyEditWaiverFragment].
         */
        fun screenBuilder(question: Question, analyticsCategory: AnalyticsCategory): ScreenBuilder {
            return ScreenBuilder(SurveyEditWaiverFragment::class.java).putExtra(QUESTION, question)
                .setAnalyticsCategory(analyticsCategory)
        }
    }
}
