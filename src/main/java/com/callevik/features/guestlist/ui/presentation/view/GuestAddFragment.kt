package com.callevik.features.guestlist.ui.presentation.view

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.nightmode.IsNightModeEnabled
import com.callevik.features.guestlist.ui.contract.GuestAddEffect
import com.callevik.features.guestlist.ui.contract.GuestAddEffectHandler
import com.callevik.features.guestlist.ui.contract.GuestAddEvent
import com.callevik.features.guestlist.ui.databinding.GuestAddFragmentBinding
import com.callevik.features.guestlist.ui.model.GuestListOperationSource
import com.callevik.features.guestlist.ui.presentation.viewmodel.GuestAddViewModel
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.shared.utilities.ScreenBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Form to add one guest to a guest list. The result of a successful add is the new guest, handed
 * back to the screen that opened this one.
 */
@AndroidEntryPoint
internal class GuestAddFragment : Hilt_GuestAddFragment<GuestAddFragmentBinding>() {

    @Inject
    internal lateinit var isNightModeEnabled: IsNightModeEnabled

    @Inject
    internal lateinit var viewModelFactory: GuestAddViewModel.Factory

    @Inject
    internal lateinit var effectHandler: GuestAddEffectHandler

    @InstanceState(value = GUEST_LIST_ID, required = true)
    private lateinit var guestListId: String

    @InstanceState(value = GUEST_LIST_OPERATION_SOURCE, required = true)
    private lateinit var source: GuestListOperationSource

    @InstanceState(value = IS_POST_GUEST_LIST_CREATION, required = false)
    private var isPostGuestListCreation: Boolean = false

    /**
     * Built on first access, after the instance state above is restored from the arguments.
     */
    private val viewModel: GuestAddViewModel by viewModels {
        GuestAddViewModel.providesFactory(viewModelFactory, source, isPostGuestListCreation, guestListId)
    }

    private val notificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                viewModel.event(GuestAddEvent.NotificationPermissionAllowed)
            } else {
                viewModel.event(GuestAddEvent.NotificationPermissionDenied)
                // Denied with no rationale left to show: the system will not ask again, so only
                // the settings page can grant it.
                if (!shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                    viewModel.event(GuestAddEvent.RequestNotificationFromSettings)
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setObserver()
    }

    override fun onResume() {
        super.onResume()
        viewModel.event(GuestAddEvent.OnResumeAddGuestFragment)
    }

    private fun setObserver() {
        viewModel.effect.onEach {
            handleEffect(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * The permission request needs this fragment's launcher, so it is answered here; every other
     * effect goes to the handler.
     */
    private fun handleEffect(effect: GuestAddEffect) {
        if (effect == GuestAddEffect.RequestNotificationPermission) {
            requestNotificationPermission()
        } else {
            effectHandler.handleEffect(this, effect)
        }
    }

    /**
     * Before Android 13 notifications need no runtime permission, so nothing is asked.
     */
    private fun requestNotificationPermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return
        val permission = Manifest.permission.POST_NOTIFICATIONS
        when {
            ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED -> Unit

            shouldShowRequestPermissionRationale(permission) ->
                viewModel.event(GuestAddEvent.RequestNotificationFromRational {
                    notificationPermissionLauncher.launch(permission)
                })

            else -> {
                viewModel.event(GuestAddEvent.TrackGuestDetailNotificationPopupView)
                notificationPermissionLauncher.launch(permission)
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): GuestAddFragmentBinding {
        return GuestAddFragmentBinding.inflate(inflater, container, false).apply {
            // The layout is an empty frame: the form is drawn by a compose view added into it.
            (root as ViewGroup).addView(
                ComposeView(inflater.context).apply {
                    setTransitionGroup(true)
                    setViewCompositionStrategy(
                        ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                    )
                    setContent {
                        EBTheme(isNightModeEnabled()) {
                            GuestAddScreen(viewModel)
                        }
                    }
                }
            )
        }
    }

    companion object {
        private const val GUEST_LIST_ID = "guest_list_id"
        private const val GUEST_LIST_OPERATION_SOURCE = "guest_list_operation_source"
        private const val IS_POST_GUEST_LIST_CREATION = "is_post_guest_list_creation"

        @JvmStatic
        fun screenBuilder(
            source: GuestListOperationSource,
            isPostGuestListCreation: Boolean,
            guestListId: String,
        ): ScreenBuilder {
            return ScreenBuilder(GuestAddFragment::class.java)
                .setAnalyticsCategory(AnalyticsCategory.GUEST_LIST)
                .putExtra(GUEST_LIST_OPERATION_SOURCE, source)
                .putExtra(IS_POST_GUEST_LIST_CREATION, isPostGuestListCreation)
                .putExtra(GUEST_LIST_ID, guestListId)
        }
    }
}
