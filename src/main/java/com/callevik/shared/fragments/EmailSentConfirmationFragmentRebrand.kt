/*
 * Shows the screen that confirms an email was sent for a password reset, account activation, magic
 * link or passwordless sign-in, with labels, image and behaviour chosen by the `Type` restored
 * from instance state. `createBinding` sets the toolbar, fills the labels and wires the resend,
 * open-mail and change-email clicks, and it can fire one send immediately when `sentEmailAction`
 * is set. Every send goes through `sendPasswordReset` and then `callEndpointByType`. Reset and
 * magic link call the profile service directly, while passwordless sends go through the
 * activity-scoped `SharedLoginViewModel`, and their result comes back to `onPasswordlessEmail`
 * through `passwordlessEmailEvent`. The companion `screenBuilder` overloads write extras under the
 * same keys that the `@InstanceState` fields read.
 */
package com.callevik.shared.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.activityViewModels
import com.callevik.android.analytics.Develytics
import com.callevik.android.analytics.develytics.DevelopmentAction
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.eventbus.EventBusHelper
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.ApplicationType
import com.callevik.legacy.common.utilities.applicationType
import com.callevik.legacy.common.utilities.serializedName
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.components.ui.LegacyToastManager
import com.callevik.legacy.components.utilities.resumed
import com.callevik.legacy.models.social.ExternalIdentity.Provider
import com.callevik.legacy.network.utilities.networking.suspendingNetworkCall
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.shared.R
import com.callevik.shared.databinding.EmailSentConfirmationFragmentRebrandBinding
import com.callevik.shared.livedata.ResourceState
import com.callevik.shared.login.analytics.LoginAnalytics
import com.callevik.shared.login.analytics.LoginAnalyticsAction
import com.callevik.shared.login.analytics.LoginAnalyticsDatadogAction
import com.callevik.shared.login.rebranding.analytics.EmailSentConfirmationRebrandInfo
import com.callevik.shared.login.rebranding.analytics.EmailSentConfirmationRebrandTrace
import com.callevik.shared.login.utils.LoginEvent
import com.callevik.shared.login.viewModel.SharedLoginViewModel
import com.callevik.shared.ui.setMenuIconOpacity
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.CallevikComponent
import com.callevik.shared.utilities.ScreenBuilder
import com.callevik.shared.utilities.logAnalyticsScreen
import com.callevik.shared.utilities.showToast
import com.google.gson.annotations.SerializedName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt entry point, so `develytics` and `loginAnalytics` are injected before `onViewCreated` and
 * the click handlers use them.
 */
