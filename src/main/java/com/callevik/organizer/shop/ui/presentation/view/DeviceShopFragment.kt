/*
 * Shows a Compose shop screen inside a fragment's bound layout. A load request goes to the view
 * model when the fragment is created. Each emitted state replaces the layout's Compose content.
 * Effects go to an injected handler. Both flows are collected only while the fragment's view
 * exists, and a preview is shown until the first state arrives.
 */
package com.callevik.organizer.shop.ui.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.nightmode.IsNightModeEnabled
import com.callevik.organizer.databinding.FragmentDeviceShopBinding
import com.callevik.organizer.shop.ui.contract.DeviceShopEvent
import com.callevik.organizer.shop.ui.contract.DeviceShopState
import com.callevik.organizer.shop.ui.presentation.viewmodel.DeviceShopEffectHandler
import com.callevik.organizer.shop.ui.presentation.viewmodel.DeviceShopViewModel
import com.callevik.shared.utilities.ScreenBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
internal class DeviceShopFragment : Hilt_DeviceShopFragment<FragmentDeviceShopBinding>() {

    @Inject
    internal lateinit var deviceShopEffectHandler: DeviceShopEffectHandler

    @Inject
    internal lateinit var isNightModeEnabled: IsNightModeEnabled

    internal val viewModel: DeviceShopViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sent in onCreate rather than onViewCreated, so the load is requested once per fragment
        // instance and not each time the view is recreated.
        viewModel.event(DeviceShopEvent.Load)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collected in the view lifecycle scope, so collection is cancelled when the view is
        // destroyed and starts again for a new view.
        viewModel.state
            .onEach { handleStateChange(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // The fragment itself is passed so the handler can act on it.
        viewModel.effect
            .onEach { deviceShopEffectHandler.handle(this, it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun handleStateChange(newState: DeviceShopState) {
        // If the binding is null the state is dropped; otherwise the whole content is replaced,
        // reading rent mode from the view model when it composes.
        binding?.layout?.setContent {
            EBTheme(
                isNightModeEnabled()
            ) {
                DeviceShopScreen(
                    state = newState,
                    isRentEnabled = viewModel.isRentModeEnabled(),
                    onToggleRentMode = { viewModel.toggleRentMode() }
                )
            }
        }
    }

    companion object {
        fun screenBuilder() = ScreenBuilder(DeviceShopFragment::class.java)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDeviceShopBinding =
        FragmentDeviceShopBinding.inflate(inflater, container, false).also {
            it.layout.apply {
                // Makes the layout move as a single unit in fragment transitions.
                isTransitionGroup = true
                // Ties disposal of the composition to the view tree's lifecycle rather than to
                // window detach.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                // Initial content shown until the first state arrives
                setContent {
                    EBTheme(
                        isNightModeEnabled(),
                        content = { DeviceShopScreenPreview() }
                    )
                }
            }
        }
}
