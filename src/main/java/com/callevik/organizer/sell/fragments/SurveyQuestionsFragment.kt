/*
 * Shows a paged survey form: page 0 holds the buyer questions and each later page the questions of
 * one attendee from surveyViewModel.attendees, every page being a SurveyQuestionsPageFragment made
 * by the inner adapter. The save button, the save menu, the last-page Next button and the accept
 * menu item all go through the debounced processButtonClicked. That call either leaves at once,
 * asks sellViewModel to upload the answers, or jumps to the first page with an error. Upload
 * progress comes back through processNetworkEvent, and server-side field errors are mapped back to
 * a page. surveyViewModel must be initialised in onCreate before createBinding reads the attendee
 * list.
 */
package com.callevik.organizer.sell.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.common.utilities.KeyboardUtils
import com.callevik.legacy.components.utilities.DebounceStrategy
import com.callevik.legacy.components.utilities.DebouncedCall
import com.callevik.legacy.components.utilities.animateLayoutChanges
import com.callevik.legacy.components.utilities.debounce
import com.callevik.legacy.models.attendee.Attendee
import com.callevik.legacy.network.utilities.transport.ArgumentsException
import com.callevik.legacy.viewmodel.NetworkEvent
import com.callevik.legacy.viewmodel.NetworkStatus
import com.callevik.organizer.R
import com.callevik.organizer.common.OrganizerComponent
import com.callevik.organizer.databinding.SellSurveyQuestionsFragmentBinding
import com.callevik.organizer.sell.model.NetworkOperation
import com.callevik.organizer.sell.model.SurveyViewModel
import com.callevik.shared.database.CountryDao
import com.callevik.shared.fragments.ModalFragment
import com.callevik.shared.ui.SnackbarTools
import com.callevik.shared.ui.setMenuIconOpacity
import com.callevik.shared.utilities.RequestCode
import com.callevik.shared.utilities.ScreenBuilder
import com.callevik.shared.utilities.createLazyViewModel
import com.callevik.shared.utilities.logAnalyticsEvent
import dagger.hilt.android.AndroidEntryPoint

/**
 * Screen to fill in survey questions
 */
@ModalFragment
@AndroidEntryPoint
class SurveyQuestionsFragment : Hilt_SurveyQuestionsFragment<SellSurveyQuestionsFragmentBinding>() {

    /**
     * Assigned only in createBinding; onCreateOptionsMenu reads it, so the menu must be built
     * after the binding or this throws.
     */
    private lateinit var pagerAdapter: SurveyPageAdapter

    /**
     * Restored from saved state under KEY_SHOW_WARNING, the same key screenBuilder uses for its
     * extra; it is read together with isBuyerMandatory to show the buyerRequired banner.
     */
    @InstanceState(KEY_SHOW_WARNING)
    var showWarning = false

    /**
     * Built lazily from the saved state, with the event service and country DAO passed to the view
     * model.
     */
    internal val surveyViewModel by createLazyViewModel(SurveyViewModel::class, { this }, { this }) {
        SurveyViewModel(
            savedState = it,
            eventService = OrganizerComponent.component.eventService,
            countryDao = CountryDao.get()
        )
    }

