/*
 * Shows one page of survey questions, tied to an optional attendee id, as a list. onCreate gets a
 * SurveyViewModel through parentFragmentViewModel, building it from the organizer component's
 * event service and CountryDao when one is needed. createBinding then passes that view model, the
 * host activity and the attendee id to SurveyQuestionsAdapter. makeListFragment builds the page
 * and puts the attendee id under the key the field reads.
 */
package com.callevik.organizer.sell.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.organizer.common.OrganizerComponent
import com.callevik.organizer.databinding.SellSurveyQuestionsPageBinding
import com.callevik.organizer.sell.model.SurveyViewModel
import com.callevik.organizer.sell.ui.SurveyQuestionsAdapter
import com.callevik.shared.database.CountryDao
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.utilities.ScreenBuilder
import com.callevik.shared.utilities.parentFragmentViewModel

class SurveyQuestionsPageFragment : CommonFragment<SellSurveyQuestionsPageBinding>() {
    @InstanceState("ATTENDEE") var attendeeId: String? = null
    /**
     * Set in onCreate; reading it before then throws UninitializedPropertyAccessException, so
     * createBinding depends on onCreate having run first.
     */
    lateinit var surveyViewModel: SurveyViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Shares the view model of the current parent screen, falling back to this fragment
        surveyViewModel = parentFragmentViewModel {
            SurveyViewModel(it, OrganizerComponent.getComponent().eventService, CountryDao.get())
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SellSurveyQuestionsPageBinding {
        val binding = SellSurveyQuestionsPageBinding.inflate(inflater, container, false)

        // apply returns the adapter itself, so the same instance whose init received this fragment
        // is the one attached to the list.
        binding.recyclerView.adapter = SurveyQuestionsAdapter(activity, surveyViewModel, attendeeId).apply { init(this@SurveyQuestionsPageFragment) }

        return binding
    }

    companion object {
        @JvmStatic
        fun makeListFragment(attendeeId: String?): SurveyQuestionsPageFragment {
            // The key must equal the one on attendeeId's InstanceState annotation; a null id is
            // passed through unchanged.
            return ScreenBuilder(SurveyQuestionsPageFragment::class.java)
                .putExtra("ATTENDEE", attendeeId)
                .createFragment() as SurveyQuestionsPageFragment
        }
    }
}