@AndroidEntryPoint
class EmailSentConfirmationFragmentRebrand :
    Hilt_EmailSentConfirmationFragmentRebrand<EmailSentConfirmationFragmentRebrandBinding>() {

    /**
     * Filled from the "type" extra and marked required, and `setLabels` dereferences it with `!!`
     * while the view is being created. A fragment built without it therefore fails at
     * `createBinding`.
     */
    @InstanceState(value = "type", required = true)
    var type: Type? = null

    /**
     * When null, `sendPasswordReset` returns without any request, and the subtitle template is
     * formatted with null.
     */
    @InstanceState(value = "email", required = false)
    var email: String? = null

    /**
     * Only the provider overload of `screenBuilder` sets this. For `TYPE_RESET` it selects
     * `startPasswordResetLinking` over `startPasswordReset`, and `TYPE_MAGIC_LINK` sends nothing
     * without it.
     */
    @InstanceState(value = "socialProvider", required = false)
    var provider: Provider? = null

    /**
     * One-shot request to send as soon as the view is built. `setupFragment` clears it before
     * sending, so a later call on the same instance does not send a second email.
     */
    @InstanceState(value = "sentEmailAction", required = false)
    var sentEmailAction: Boolean = false
    /**
     * Scoped to the activity, so passwordless sends and their status events are shared with the
     * other login screens hosted there.
     */
    val sharedLoginViewModel: SharedLoginViewModel by activityViewModels()

    @Inject
    lateinit var develytics: Develytics

    @Inject
    lateinit var loginAnalytics: LoginAnalytics

    enum class Type {
        @SerializedName("reset")
        TYPE_RESET,

        @SerializedName("activate")
        TYPE_ACTIVATE,

        @SerializedName("magic_link")
        TYPE_MAGIC_LINK,

        @SerializedName("passwordless_soft")
        PASSWORDLESS_SOFT,

        @SerializedName("passwordless_hard")
        PASSWORDLESS_HARD
    }

    /**
     * Labels and listeners are set up here, before the view is returned, so they are in place by
     * the time `onViewCreated` runs.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): EmailSentConfirmationFragmentRebrandBinding {
        val binding =
            EmailSentConfirmationFragmentRebrandBinding.inflate(inflater, container, false)
        setToolbar(binding.toolbar)
        setupFragment(binding)
        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The trace runs from view creation until `stopTrace` in `onResume`, and the view info
        // stays open until `onDestroyView`.
        develytics.startTrace(trace = EmailSentConfirmationRebrandTrace.content)
        develytics.startView(viewInfo = EmailSentConfirmationRebrandInfo.info)

        // Observing with `viewLifecycleOwner` ends the observation when the view is destroyed.
        // Each status passes through the `resumed` wrapper before reaching `onPasswordlessEmail`.
        sharedLoginViewModel.passwordlessEmailEvent.observe(
            viewLifecycleOwner,
            resumed { v ->
                onPasswordlessEmail(v)
            }
        )
    }

    private fun setupFragment(binding: EmailSentConfirmationFragmentRebrandBinding) {
        binding.apply {
            // `resend` is true, so reset and magic-link sends end with a success toast.
            // Passwordless sends report through the view model instead.
            resendEmailVerification.setOnClickListener {
                type?.let { sendPasswordReset(it, true) }
            }
            setLabels(this)
            openEmailButton.setOnClickListener {
                openEmailApp()
            }
            // This automatic send also passes `resend` = true, so the first email requested
            // through `screenBuilder` shows the same success toast as a manual resend.
            type?.let {
                if (sentEmailAction) {
                    sentEmailAction = false
                    sendPasswordReset(it, true)
                }
            }
        }
    }

    /**
     * Chooses the resources by `type`, and for activation and passwordless screens also by app
     * type. Example: in the organizer app, `PASSWORDLESS_HARD` gets the organizer passwordless
     * title and verification description, while other apps get `never_lose_tickets` and
     * `login_link_passwordless_rebrand`.
     */
    private fun setLabels(binding: EmailSentConfirmationFragmentRebrandBinding) {
        val context = requireActivity()
        val isOrganizer = context.applicationType == ApplicationType.ORGANIZER
        when (type!!) {
            Type.TYPE_RESET -> {
                setLabelsValue(
                    binding = binding,
                    toolbarTitle = R.string.password_reset,
                    image = R.drawable.communication_mail,
                    title = R.string.email_sent_confirmation_reset_password_title,
                    subtitle = R.string.email_sent_confirmation_reset_password_subtitle_rebrand,
                    resendEmailVerification = R.string.email_sent_resend_verification_email
                )
            }

            Type.TYPE_ACTIVATE -> {
                setLabelsValue(
                    binding = binding,
                    toolbarTitle = R.string.email_sent_confirmation_finish_account,
                    image = R.drawable.communication_mail,
                    title = when {
                        isOrganizer -> R.string.organizer_app_email_sent_activate_account_title
                        else -> R.string.email_sent_confirmation_never_lose_tickets
                    },
                    subtitle = when {
                        isOrganizer -> R.string.organizer_app_email_sent_verification_account_description
                        else -> R.string.email_sent_confirmation_login_link_rebrand
                    },
                    resendEmailVerification = R.string.email_sent_resend_verification_email
                )
            }

            // Magic link alone uses `ic_mail_chunky_48dp` and has no organizer-specific wording.
            Type.TYPE_MAGIC_LINK -> {
                setLabelsValue(
                    binding = binding,
                    toolbarTitle = R.string.email_sent_confirmation_finish_account,
                    image = R.drawable.ic_mail_chunky_48dp,
                    title = R.string.email_sent_confirmation_never_lose_tickets,
                    subtitle = R.string.email_sent_confirmation_add_password,
                    resendEmailVerification = R.string.email_sent_resend_verification_email
                )
            }

            // Both passwordless types label the button with `email_sent_resend_link` rather than
            // the verification-email text.
            Type.PASSWORDLESS_SOFT -> {
                setLabelsValue(
                    binding = binding,
                    toolbarTitle = R.string.passworldess_find_tickets,
                    image = R.drawable.communication_mail,
                    title = when {
                        isOrganizer -> R.string.organizer_app_email_sent_passwordless_soft_account_title
                        else -> R.string.email_sent_confirmation_never_lose_tickets
                    },
                    subtitle = when {
                        isOrganizer -> R.string.organizer_app_email_sent_verification_account_description
                        else -> R.string.email_sent_confirmation_login_link_rebrand
                    },
                    resendEmailVerification = R.string.email_sent_resend_link
                )
            }

            Type.PASSWORDLESS_HARD -> {
                setLabelsValue(
                    binding = binding,
                    toolbarTitle = R.string.login_login_title,
                    image = R.drawable.communication_mail,
                    title = when {
                        isOrganizer -> R.string.organizer_app_email_sent_passwordless_soft_account_title
                        else -> R.string.email_sent_confirmation_never_lose_tickets
                    },
                    subtitle = when {
                        isOrganizer -> R.string.organizer_app_email_sent_verification_account_description
                        else -> R.string.email_sent_confirmation_login_link_passwordless_rebrand
                    },
                    resendEmailVerification = R.string.email_sent_resend_link
                )
            }
        }
    }

    /**
     * Applies the chosen resources and wires the change-email link, which needs `type` to decide
     * which screen to reopen.
     */
    private fun setLabelsValue(
        binding: EmailSentConfirmationFragmentRebrandBinding,
        @StringRes toolbarTitle: Int,
        @DrawableRes image: Int,
        @StringRes title: Int,
        @StringRes subtitle: Int,
        @StringRes resendEmailVerification: Int
    ) {
        // `getString` needs an attached fragment, so the method returns without setting labels or
        // the change-email listener when detached.
        if (context == null) {
            return
        }

        binding.image.setImageResource(image)
        binding.title.setText(getString(title))
        binding.subtitle.apply {
            // The subtitle resource is used as a format template with `email` as its only
            // argument. If `email` is null, a `%s` placeholder shows the text "null".
            setText(String.format(getString(subtitle), email))
        }
        binding.resendEmailVerification.setText(getString(resendEmailVerification))
        // Change-email first tracks the selection and goes back, and only then posts the event.
        // Passwordless types ask for the passwordless entry screen, and every other type asks for
        // email verification.
        binding.changeEmail.setOnClickListener {
            loginAnalytics.trackEmailSentEvent(
                action = LoginAnalyticsAction.CHANGE_EMAIL_SELECTED
            )
            onBackPressed()
            if (type == Type.PASSWORDLESS_SOFT || type == Type.PASSWORDLESS_HARD) {
                EventBusHelper.eventBus.post(
                    LoginEvent(
                        LoginEvent.Type.OPEN_PASSWORDLESS
                    )
                )
            } else {
                EventBusHelper.eventBus.post(
                    LoginEvent(
                        LoginEvent.Type.OPEN_EMAIL_VERIFICATION
                    )
                )
            }
        }
    }

    /**
     * Runs the request in a coroutine started by `launch`. Only `ConnectionException` is caught
     * here; it clears the loading state and shows the network error toast. Any other exception,
     * such as the `RuntimeException` raised for a null call, is not handled in this method.
     */
    private fun sendPasswordReset(type: Type, resend: Boolean = false) = launch {
        try {
            val email = email ?: return@launch
            callEndpointByType(type, provider, email, resend)
        } catch (e: ConnectionException) {
            showLoading(false)
            showToast(
                message = R.string.networking_issue_dialog_text,
                mode = LegacyToastManager.ToastMode.ERROR
            )
        }
    }

    private fun showLoading(isLoading: Boolean) {
        binding?.apply {
        }
    }

    /**
     * Dispatches on `type`: reset and magic link call the profile service and toast on resend,
     * passwordless hands off to the view model, and `TYPE_ACTIVATE` reaches `else` and sends
     * nothing.
     */
    private suspend fun callEndpointByType(
        type: Type,
        provider: Provider?,
        email: String,
        resend: Boolean
    ) {
        when (type) {
            Type.TYPE_RESET -> {
                showLoading(true)

                // With a social provider, the reset is requested with linking. Example: a reset
                // screen opened through the provider overload calls
                // `startPasswordResetLinking(email, provider)`.
                if (provider != null) {
                    // A null call object from the service is turned into a `RuntimeException`
                    // instead of being executed.
                    val call = CallevikComponent.component.profileService
                        .startPasswordResetLinking(
                            email,
                            provider
                        )
                        ?: throw RuntimeException("SimpleCall<${Unit::class.java.simpleName}> is null. Did you mock it properly? ")
                    // The blocking `execute` runs inside `suspendingNetworkCall`. A
                    // `ConnectionException` thrown from it skips the remaining steps, and
                    // `sendPasswordReset` handles it.
                    suspendingNetworkCall {
                        call.execute()
                    }
                } else {
                    val call = CallevikComponent.component.profileService
                        .startPasswordReset(email)
                        ?: throw RuntimeException("SimpleCall<${Unit::class.java.simpleName}> is null. Did you mock it properly? ")
                    suspendingNetworkCall {
                        call.execute()
                    }
                }
                // Reached only after the request returned without throwing, so the success toast
                // never follows a failed call.
                showLoading(false)
                if (resend) {
                    showToast(
                        R.string.reset_password_snackbar_email_sent,
                        LegacyToastManager.ToastMode.SUCCESS
                    )
                }
            }

            Type.TYPE_MAGIC_LINK -> {
                // Without a provider there is no value to send, so this returns without a request,
                // analytics or toast.
                if (provider == null) return
                showLoading(true)
                val call = CallevikComponent.component.profileService
                    .sendMagicLink(email, provider.serializedName!!)
                    ?: throw RuntimeException("SimpleCall<${Unit::class.java.simpleName}> is null. Did you mock it properly? ")
                suspendingNetworkCall {
                    call.execute()
                }
                // Logged after each successful magic-link send, including the automatic one, with
                // the provider's serialized name as label.
                loginAnalytics.trackMagicLinkEvent(
                    action = LoginAnalyticsAction.RESEND_MAGIC_LINK,
                    label = provider.serializedName
                )
                if (resend) {
                    showToast(
                        R.string.reset_password_snackbar_email_sent,
                        LegacyToastManager.ToastMode.SUCCESS
                    )
                }
                showLoading(false)
            }

            // Nothing is shown here. Loading, success and error states arrive through
            // `passwordlessEmailEvent` and are handled in `onPasswordlessEmail`.
            Type.PASSWORDLESS_SOFT, Type.PASSWORDLESS_HARD -> {
                loginAnalytics.trackPasswordlessLinkEvent(
                    action = LoginAnalyticsAction.PASSWORDLESS_EMAIL_RESEND
                )
                sharedLoginViewModel.sendPasswordlessEmail(email)
            }

            else -> {}
        }
    }

    /**
     * `ACTION_MAIN` with `CATEGORY_APP_EMAIL` opens the device's email app. If no activity
     * matches, `startActivity` throws and the error is only logged, without feedback to the user.
     */
    private fun openEmailApp() {
        try {
            val intent = Intent(Intent.ACTION_MAIN)
            intent.addCategory(Intent.CATEGORY_APP_EMAIL)
            startActivity(intent)
        } catch (e: Exception) {
            ELog.e("Error opening email app", e)
        }
    }

    /**
     * Returns when detached because the success message needs a context. The status drives the
     * loading state, a success toast, or error handling.
     */
    private fun onPasswordlessEmail(status: ResourceState<String>) {
        val context = context ?: return
        when (status) {
            is ResourceState.Running -> {
                showLoading(true)
            }

            is ResourceState.Success -> {
                showLoading(false)
                // `status.value` is formatted into the message. `PASSWORDLESS_SOFT` gets the soft
                // wording, and every other type, including `PASSWORDLESS_HARD`, gets the
                // hard-account wording.
                val message = when (type) {
                    Type.PASSWORDLESS_SOFT -> String.format(
                        context.getString(R.string.passwordless_email_sent_message),
                        status.value
                    )

                    else -> String.format(
                        context.getString(R.string.passwordless_email_sent_hard_account_message),
                        status.value
                    )
                }
                showToast(
                    message,
                    LegacyToastManager.ToastMode.SUCCESS
                )
            }

            is ResourceState.Error -> {
                showLoading(false)
                when (status.error.errorCode) {
                    // A rate-limit error logs a sign-in failure action and posts
                    // `HIT_RATE_LIMIT_REACH` with the email, so another part of the login flow can
                    // react. It shows no toast here.
                    ConnectionException.ErrorCode.HIT_RATE_LIMIT -> {
                        develytics.logAction(
                            action = DevelopmentAction(
                                feature = LoginAnalyticsDatadogAction.SIGNIN.value,
                                label = LoginAnalyticsDatadogAction.SIGNIN_FAILURE_RATE_LIMIT_HIT.value,
                            )
                        )
                        EventBusHelper.eventBus.post(
                            LoginEvent(
                                LoginEvent.Type.HIT_RATE_LIMIT_REACH,
                                email
                            )
                        )
                    }

                    else -> {
                        // Every other error code falls back to the generic network error toast.
                        showToast(
                            R.string.networking_issue_dialog_text,
                            LegacyToastManager.ToastMode.ERROR
                        )
                    }
                }
            }
        }
    }

    /**
     * Screen analytics are logged on each start for activation ("VerifySoftAcct") and for both
     * passwordless types. Reset and magic link log nothing here.
     */
    override fun onStart() {
        super.onStart()

        when (type) {
            Type.TYPE_ACTIVATE -> logAnalyticsScreen("VerifySoftAcct")
            Type.PASSWORDLESS_SOFT, Type.PASSWORDLESS_HARD -> logAnalyticsScreen(
                "PasswordlessConfirmation"
            )

            else -> {
                // do nothing
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Ends the trace started in `onViewCreated`, stopping it by the trace's key.
        develytics.stopTrace(key = EmailSentConfirmationRebrandTrace.content.key)
    }

    /**
     * Inflates the cancel menu, then adjusts the icon opacity against the toolbar context once
     * super has run.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.cancel_menu_chunky, menu)
        super.onCreateOptionsMenu(menu, inflater)
        menu.setMenuIconOpacity(toolbarContext)
    }

    /**
     * Cancel logs a BACK event only for the magic-link screen, then navigates back and consumes
     * the item. Any other item goes to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.cancel) {
            if (type == Type.TYPE_MAGIC_LINK) {
                Analytics.logAnalyticsEvent(
                    context,
                    AnalyticsCategory.MAGIC_LINK_SENT,
                    AnalyticsAction.BACK,
                    provider.serializedName
                )
            }
            goBack()
            return true
        } else {
            return super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroyView() {
        // Closes the view info opened in `onViewCreated` before super tears down the view.
        develytics.stopView(viewInfo = EmailSentConfirmationRebrandInfo.info)
        super.onDestroyView()
    }

    companion object {
        /**
         * `shouldSendEmail` becomes `sentEmailAction`, which makes the screen send the email as
         * soon as its view is built. No provider is set.
         */
        fun screenBuilder(
            type: Type,
            email: String? = null,
            shouldSendEmail: Boolean = false
        ): ScreenBuilder {
            return ScreenBuilder(EmailSentConfirmationFragmentRebrand::class.java)
                .setAnalyticsCategory(AnalyticsCategory.EMAIL_SENT_CONFIRMATION)
                .putExtra("type", type)
                .putExtra("email", email)
                .putExtra("sentEmailAction", shouldSendEmail)
        }

        /**
         * Sets the social provider needed by reset linking and magic links. `sentEmailAction` is
         * not written, so it stays false and nothing is sent automatically.
         */
        fun screenBuilder(
            type: Type,
            email: String? = null,
            provider: Provider
        ): ScreenBuilder {
            return ScreenBuilder(EmailSentConfirmationFragmentRebrand::class.java)
                .setAnalyticsCategory(AnalyticsCategory.EMAIL_SENT_CONFIRMATION)
                .putExtra("type", type)
                .putExtra("email", email)
                .putExtra("socialProvider", provider)
        }
    }
}
