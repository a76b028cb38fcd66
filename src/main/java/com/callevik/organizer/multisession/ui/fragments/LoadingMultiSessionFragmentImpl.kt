package com.callevik.organizer.multisession.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.organizer.R
import com.callevik.organizer.multisession.ui.contract.MultiSessionLoadingEffect
import com.callevik.organizer.multisession.ui.contract.MultiSessionLoadingUiState
import com.callevik.organizer.multisession.ui.viewmodel.MultiSessionLoadingViewModel
import com.callevik.shared.databinding.CommonStatefulRecyclerviewFragmentBinding
import com.callevik.shared.utilities.ScreenBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Loads the selected sessions of a multi-session event through [MultiSessionLoadingViewModel],
 * then opens the multi-session attendee list in its place.
 */
@AndroidEntryPoint
class LoadingMultiSessionFragment : Hilt_LoadingMultiSessionFragment<CommonStatefulRecyclerviewFragmentBinding>() {

    @Inject
    lateinit var viewModelFactory: MultiSessionLoadingViewModel.Factory

    @InstanceState(required = true, value = ARG_PRIMARY_SESSION_ID)
    private lateinit var primarySessionId: String

    private val viewModel by viewModels<MultiSessionLoadingViewModel> {
        MultiSessionLoadingViewModel.providesFactory(viewModelFactory, primarySessionId)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): CommonStatefulRecyclerviewFragmentBinding {
        return CommonStatefulRecyclerviewFragmentBinding.inflate(inflater, container, false).also { binding ->
            setToolbar(binding.toolbar)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.uiState.collect { render(it) } }
                launch { viewModel.effect.collect { handleEffect(it) } }
            }
        }
    }

    private fun render(uiState: MultiSessionLoadingUiState) {
        val binding = binding ?: return
        val errorMessageRes = uiState.errorMessageRes
        when {
            uiState.isLoading -> binding.stateLayout.showLoadingState()
            errorMessageRes == null -> binding.stateLayout.showContentState()
            // A network error can be retried; any other error (no check-in permission) cannot.
            uiState.isCtaVisible -> binding.stateLayout.showErrorState(
                R.drawable.ic_error_24,
                errorMessageRes
            ) { viewModel.retry() }
            else -> binding.stateLayout.showEmptyState(R.drawable.ic_error_24, getString(errorMessageRes))
        }
    }

    private fun handleEffect(effect: MultiSessionLoadingEffect) {
        val activity = activity ?: return
        when (effect) {
            MultiSessionLoadingEffect.NavigateToMultiSessionAttendees ->
                MultiSessionAttendeesFragment.screenBuilder().openAsMainView(activity)

            MultiSessionLoadingEffect.NavigateBack -> goBack()
        }
    }

    companion object {
        @JvmStatic
        fun screenBuilder(primarySessionId: String): ScreenBuilder {
            return ScreenBuilder(LoadingMultiSessionFragment::class.java)
                .putExtra(ARG_PRIMARY_SESSION_ID, primarySessionId)
        }
    }
}
