/*
 * Hosts a card reader settings screen built with Compose inside a view-binding layout, driven by a
 * view model that takes events and exposes state and effect flows. The layout first shows a
 * Loading state. After the view is created, every state the view model emits replaces the screen
 * content, and a Load event starts the work. Effects go to an injected handler that receives this
 * fragment. A successful device-connect result either returns to the payment caller or reloads the
 * settings.
 */
package com.callevik.organizer.settings.wiseposcardreader.ui.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.nightmode.IsNightModeEnabled
import com.callevik.organizer.databinding.FragmentCardReaderSettingBinding
import com.callevik.organizer.organization.database.OrganizationDao
import com.callevik.organizer.settings.wiseposcardreader.ui.contract.CardReaderSettingEffectHandler
import com.callevik.organizer.settings.wiseposcardreader.ui.contract.CardReaderSettingEvent
import com.callevik.organizer.settings.wiseposcardreader.ui.contract.CardReaderSettingState
import com.callevik.organizer.settings.wiseposcardreader.ui.presentation.viewmodel.CardReaderSettingViewModel
import com.callevik.shared.utilities.RequestCode
import com.callevik.shared.utilities.ScreenBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@OptIn(ExperimentalMaterialApi::class)
@AndroidEntryPoint
class CardReaderSettingFragment : Hilt_CardReaderSettingFragment<FragmentCardReaderSettingBinding>() {

    companion object {
        /**
         * Arguments key written by screenBuilder and read back by isComingFromPayment.
         */
        private const val SOURCE_PAYMENT = "isComingFromPayment"

        fun screenBuilder(isComingFromPayment: Boolean) = ScreenBuilder(CardReaderSettingFragment::class.java)
            .putExtra(SOURCE_PAYMENT, isComingFromPayment)
    }

    @Inject
    internal lateinit var viewModelFactory: CardReaderSettingViewModel.Factory

    @Inject
    internal lateinit var cardReaderEffectSettingHandler: CardReaderSettingEffectHandler

    @Inject
    internal lateinit var isNightModeEnabled: IsNightModeEnabled

    /**
     * Built lazily with the current organization id, so it must first be used after the fragment
     * is attached, since requireContext throws before that.
     */
    private val viewModel: CardReaderSettingViewModel by viewModels {
        CardReaderSettingViewModel.providesFactory(
            viewModelFactory,
            OrganizationDao.getCurrentNonNullOrganizationId(requireContext())
        )
    }

    /**
     * Reads the bundle on each access; getBoolean gives false when the key is absent.
     */
    private val isComingFromPayment: Boolean get() = requireArguments().getBoolean(SOURCE_PAYMENT)

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCardReaderSettingBinding {
        val binding = FragmentCardReaderSettingBinding.inflate(inflater, container, false)
        binding.layout.apply {
            // Makes fragment transitions animate the layout as a single unit rather than its
            // children.
            isTransitionGroup = true
            // Keeps the composition alive until the fragment's view lifecycle ends, not just until
            // the view is detached.
            setViewCompositionStrategy(
                strategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                EBTheme(isNightModeEnabled()) {
                    // Placeholder until the first state from the view model replaces this content
                    // in handleStateChange.
                    CardReaderSettingScreen(state = CardReaderSettingState.Loading(), event = viewModel::event)
                }
            }
        }
        return binding
    }

    override fun onCommonResultSuccess(requestCode: RequestCode, result: Any?) {
        super.onCommonResultSuccess(requestCode, result)
        // The safe cast means a null or non-Boolean result is ignored, as is false.
        if (requestCode == RequestCode.WISEPOS_DEVICE_CONNECT && (result as? Boolean) == true) {
            if (isComingFromPayment) {
                goBackWithResult(true)
            } else {
                // The flag is always false in this branch, so this reloads the standalone settings
                // screen.
                viewModel.event(CardReaderSettingEvent.Load(isComingFromPayment))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collected in the view lifecycle scope, so collection stops when the view is destroyed
        // and restarts with a new view.
        viewModel.state
            .onEach(::handleStateChange)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.event(CardReaderSettingEvent.Load(isComingFromPayment))

        viewModel.effect
            .onEach { cardReaderEffectSettingHandler.handle(this, it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun handleStateChange(newState: CardReaderSettingState) {
        // Each state resets the whole content; if the binding is already null, the update is
        // skipped.
        binding?.layout?.setContent {
            EBTheme(isNightModeEnabled()) {
                CardReaderSettingScreen(state = newState, event = viewModel::event)
            }
        }
    }
}
