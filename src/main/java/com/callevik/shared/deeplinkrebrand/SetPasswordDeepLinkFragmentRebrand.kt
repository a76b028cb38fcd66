/*
 * Fragment opened from a set-password deep link; the `hash` field is restored under the same
 * `set_password_hash` key that `screenBuilder` puts in its extras. A Compose screen is redrawn
 * from a `MutableStateFlow` each time the state changes, and the screen's listeners either update
 * that flow, post a skip event or call `setPassword`. `setPassword` sends the password and hash to
 * the activity-scoped `SharedLoginViewModel`. The result comes back through that view model's
 * `passwordlessLoginEvent`, and on success it leads to a toast and a Smart Lock save.
 */
package com.callevik.shared.deeplinkrebrand

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.callevik.android.analytics.Develytics
import com.callevik.android.marmalade.MarmaladeTheme
import com.callevik.android.marmalade.dimension.MarmaladeSpacing
import com.callevik.android.marmalade.textfield.HelperState
import com.callevik.android.marmalade.textfield.TextFieldState
import com.callevik.auth.CredentialsStorage
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.eventbus.EventBusHelper
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.common.utilities.nullIfNullOrEmpty
import com.callevik.legacy.components.ui.LegacyToastManager
import com.callevik.legacy.components.utilities.resumed
import com.callevik.legacy.models.common.UserProfile
import com.callevik.platform.logger.Logger
import com.callevik.shared.R
import com.callevik.shared.databinding.PasswordlessSetPasswordRebrandBinding
import com.callevik.shared.deeplinkrebrand.analytics.SetPasswordRebrandInfo
import com.callevik.shared.deeplinkrebrand.analytics.SetPasswordRebrandTrace
import com.callevik.shared.fragments.NewIntentAware
import com.callevik.shared.livedata.ResourceState
import com.callevik.shared.login.analytics.LoginAnalytics
import com.callevik.shared.login.analytics.LoginAnalyticsAction
import com.callevik.shared.login.rebranding.views.SetPasswordDeeplinkScreenRebrand
import com.callevik.shared.login.rebranding.views.SetPasswordListeners
import com.callevik.shared.login.rebranding.views.SetPasswordState
import com.callevik.shared.login.utils.LoginCredentials
import com.callevik.shared.login.utils.LoginEvent
import com.callevik.shared.login.viewModel.SharedLoginViewModel
import com.callevik.shared.utilities.ScreenBuilder
import com.callevik.shared.utilities.showToast
import com.callevik.shared.utilities.smartlock.SmartLockSharedViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

@AndroidEntryPoint
class SetPasswordDeepLinkFragmentRebrand : Hilt_SetPasswordDeepLinkFragmentRebrand<PasswordlessSetPasswordRebrandBinding>(), NewIntentAware {
    companion object {
        @JvmStatic
        fun screenBuilder(hashToken: String?): ScreenBuilder {
            return ScreenBuilder(SetPasswordDeepLinkFragmentRebrand::class.java)
                .setAnalyticsCategory(AnalyticsCategory.PASSWORDLESS_SET_PASSWORD)
                .putExtra("passwordless_show_skip", true)
                .putExtra("set_password_hash", hashToken)
        }
    }

    @Inject
    protected lateinit var credentialsStorage: CredentialsStorage

    @Inject
    lateinit var develytics: Develytics

    /**
     * `required = false` lets this stay null when the key is absent, and it is read only in
     * `setPassword`.
     */
    @InstanceState(required = false, value = "set_password_hash")
    var hash: String? = null

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var loginAnalytics: LoginAnalytics

