/*
 * Hosts the guest-list add screen as a Compose view inside a view-binding layout. It reads a
 * required operation source and an optional guest list id and name from instance state, and hands
 * them to the injected factory that builds the view model. The fragment sends a resume event to
 * the view model on each resume and routes every effect the view model emits to the injected
 * effect handler while the view exists. The view model is created lazily, so the three state
 * fields must already hold their values when it is first touched from onViewCreated.
 */
package com.callevik.features.guestlist.ui.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.nightmode.IsNightModeEnabled
import com.callevik.features.guestlist.ui.contract.GuestListAddEffect
import com.callevik.features.guestlist.ui.contract.GuestListAddEffectHandler
import com.callevik.features.guestlist.ui.contract.GuestListAddEvent
import com.callevik.features.guestlist.ui.databinding.GuestListAddFragmentBinding
import com.callevik.features.guestlist.ui.model.GuestListOperationSource
import com.callevik.features.guestlist.ui.presentation.viewmodel.GuestListAddViewModel
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.shared.utilities.ScreenBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
internal class GuestListAddFragment : Hilt_GuestListAddFragment<GuestListAddFragmentBinding>() {

    @Inject
    internal lateinit var isNightModeEnabled: IsNightModeEnabled

    /**
     * Required key: the lateinit field throws if it is read before being set, and the view model
     * factory reads it.
     */
    @InstanceState(
        value = GUEST_LIST_OPERATION_SOURCE,
        required = true
    )
    private lateinit var source: GuestListOperationSource

    @InstanceState(
        value = GUEST_LIST_ID,
        required = false
    )
    /**
     * Stays null when the screen is built with the single-argument screenBuilder, which puts no id
     * extra.
     */
    private var guestListId: String? = null

    @InstanceState(
        value = GUEST_LIST_NAME,
        required = false
    )
    private var guestListName: String? = null

    @Inject
    internal lateinit var effectHandler: GuestListAddEffectHandler

    @Inject
    internal lateinit var viewModelFactory: GuestListAddViewModel.Factory

    /**
     * The factory lambda runs once, on first access, so later changes to source, guestListId or
     * guestListName do not reach an existing view model.
     */
    private val viewModel: GuestListAddViewModel by viewModels {
        GuestListAddViewModel.providesFactory(viewModelFactory, source, guestListId, guestListName)
    }

    /**
     * Set observers
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called after super so the view lifecycle owner used for collection exists.
        setObserver()
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, including a return to this screen, not only the first display.
        viewModel.event(GuestListAddEvent.OnResumeGuestListAddFragment)
    }

    private fun setObserver() {
        // Collection runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed and started again when the view is recreated.
        viewModel.effect.onEach {
            handleEffect(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Handle the effects emitted by the ViewModel
     *
     * @param effect The current effect
     */
    private fun handleEffect(effect: GuestListAddEffect) {
        // The fragment itself is passed along with the effect.
        effectHandler.handleEffect(this, effect)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): GuestListAddFragmentBinding {
        // attachToParent is false because the fragment attaches the returned root itself.
        return GuestListAddFragmentBinding.inflate(inflater, container, false).apply {
            composeView.apply {
                // Marks the Compose view as a single unit for fragment transitions.
                setTransitionGroup(true)
                // Disposes the composition when the view tree's lifecycle is destroyed, following
                // the fragment's view rather than window detachment.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )
                setContent {
                    // Night mode is read when the content is composed and picks the theme variant.
                    EBTheme(isNightModeEnabled()) {
                        GuestListAddScreen()
                    }
                }
            }
        }
    }

    companion object {
        private const val GUEST_LIST_ID = "guest_list_id"
        private const val GUEST_LIST_NAME = "guest_list_name"
        private const val GUEST_LIST_OPERATION_SOURCE = "guest_list_operation_source"

        @JvmStatic
        fun screenBuilder(source: GuestListOperationSource): ScreenBuilder {
            return ScreenBuilder(
                GuestListAddFragment::class.java
            )
                .setAnalyticsCategory(AnalyticsCategory.GUEST_LIST)
                .putExtra(
                    GUEST_LIST_OPERATION_SOURCE,
                    source
                )
        }

        @JvmStatic
        fun screenBuilder(source: GuestListOperationSource, guestListId: String, guestListName: String): ScreenBuilder {
            return ScreenBuilder(
                GuestListAddFragment::class.java
            )
                .setAnalyticsCategory(AnalyticsCategory.GUEST_LIST)
                .putExtra(
                    GUEST_LIST_ID,
                    guestListId
                )
                .putExtra(
                    GUEST_LIST_NAME,
                    guestListName
                )
                .putExtra(
                    GUEST_LIST_OPERATION_SOURCE,
                    source
                )
        }
    }
}
