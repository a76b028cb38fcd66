package com.callevik.features.wiseposreader.ui.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.nightmode.IsNightModeEnabled
import com.callevik.features.wiseposreader.ui.analytics.WiseposAnalytics
import com.callevik.features.wiseposreader.ui.contract.WiseposShopEffectHandler
import com.callevik.features.wiseposreader.ui.contract.WiseposShopEffects
import com.callevik.features.wiseposreader.ui.contract.WiseposShopEvents
import com.callevik.features.wiseposreader.ui.contract.WiseposShopViewState
import com.callevik.features.wiseposreader.ui.databinding.FragmentWiseposShopBinding
import com.callevik.features.wiseposreader.ui.presentation.viewmodel.WiseposShopViewModel
import com.callevik.shared.fragments.CommonFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Where to get a WisePOS E reader: rent it from a trusted vendor or buy it. The screen shows its
 * loading state until the view model answers the Load event.
 */
@AndroidEntryPoint
class WiseposShopFragment : CommonFragment<FragmentWiseposShopBinding>() {

    @Inject
    internal lateinit var isNightModeEnabled: IsNightModeEnabled

    @Inject
    internal lateinit var wiseposShopEffectHandler: WiseposShopEffectHandler

    @Inject
    internal lateinit var wiseposAnalytics: WiseposAnalytics

    private val viewModel by viewModels<WiseposShopViewModel>()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentWiseposShopBinding = FragmentWiseposShopBinding.inflate(
        inflater,
        container,
        false
    ).also { binding ->
        binding.layout.apply {
            setTransitionGroup(true)
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                EBTheme(isNightModeEnabled()) {
                    WiseposShopScreen(WiseposShopViewState.Loading)
                }
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.state
            .onEach { newState: WiseposShopViewState ->
                handleStateChange(newState)
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.effect
            .onEach { effect: WiseposShopEffects ->
                wiseposShopEffectHandler.handle(this, effect)
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.event(WiseposShopEvents.Load)
    }

    private fun handleStateChange(newState: WiseposShopViewState) {
        binding?.layout?.setContent {
            EBTheme(isNightModeEnabled()) {
                WiseposShopScreen(newState)
            }
        }
    }
}
