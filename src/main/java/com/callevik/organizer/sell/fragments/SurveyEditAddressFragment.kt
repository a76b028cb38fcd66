/*
 * Lets the user edit a survey's address answer on a modal screen. createBinding shows the modal
 * toolbar in landscape or the action bar in portrait. It also fills in a blank address when the
 * survey has none, and makes taps on country or state open pickers for a result. Picker results
 * come back through onCommonResultSuccess, which writes the chosen code into survey.addressAnswer
 * and redraws the address view, while each typed edit is copied into the survey through
 * addressChanged. save copies the view's address into the survey and returns the survey; question
 * and survey are required instance state that screenBuilder supplies as extras before
 * createBinding runs.
 */
package com.callevik.organizer.sell.fragments

import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.common.utilities.ifNotNull
import com.callevik.legacy.models.common.Country
import com.callevik.legacy.models.common.Region
import com.callevik.legacy.models.sell.Question
import com.callevik.legacy.models.sell.Survey
import com.callevik.legacy.models.venue.VenueAddress
import com.callevik.legacy.viewmodel.NetworkEvent
import com.callevik.organizer.R
import com.callevik.organizer.common.fragments.CountryPickerFragment
import com.callevik.organizer.databinding.SellSurveyBuyerDetailsAddressFragmentBinding
import com.callevik.organizer.event.ui.fragments.RegionFragmentOverlay
import com.callevik.organizer.sell.model.NetworkOperation
import com.callevik.shared.fragments.ModalFragment
import com.callevik.shared.ui.setMenuIconOpacity
import com.callevik.shared.utilities.RequestCode
import com.callevik.shared.utilities.ScreenBuilder

import dagger.hilt.android.AndroidEntryPoint

private const val QUESTION = "question"
private const val SURVEY = "survey"

/**
 * Fragment for editing [Question]s of [Question.Type.ADDRESS] type
 * and answered by a [Survey] answer.
 */
@ModalFragment
@AndroidEntryPoint
class SurveyEditAddressFragment : Hilt_SurveyEditAddressFragment<SellSurveyBuyerDetailsAddressFragmentBinding>() {
    /**
     * Only questionText is used here, as the screen title.
     */
    @InstanceState(required = true, value = QUESTION)
    lateinit var question: Question

    /**
     * Changed in place by picker results, edits and save, and handed back to the caller by save.
     */
    @InstanceState(required = true, value = SURVEY)
    lateinit var survey: Survey

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SellSurveyBuyerDetailsAddressFragmentBinding {
        val binding = SellSurveyBuyerDetailsAddressFragmentBinding.inflate(inflater, container, false).apply {
            // Exactly one toolbar is visible: the modal toolbar in landscape, the regular toolbar
            // otherwise.
            modalToolbar.isVisible = isLandscape()
            toolbar.isGone = isLandscape()
        }
        // In landscape, closing and saving come from the modal toolbar and the saveMenu view; in
        // portrait, the accept item added in onCreateOptionsMenu triggers save.
        if (isLandscape()) {
            binding.modalToolbar.title.text = question.questionText
            binding.modalToolbar.closeButton.setOnClickListener { goBack() }
            binding.saveMenu.setOnClickListener { save() }
        } else {
            setToolbar(binding.toolbar)
            setActionBarTitle(question.questionText)
        }
        binding.timeRemaining.init(this, sellViewModel)

        // Seeding a blank address with the default country's code gives the country picker a code
        // to open with, and lets the !! on addressAnswer in onCommonResultSuccess succeed before
        // anything is typed.
        if (survey.addressAnswer == null) {
            survey.addressAnswer = VenueAddress(
                "",
                "",
                "",
                "",
                "",
                Country.getDefault().code
            )
        }

        binding.address.setAddress(survey.addressAnswer)
        binding.address.onCountryTappedListener = Runnable {
            val address = binding.address.address
            // The picker opens only when the view has an address with a non-null country;
            // otherwise the tap does nothing.
            address?.country?.let { countryCode ->
                CountryPickerFragment
                    .screenBuilder(countryCode)
                    .openForResult(activity, RequestCode.SELL_EDIT_COUNTRY)
            }
        }
        binding.address.onStateTappedListener = Runnable {
            val country = binding.address.address?.country
            val region = binding.address.address?.region
            // Both country and region are passed to ifNotNull, so a tap on state opens the region
            // picker only when the view's address has both.
            ifNotNull(country, region) { country, region ->
                RegionFragmentOverlay
                    .screenBuilder(country, region)
                    .openForResult(activity, RequestCode.SELL_EDIT_REGION)
            }
        }
        // Keeping the survey current on each edit means the redraw from survey.addressAnswer after
        // a picker result starts from the latest typed values.
        binding.address.onAddressChangeListener = { addressChanged() }

        return binding
    }

    override fun onCommonResultSuccess(requestCode: RequestCode, result: Any?) {
        // If the view is already gone, the result is dropped and super is not called either.
        val binding = binding ?: return

        when (requestCode) {
            RequestCode.SELL_EDIT_COUNTRY -> {
                // The result is cast to a nullable Country and then dereferenced with !!, so a
                // null result throws here.
                val country = result as Country?
                survey.addressAnswer!!.country = country!!.code
                // Redraws the address view so the newly picked country shows.
                binding.address.setAddress(survey.addressAnswer)
            }
            RequestCode.SELL_EDIT_REGION -> {
                val region = result as Region?
                survey.addressAnswer!!.region = region!!.code
                binding.address.setAddress(survey.addressAnswer)
            }
            else -> Unit
        }

        // Request codes other than the two picker codes reach the base class unchanged.
        super.onCommonResultSuccess(requestCode, result)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.common_navigation_accept_fragment, menu)
        menu.setMenuIconOpacity(toolbarContext)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The accept item saves and consumes the event; every other item goes to the base class.
        return if (item.itemId == R.id.navigation_accept) {
            save()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * With no view, nothing is saved and the screen stays open.
     */
    fun save() {
        val binding = binding ?: return

        survey.addressAnswer = binding.address.address
        goBackWithResult(survey)
    }

    /**
     * Does nothing once the view has been released.
     */
    private fun addressChanged() {
        val binding = binding ?: return

        survey.addressAnswer = binding.address.address
    }

    /**
     * This screen ignores all network events.
     */
    override fun processNetworkEvent(event: NetworkEvent<NetworkOperation>) {
        // Do nothing
    }

    companion object {
        /**
         * Returns a ScreenBuilder that can be used to create a new instance of
         * the [SurveyEditAddressFragment]
         *
         * @param survey   [Survey] answer related to the [Question] being edited in this fragment
         * @param question [Question] being edited in this fragment
         * @return [ScreenBuilder] constructed [SurveyEditAddressFragment]'s ScreenBuilder
         */
        @JvmStatic
        fun screenBuilder(survey: Survey, question: Question, analyticsCategory: AnalyticsCategory): ScreenBuilder {
            // Builds the launch with the survey under SURVEY and the question under QUESTION, the
            // two keys the required fields expect.
            return ScreenBuilder(SurveyEditAddressFragment::class.java)
                .putExtra(SURVEY, survey)
                .putExtra(QUESTION, question)
                .setAnalyticsCategory(analyticsCategory)
        }
    }
}
