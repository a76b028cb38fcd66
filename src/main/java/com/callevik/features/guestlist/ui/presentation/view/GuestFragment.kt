/*
 * Hosts the guest-listing Compose screen inside the fragment's binding and connects it to
 * GuestsListingViewModel. The companion builders put the list id and name, plus an optional source
 * and add-guest flag, into extras, and the @InstanceState fields read them back. The view model is
 * created lazily from the two required values. Effects it emits are collected for the view's
 * lifetime and passed to the injected handler, while resume and screen results are sent to it as
 * events.
 */
package com.callevik.features.guestlist.ui.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.nightmode.IsNightModeEnabled
import com.callevik.features.guestlist.ui.contract.GuestsListingEffectHandler
import com.callevik.features.guestlist.ui.contract.GuestsListingEvent
import com.callevik.features.guestlist.ui.databinding.GuestsListingFragmentBinding
import com.callevik.features.guestlist.ui.model.GuestListOperationSource
import com.callevik.features.guestlist.ui.presentation.viewmodel.GuestsListingViewModel
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.utilities.RequestCode
import com.callevik.shared.utilities.ScreenBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class GuestFragment() : CommonFragment<GuestsListingFragmentBinding>() {

    companion object {

        private const val GUEST_LIST_ID = "guest_list_id"
        private const val GUEST_LIST_NAME = "guest_list_name"
        private const val GUEST_LIST_OPERATION_SOURCE = "guest_list_operation_source"
        private const val START_ADD_GUEST_FLOW = "start_add_guest_flow"

        /**
         * Leaves source null and the flag false, so onResume only ever sends OnResumeGuestFragment
         * for screens built this way.
         */
        fun screenBuilder(guestListId: String, guestListName: String): ScreenBuilder {
            return ScreenBuilder(GuestFragment::class.java)
                .putExtra(GUEST_LIST_ID, guestListId)
                .putExtra(GUEST_LIST_NAME, guestListName)
        }

        /**
         * With startAddGuestFlow true and a source given, the add-guest flow starts once, on the
         * first resume.
         */
        fun screenBuilder(
            source: GuestListOperationSource,
            guestListId: String,
            guestListName: String,
            startAddGuestFlow: Boolean
        ): ScreenBuilder {
            return ScreenBuilder(GuestFragment::class.java)
                .putExtra(GUEST_LIST_OPERATION_SOURCE, source)
                .putExtra(GUEST_LIST_ID, guestListId)
                .putExtra(GUEST_LIST_NAME, guestListName)
                .putExtra(START_ADD_GUEST_FLOW, startAddGuestFlow)
        }
    }

    @Inject internal lateinit var isNightModeEnabled: IsNightModeEnabled

    @Inject internal lateinit var viewModelFactory: GuestsListingViewModel.Factory

    @Inject internal lateinit var effectHandler: GuestsListingEffectHandler

    @InstanceState(required = true, value = GUEST_LIST_ID)
    private lateinit var guestListId: String

    @InstanceState(required = true, value = GUEST_LIST_NAME)
    private lateinit var guestListName: String

    @InstanceState(required = false, value = GUEST_LIST_OPERATION_SOURCE)
    private var source: GuestListOperationSource? = null

    @InstanceState(required = false, value = START_ADD_GUEST_FLOW)
    private var startAddGuestFlow = false

    /**
     * The factory lambda runs on first access, so guestListId and guestListName must already be
     * set by then; reading either lateinit before that throws.
     */
    private val viewModel: GuestsListingViewModel by viewModels {
        GuestsListingViewModel.providesFactory(
            assistedFactory = viewModelFactory,
            guestListId = guestListId,
            guestListName = guestListName
        )
    }

    override fun onResume() {
        super.onResume()
        if (startAddGuestFlow) {
            // The flag is cleared before sending, so later resumes, such as returning from another
            // screen, do not restart the flow. It is also cleared when source is null, in which
            // case nothing is sent.
            startAddGuestFlow = false
            source?.run {
                viewModel.event(GuestsListingEvent.StartAddGuestFlowPostGuestListCreation(this))
            }
        }

        // Sent on every resume, after the add-guest event when both apply.
        viewModel.event(GuestsListingEvent.OnResumeGuestFragment)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): GuestsListingFragmentBinding {
        // Inflated without the container, so no parent layout params are applied.
        val binding = GuestsListingFragmentBinding.inflate(inflater)
        with(binding.composeView) {
            isTransitionGroup = true
            // Ties disposal of the composition to the view's lifecycle owner, so the UI is torn
            // down with the fragment's view rather than on window detach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                EBTheme(
                    nightMode = isNightModeEnabled(),
                    content = {
                        GuestsListingScreen(
                            viewModel = viewModel
                        )
                    }
                )
            }
        }

        return binding
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        setObserver()
    }

    private fun setObserver() {
        // Collecting in the view lifecycle scope cancels it when the view is destroyed, and each
        // onViewCreated starts a fresh collection. Effects are therefore handled only while a view
        // exists.
        viewModel.effect
            .onEach { effect ->
                effectHandler.handle(this, effect)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Forwards the request code and result unchanged, leaving the view model to decide what each
     * result means.
     */
    override fun onCommonResultSuccess(requestCode: RequestCode, result: Any?) {
        super.onCommonResultSuccess(requestCode, result)
        viewModel.event(
            GuestsListingEvent.HandleResultSuccess(
                requestCode,
                result
            )
        )
    }
}