    private val smartLockViewModel: SmartLockSharedViewModel by activityViewModels()
    private val sharedLoginViewModel: SharedLoginViewModel by activityViewModels()
    /**
     * Holds the screen state and starts with empty password text and both flags false. After
     * creation, only the `onPasswordSet` listener changes it.
     */
    private val state = MutableStateFlow(
        SetPasswordState(
            TextFieldState.Regular(
                label = { stringResource(id = R.string.enter_password_password_login_hint_rebrand) },
                text = { "" },
            ),
            HelperState.None,
            false,
            false
        )
    )

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PasswordlessSetPasswordRebrandBinding {
        val binding = PasswordlessSetPasswordRebrandBinding.inflate(inflater, container, false)
        develytics.startTrace(SetPasswordRebrandTrace.content)
        develytics.startView(SetPasswordRebrandInfo.info)
        val listeners = createPasswordListeners()
        setToolbar(binding.toolbar)
        // Cleared after `setToolbar`, so the toolbar shows no navigation icon.
        binding.toolbar.navigationIcon = null
        // Each new state calls `setContent` again, replacing the composition with one built from
        // that state. The collection runs in the view lifecycle's scope, so it ends with the view.
        state
            .onEach { password ->
                binding.headerCompose.setContent {
                    MarmaladeTheme {
                        SetPasswordDeeplinkScreenRebrand(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(horizontal = MarmaladeSpacing.Medium)
                                .padding(top = MarmaladeSpacing.Medium),
                            state = password,
                            listeners = listeners
                        )
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        return binding
    }

    private  fun createPasswordListeners(): SetPasswordListeners {
        return SetPasswordListeners(
            onSetPasswordClicked = { setPassword() },
            onSkipClicked = { EventBusHelper.eventBus.post(LoginEvent(LoginEvent.Type.SKIP)) },
            onPasswordSet = { newPassword -> state.update { it.updatePassword(newPassword) } }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sharedLoginViewModel.passwordlessLoginEvent.observe(viewLifecycleOwner, resumed { state: ResourceState<UserProfile> ->
            onPasswordlessLogin(
                state
            )
        })
        // Stops the trace started in `createBinding`, so it spans binding creation up to this
        // point.
        develytics.stopTrace(SetPasswordRebrandTrace.content.key)
    }

    private fun onPasswordlessLogin(state: ResourceState<UserProfile>) {
        // The password is read from the current screen state, not from the event. If the field is
        // empty, this returns before the result is checked, so a successful login then shows no
        // toast and saves nothing.
        val validPassword = this.state.value.password.toString().nullIfNullOrEmpty() ?: return

        // The success toast and Smart Lock credentials follow only a successful login; the
        // credentials are paired with the email from the returned profile.
        if (state is ResourceState.Success) {
            showToast(R.string.reset_password_success, LegacyToastManager.ToastMode.SUCCESS)
            smartLockViewModel.saveCredentials(
                LoginCredentials(
                    email = state.value.email,
                    password = validPassword
                )
            )
        }
    }

    private fun setPassword() {
        val hash = this.hash
        // Without a hash no request can be made, so the user gets an error toast and no analytics
        // event is sent.
        if (hash == null) {
            showToast(R.string.magic_link_and_login_failure, LegacyToastManager.ToastMode.ERROR)
            return
        }

        // If the fragment is not attached to a context, the click does nothing.
        val context = context ?: return
        // With an empty field, `nullIfNullOrEmpty` yields null and the click returns silently,
        // without tracking or a request.
        val validPassword = this.state.value.password.toString().nullIfNullOrEmpty() ?: return

        // Tracked only once both the hash and the password checks have passed.
        loginAnalytics.trackEvent(LoginAnalyticsAction.PASSWORDLES_SET_PASSWORD_CLICKED)

        // The outcome is not returned here; it arrives later through `passwordlessLoginEvent`,
        // observed in `onViewCreated`.
        sharedLoginViewModel.setPasswordForPasswordless(context, validPassword, hash, true)
    }

    /**
     * New intents are ignored, so a second deep link does not replace the current hash.
     */
    override fun onNewIntent() {
        // Do Nothing
    }

    override fun onDestroyView() {
        // Ends the view tracking started in `createBinding`, before the base class tears down the
        // view.
        develytics.stopView(SetPasswordRebrandInfo.info)
        super.onDestroyView()
    }
}
