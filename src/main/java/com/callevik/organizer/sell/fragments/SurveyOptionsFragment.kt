/*
 * Shows a modal list of one survey question's choices, leaving out those with no quantity left,
 * and passes the survey back with the picked choice's id as its string answer. The question,
 * survey and current choice arrive as instance state that screenBuilder puts under the same keys.
 * createBinding fills the list and scrolls near the current choice. Each row's click goes to
 * choiceSelected, which writes the answer and then calls goBackWithResult with the survey.
 */
package com.callevik.organizer.sell.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.components.kotlin.addDivider
import com.callevik.legacy.models.sell.Choice
import com.callevik.legacy.models.sell.Question
import com.callevik.legacy.models.sell.Survey
import com.callevik.legacy.viewmodel.NetworkEvent
import com.callevik.organizer.R
import com.callevik.organizer.databinding.SellCommonOptionSelectFragmentBinding
import com.callevik.organizer.sell.model.NetworkOperation
import com.callevik.shared.databinding.GenericPickerOverlayRowBinding
import com.callevik.shared.fragments.ModalFragment
import com.callevik.shared.utilities.ScreenBuilder

import dagger.hilt.android.AndroidEntryPoint

import kotlin.math.max

@AndroidEntryPoint
@ModalFragment
class SurveyOptionsFragment : Hilt_SurveyOptionsFragment<SellCommonOptionSelectFragmentBinding>() {
    @InstanceState("question", required = true) internal lateinit var question: Question
    /**
     * Compared by equality with each row's choice to decide whether that row shows its checkmark;
     * when null, no row is checked.
     */
    @InstanceState("current") var current: Choice? = null
    @InstanceState("survey", required = true) internal lateinit var survey: Survey

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SellCommonOptionSelectFragmentBinding {
        val binding = SellCommonOptionSelectFragmentBinding.inflate(inflater, container, false)
        // A null quantityAvailable counts as 1, so only choices with zero or fewer left are
        // dropped; a null choices list gives an empty list.
        val options: List<Choice> = question.choices?.filterNot { (it.quantityAvailable ?: 1) <= 0 }.orEmpty()
        binding.recyclerview.adapter = SimpleAdapter(options)
        binding.recyclerview.addDivider(true)
        binding.stateLayout.showContentState()

        //Scroll to the current selection
        current?.let { selection ->
            val position = max(options.indexOf(selection) - 2, 0)
            // Starts two rows above the selection so rows before it stay visible: index 5 scrolls
            // to 3. Index 0 or 1 clamps to 0, as does a selection missing from the filtered list
            // (indexOf gives -1).
            binding.recyclerview.scrollToPosition(position)
        }

        binding.modalToolbar.title.setText(question.questionText)
        binding.modalToolbar.closeButton.setOnClickListener { goBack() }
        binding.timeRemaining.init(this, sellViewModel)

        return binding
    }

    fun choiceSelected(choice: Choice) {
        // Writes into the survey held in this fragment's instance state, so the object handed back
        // already carries the answer.
        survey.stringAnswer = choice.id
        goBackWithResult(survey)
    }

    fun showEmptyState(@DrawableRes icon: Int, @StringRes text: Int, buttonClick: () -> Unit) {
        binding?.stateLayout?.showEmptyState(icon, getString(text), getString(R.string.ok), buttonClick)
    }

    override fun processNetworkEvent(event: NetworkEvent<NetworkOperation>) {
    }

    companion object {
        /**
         * The keys must equal the names in the InstanceState annotations on this fragment's fields
         * for the values to reach them.
         */
        fun screenBuilder(answer: String?, surveyItem: Survey, question: Question?, current: Choice?): ScreenBuilder {
            return ScreenBuilder(SurveyOptionsFragment::class.java)
                    .putExtra("current", answer)
                    .putExtra("survey", surveyItem)
                    .putExtra("question", question)
                    .putExtra("current", current)
        }
    }

    /**
     * Inner so that rows can read current and call choiceSelected; it lists the choices after the
     * quantity filter.
     */
    inner class SimpleAdapter(val items: List<Choice>) : RecyclerView.Adapter<SimpleHolder>() {
        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleHolder {
            val binding = GenericPickerOverlayRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return SimpleHolder(binding)
        }

        override fun onBindViewHolder(holder: SimpleHolder, position: Int) = holder.bind(items[position])
    }

    inner class SimpleHolder(internal val binding: GenericPickerOverlayRowBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Choice) {
            binding.text1.text = item.answerText
            // Only the row whose choice equals current shows the checkmark; the others are GONE,
            // so they take no space.
            binding.checkbox.visibility = if (current == item) View.VISIBLE else View.GONE

            binding.root.setOnClickListener { choiceSelected(item) }
        }
    }
}