    /**
     * validateForm is set before the checks so that failed checks show their errors. The skip
     * check wins over the submit check, and the shipping address is sent only when sellViewModel
     * marks shipping as mandatory.
     */
    var processButtonClicked: DebouncedCall = debounce(DebounceStrategy.RUN_WAIT) {
        val activity = activity ?: return@debounce
        KeyboardUtils.hideKeyboard(activity)
        surveyViewModel.validateForm = true
        if (surveyViewModel.isValidToSkip()) {
            proceed()
            return@debounce
        }

        if (surveyViewModel.isValidToSubmit()) {
            sellViewModel.uploadSurvey(
                surveyItems = surveyViewModel.getAllSurveyItems(),
                basicData = surveyViewModel.basicData,
                shippingAddress = if (sellViewModel.shippingMandatory) surveyViewModel.shippingAddress else null
            )
        } else {
            // getString needs an attached fragment, so the snackbar is skipped when detached,
            // while the page jump below still runs.
            if (context != null) {
                SnackbarTools.newInstance(simpleWrapperActivity, getString(R.string.sell_survey_verify_form_message)).show()
            }

            navigateToErrorPage()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // An address already held by the delivery fills the form; without one the view model keeps
        // its own value.
        sellViewModel.delivery?.shippingAddress?.let {
            surveyViewModel.shippingAddress = it
        }
        // Runs before createBinding, whose page count and button states read attendees; context!!
        // throws if the fragment is not attached.
        surveyViewModel.init(context!!, sellViewModel)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SellSurveyQuestionsFragmentBinding {

        return SellSurveyQuestionsFragmentBinding.inflate(inflater, container, false).apply {

            // Landscape uses the modal toolbar with its own close and save controls, and portrait
            // uses the action bar with the options menu.
            modalToolbar.isVisible = isLandscape()
            toolbar.isVisible = !isLandscape()
            if (isLandscape()) {
                modalToolbar.title.setText(R.string.sell_survey_questions_title)
                modalToolbar.closeButton.setOnClickListener { goBack() }
                saveMenu.setOnClickListener { processButtonClicked() }
            } else {
                setToolbar(toolbar)
                setActionBarTitle(R.string.sell_survey_questions_title)
            }
            timeRemaining.init(this@SurveyQuestionsFragment, sellViewModel)

            pagerAdapter = SurveyPageAdapter()
            pager.adapter = pagerAdapter

            pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                // Example with 2 attendees: the count is 3, pages 0 and 1 label the button Next
                // and page 2 labels it Save. Page 1 is the first attendee page, and entering it
                // may copy the buyer data.
                override fun onPageSelected(position: Int) {
                    buttonBar.animateLayoutChanges(150L)
                    previousButton.isEnabled = position > 0
                    if (position < (surveyViewModel.attendees?.size ?: 0)) {
                        nextButton.text = getString(R.string.next)
                    } else {
                        nextButton.text = getString(R.string.save)
                    }

                    if (position == 1) {
                        surveyViewModel.copyBuyerToAttendeeIfNeeded()
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
            // With no attendees there is one page, so only the save bar shows; with more pages the
            // navigation bar and save menu show instead.
            buttonBar.isVisible = pagerAdapter.count > 1
            saveMenu.isVisible = pagerAdapter.count > 1
            saveBar.isVisible = pagerAdapter.count == 1
            previousButton.isEnabled = pager.currentItem > 0
            nextButton.isEnabled = pager.currentItem < (surveyViewModel.attendees?.size ?: 0)

            saveButton.setOnClickListener { processButtonClicked() }

            nextButton.setOnClickListener {
                // On the last page (index equal to the attendee count) Next submits; otherwise it
                // moves forward, capped at that last index.
                if (pager.currentItem == (surveyViewModel.attendees?.size ?: 0)) {
                    processButtonClicked()
                } else {
                    pager.currentItem = (pager.currentItem + 1).coerceAtMost(surveyViewModel.attendees?.size ?: 0)
                }
            }
            previousButton.setOnClickListener { pager.currentItem = (pager.currentItem - 1).coerceAtLeast(0) }

            // The banner shows only when both showWarning and isBuyerMandatory are true.
            buyerRequired.isGone = !showWarning || !sellViewModel.isBuyerMandatory
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Matches saveMenu in createBinding: a single page uses the save bar instead of the menu
        // item.
        if (pagerAdapter.count > 1) {
            inflater.inflate(R.menu.common_navigation_accept_fragment, menu)
            menu.setMenuIconOpacity(toolbarContext)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem) = if (item.itemId == R.id.navigation_accept) {
        processButtonClicked()
        true
    } else {
        super.onOptionsItemSelected(item)
    }

    override fun onCommonResultSuccess(requestCode: RequestCode, result: Any?) {
        // The view model gets the result before the base class handles it.
        surveyViewModel.onCommonResultSuccess(requestCode, result)
        super.onCommonResultSuccess(requestCode, result)
    }

    private fun proceed() {
        logAnalyticsEvent(AnalyticsAction.SUBMIT_QUESTIONS)
        goBackWithResult(true)
    }

    /**
     * Errors are checked before the operation, so an error for any operation goes to
     * onUploadFailed. Of the rest, only UPLOAD_SURVEY drives the loading state and completion.
     */
    override fun processNetworkEvent(event: NetworkEvent<NetworkOperation>) {
        val binding = binding ?: return
        if (event.status == NetworkStatus.ERROR) {
            onUploadFailed(event)
            return
        }
        when (event.operation) {
            NetworkOperation.UPLOAD_SURVEY -> {
                when (event.status) {
                    NetworkStatus.RUNNING -> binding.stateLayout.showLoadingState()
                    NetworkStatus.DONE -> proceed()
                    else -> {
                        // DO NOTHING
                    }
                }
            }
            else -> {
                // ignore
            }
        }
    }

    /**
     * The loader is replaced with content first. An ArgumentsException is mapped by the view model
     * to the first failing item; the jump and snackbar happen only when one is found. Any other
     * exception shows the generic network error dialog.
     */
    private fun onUploadFailed(event: NetworkEvent<NetworkOperation>) {
        val binding = binding ?: return
        val context = context ?: return

        binding.stateLayout.showContentState()

        val e = event.exception
        if (e is ArgumentsException) {
            val firstErrorId = surveyViewModel.processServerErrors(e)
            if (firstErrorId != null) {
                navigateToErrorPage(firstErrorId)
                SnackbarTools.newInstance(simpleWrapperActivity, getString(R.string.sell_survey_verify_form_message)).show()
            }
        } else {
            errorDialogs.showNetworkError(context, sellViewModel, event.operation, event)
        }
    }

    /**
     * Uses the given item id, else the first item flagged by local validation, and does nothing if
     * neither exists or no survey matches. An attendee at index 1 maps to page 2; an attendee id
     * not in the list gives -1 + 1 = page 0.
     */
    private fun navigateToErrorPage(itemParam: String? = null) {
        val binding = binding ?: return
        (itemParam ?: surveyViewModel.firstItemWithError())?.apply {
            val survey = surveyViewModel.getSurveyWithError(this) ?: return
            if (survey.attendeeId != null) {
                // Page 0 holds the buyer questions, attendee pages follow
                binding.pager.currentItem = surveyViewModel.attendees?.let { attendees ->
                    attendees.indexOfFirst { it.attendeeId == survey.attendeeId } + 1
                } ?: 0
            } else {
                binding.pager.currentItem = 0
            }
        }
    }

    /**
     * Page pager for collection of pages, consisting of buyer questions + pager for each attendee
     */
    inner class SurveyPageAdapter : FragmentStatePagerAdapter(childFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * One buyer page plus one per attendee; a null list gives 1.
         */
        override fun getCount(): Int = 1 + (surveyViewModel.attendees?.size ?: 0)

        /**
         * Position 0 passes a null attendee id for the buyer page; position n uses attendees[n -
         * 1].
         */
        override fun getItem(position: Int): Fragment {
            var attendee: Attendee? = null
            if (position != 0) {
                attendee = surveyViewModel.attendees?.get(position - 1)!!
            }
            return SurveyQuestionsPageFragment.makeListFragment(attendee?.attendeeId)
        }
    }

    companion object {
        private const val KEY_SHOW_WARNING = "SHOW_WARNING"

        /**
         * Tags the screen with the SELL analytics category.
         */
        fun screenBuilder(showWarning: Boolean = false) =
            ScreenBuilder(SurveyQuestionsFragment::class.java)
                .putExtra(KEY_SHOW_WARNING, showWarning)
                .setAnalyticsCategory(AnalyticsCategory.SELL)
    }
}
