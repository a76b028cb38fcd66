/*
 * Shows the screen that tells the user an email was sent, picks its labels and icon by Type, and
 * sends or resends that email. Binding creation sets the toolbar and calls setupFragment, which
 * wires the buttons, fills the labels and, when sentEmailAction is set, sends once right away.
 * Each send runs through sendPasswordReset and callEndpointByType. Reset and magic-link types call
 * the profile service directly and toggle the loading state themselves. Passwordless types hand
 * off to the activity-scoped SharedLoginViewModel, and its passwordlessEmailEvent, observed from
 * onViewCreated, drives loading, toasts and the rate-limit event. The Develytics trace opens in
 * onViewCreated and closes in onResume, and the view opens there and closes in onDestroyView.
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
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.eventbus.EventBusHelper
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.serializedName
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.components.ui.LegacyToastManager
import com.callevik.legacy.components.utilities.resumed
import com.callevik.legacy.models.social.ExternalIdentity
import com.callevik.legacy.network.utilities.networking.executeSuspending
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.shared.R
import com.callevik.shared.databinding.EmailSentConfirmationFragmentBinding
import com.callevik.shared.livedata.ResourceState
import com.callevik.shared.login.analytics.EmailSentConfirmationLegacyInfo
import com.callevik.shared.login.analytics.EmailSentConfirmationLegacyTrace
import com.callevik.shared.login.analytics.LoginAnalytics
import com.callevik.shared.login.analytics.LoginAnalyticsAction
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
 * This fragment displays the email sent confirmation screen that lets the user know what their next
 * step is.
 * The [Type] passed in decides which labels are shown and which endpoint gets called when the
 * email is resent.
 *
 * To create this fragment, use one of the screenBuilder() functions.
 *
 * When sentEmailAction is set, the email is sent as soon as the screen is set up.
 */
@AndroidEntryPoint
class EmailSentConfirmationFragment :
    Hilt_EmailSentConfirmationFragment<EmailSentConfirmationFragmentBinding>() {
    /**
     * Read from the "type" key that both screenBuilder functions put. It decides the labels, which
     * endpoint a send calls, the analytics screen tag and what the change-email and cancel actions
     * do.
     */
    @InstanceState(value = "type", required = true)
    var type: Type? = null

    /**
     * Optional. When it is null, sendPasswordReset returns before calling any endpoint, so no
     * email is sent. It is also formatted into the subtitle text.
     */
    @InstanceState(value = "email", required = false)
    var email: String? = null

    /**
     * Stored under "socialProvider", which only the second screenBuilder sets. For TYPE_RESET a
     * non-null value selects the linking endpoint, and TYPE_MAGIC_LINK sends nothing while it is
     * null.
     */
    @InstanceState(value = "socialProvider", required = false)
    var provider: ExternalIdentity.Provider? = null

    /**
     * Set from shouldSendEmail in the first screenBuilder. setupFragment clears it before sending,
     * so a later view recreation on the same instance does not send a second email.
     */
    @InstanceState(value = "sentEmailAction", required = false)
    var sentEmailAction = false

    @Inject
    lateinit var loginAnalytics: LoginAnalytics

    @Inject
    lateinit var develytics: Develytics

    /**
     * Scoped to the activity, so it is shared with other fragments of that activity. Passwordless
     * sends go through it, and their progress and result come back as passwordlessEmailEvent.
     */
    val sharedLoginViewModel: SharedLoginViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Closed by stopTrace in onResume, and the view started next is closed in onDestroyView.
        develytics.startTrace(EmailSentConfirmationLegacyTrace.content)
        develytics.startView(EmailSentConfirmationLegacyInfo.info)

        // Observed with the view lifecycle owner. Each emitted ResourceState is passed to
        // onPasswordlessEmail, which maps it to loading, a toast or a rate-limit event.
        sharedLoginViewModel.passwordlessEmailEvent.observe(
            viewLifecycleOwner,
            resumed { event ->
                onPasswordlessEmail(event)
            }
        )
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = EmailSentConfirmationFragmentBinding.inflate(inflater, container, false).also { dataBinding ->
        setToolbar(dataBinding.toolbar)
        // Runs after setToolbar, so the title set later in setLabelsValue is applied once the
        // toolbar is in place.
        setupFragment(dataBinding)
    }

    private fun setupFragment(dataBinding: EmailSentConfirmationFragmentBinding) {
        // Manual resend. It passes resend = true, which lets callEndpointByType show the success
        // toast for reset and magic-link types.
        dataBinding.resendEmailVerification.setOnClickListener {
            type?.let {
                sendPasswordReset(it, true)
            }
        }

        setLabels(dataBinding)
        dataBinding.openEmailButton.setOnClickListener {
            openEmailApp()
        }

        // The automatic first send also passes resend = true, so it shows the same success toast
        // as a manual resend.
        type?.also {
            if (sentEmailAction) {
                sentEmailAction = false
                sendPasswordReset(it, true)
            }
        }
    }

    /**
     * Every Type value has its own branch here, and TYPE_ACTIVATE and TYPE_MAGIC_LINK use
     * identical resources. The else branch is reached only when type is null.
     */
    private fun setLabels(dataBinding: EmailSentConfirmationFragmentBinding) {
        when (type) {
            Type.TYPE_RESET -> setLabelsValue(
                dataBinding,
                R.string.password_reset,
                R.drawable.ic_lock_chunky_48dp,
                R.string.email_sent_confirmation_reset_password_title,
                R.string.email_sent_confirmation_reset_password_subtitle,
                R.string.email_sent_resend_verification_email
            )
            Type.TYPE_ACTIVATE -> setLabelsValue(
                dataBinding,
                R.string.email_sent_confirmation_finish_account,
                R.drawable.ic_mail_chunky_48dp,
                R.string.email_sent_confirmation_never_lose_tickets,
                R.string.email_sent_confirmation_add_password,
                R.string.email_sent_resend_verification_email
            )
            Type.TYPE_MAGIC_LINK -> setLabelsValue(
                dataBinding,
                R.string.email_sent_confirmation_finish_account,
                R.drawable.ic_mail_chunky_48dp,
                R.string.email_sent_confirmation_never_lose_tickets,
                R.string.email_sent_confirmation_add_password,
                R.string.email_sent_resend_verification_email
            )
            Type.PASSWORDLESS_SOFT -> setLabelsValue(
                dataBinding,
                R.string.passworldess_find_tickets,
                R.drawable.ic_mail_chunky_48dp,
                R.string.email_sent_confirmation_never_lose_tickets,
                R.string.email_sent_confirmation_add_password,
                R.string.email_sent_resend_link
            )
            Type.PASSWORDLESS_HARD -> setLabelsValue(
                dataBinding,
                R.string.login_login_title,
                R.drawable.ic_mail_chunky_48dp,
                R.string.email_sent_confirmation_check_email_to_login,
                R.string.email_sent_confirmation_login_link,
                R.string.email_sent_resend_link
            )
            else -> throw AssertionError("unknown type ${type!!}")
        }
    }

    private fun setLabelsValue(
        dataBinding: EmailSentConfirmationFragmentBinding,
        @StringRes toolbarTitle: Int,
        @DrawableRes image: Int,
        @StringRes title: Int,
        @StringRes subtitle: Int,
        @StringRes resendEmailVerification: Int
    ) {
        // Leaves every view unchanged when the fragment has no context.
        val context = this.context ?: return
        setActionBarTitle(context.getString(toolbarTitle))
        dataBinding.image.setImageResource(image)
        dataBinding.title.text = getString(title)
        dataBinding.subtitle.text = String.format(getString(subtitle), email)
        dataBinding
            .resendEmailVerification
            .text = getString(resendEmailVerification)
        // Tracks the choice, goes back, then posts an event. The event opens the passwordless
        // screen for the two passwordless types and the email verification screen for all other
        // types.
        dataBinding.changeEmail.setOnClickListener {
            loginAnalytics.trackEmailSentEvent(LoginAnalyticsAction.CHANGE_EMAIL_SELECTED)
            onBackPressed()
            when (type) {
                Type.PASSWORDLESS_SOFT, Type.PASSWORDLESS_HARD -> EventBusHelper.eventBus
                    .post(LoginEvent(LoginEvent.Type.OPEN_PASSWORDLESS))
                else -> EventBusHelper.eventBus
                    .post(LoginEvent(LoginEvent.Type.OPEN_EMAIL_VERIFICATION))
            }
        }
    }

    /**
     * Runs in a coroutine and catches only ConnectionException. If startPasswordReset throws after
     * showLoading(true), the catch block turns the loading state off and shows the network error
     * toast.
     */
    private fun sendPasswordReset(type: Type, resend: Boolean = false) = launch {
        try {
            val emailValue = email ?: return@launch
            callEndpointByType(
                type = type,
                provider = provider,
                email = emailValue,
                resend = resend
            )
        } catch (e: ConnectionException) {
            showLoading(false)
            showToast(
                R.string.networking_issue_dialog_text,
                LegacyToastManager.ToastMode.ERROR
            )
        }
    }

    private fun showLoading(isLoading: Boolean) {
        // The binding is null once the view is gone, so calls that arrive late do nothing.
        val binding = binding ?: return
        if (isLoading) binding.stateLayout.showLoadingState()
        else binding.stateLayout.showContentState()
    }

    private suspend fun callEndpointByType(
        type: Type,
        provider: ExternalIdentity.Provider?,
        email: String,
        resend: Boolean
    ) {
        // TYPE_ACTIVATE falls to the empty else branch, so for that type a send calls no endpoint.
        when (type) {
            Type.TYPE_RESET -> {
                showLoading(true)

                // A provider selects the linking variant of the reset, which receives both the
                // email and the provider.
                if (provider != null) {
                    // social flow
                    CallevikComponent.component.profileService.startPasswordResetLinking(
                        email,
                        provider
                    )
                        .executeSuspending()
                } else {
                    CallevikComponent.component.profileService.startPasswordReset(email)
                        .executeSuspending()
                }

                // Loading is turned off before the optional toast. On failure the exception skips
                // this line, and the catch in sendPasswordReset resets loading instead.
                showLoading(false)

                // show toast if it's a resend email verification flow
                if (resend) {
                    showToast(
                        R.string.reset_password_snackbar_email_sent,
                        LegacyToastManager.ToastMode.SUCCESS
                    )
                }
            }
            Type.TYPE_MAGIC_LINK -> {
                // Returns before showing loading, so without a provider there is no request and no
                // loading state.
                provider ?: return
                showLoading(true)
                // The provider's serialized name is sent as the second argument and is also used
                // as the analytics label just below.
                CallevikComponent.component.profileService.sendMagicLink(
                    email,
                    provider.serializedName!!
                )
                    .executeSuspending()
                loginAnalytics.trackMagicLinkEvent(
                    LoginAnalyticsAction.RESEND_MAGIC_LINK,
                    provider.serializedName
                )
                // show toast if it's a resend email verification flow
                if (resend) {
                    showToast(
                        R.string.reset_password_snackbar_email_sent,
                        LegacyToastManager.ToastMode.SUCCESS
                    )
                }
                showLoading(false)
            }
            // These types show no loading here. The view model's Running and Success or Error
            // states reach onPasswordlessEmail, which handles loading and messages.
            Type.PASSWORDLESS_SOFT, Type.PASSWORDLESS_HARD -> {
                loginAnalytics.trackPasswordlessLinkEvent(
                    LoginAnalyticsAction.RESEND_MAGIC_LINK,
                    provider.serializedName
                )
                sharedLoginViewModel.sendPasswordlessEmail(email)
            }
            else -> {}
        }
    }

    private fun openEmailApp() {
        try {
            // ACTION_MAIN with CATEGORY_APP_EMAIL asks for the launcher screen of an email app.
            // When no app matches, startActivity throws and the error is only logged.
            val intent = Intent(Intent.ACTION_MAIN)
            intent.addCategory(Intent.CATEGORY_APP_EMAIL)
            startActivity(intent)
        } catch (e: Exception) {
            ELog.e("Error opening email app", e)
        }
    }

    private fun onPasswordlessEmail(status: ResourceState<String>) {
        // Does nothing when the fragment is detached, because each branch needs a context.
        val dialogContext = this.context ?: return
        when (status) {
            is ResourceState.Running -> showLoading(true)
            is ResourceState.Success -> {
                showLoading(false)
                // PASSWORDLESS_SOFT gets its own message, and every other type gets the
                // hard-account message. Both format status.value into their text.
                val snackBarMessage = if (type == Type.PASSWORDLESS_SOFT) {
                    String.format(
                        dialogContext.getString(R.string.passwordless_email_sent_message),
                        status.value
                    )
                } else {
                    String.format(
                        dialogContext.getString(R.string.passwordless_email_sent_hard_account_message),
                        status.value
                    )
                }
                showToast(snackBarMessage, LegacyToastManager.ToastMode.SUCCESS)
            }
            is ResourceState.Error -> {
                showLoading(false)
                // A rate-limit error posts HIT_RATE_LIMIT_REACH with the current email for another
                // screen to handle. Any other error code gets the generic network toast.
                when (status.error.errorCode) {
                    ConnectionException.ErrorCode.HIT_RATE_LIMIT -> EventBusHelper
                        .eventBus
                        .post(LoginEvent(LoginEvent.Type.HIT_RATE_LIMIT_REACH, email))
                    else -> showToast(
                        R.string.networking_issue_dialog_text,
                        LegacyToastManager.ToastMode.ERROR
                    )
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Send the right analytics screen tag
        when (type) {
            Type.TYPE_ACTIVATE -> logAnalyticsScreen("VerifySoftAcct")
            Type.PASSWORDLESS_SOFT, Type.PASSWORDLESS_HARD -> logAnalyticsScreen("PasswordlessConfirmation")
            else -> {
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Stops by key the trace started in onViewCreated, so the trace measures from view
        // creation until the screen is first resumed.
        develytics.stopTrace(EmailSentConfirmationLegacyTrace.content.key)
    }

    // region Toolbar
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.cancel_menu_chunky, menu)
        super.onCreateOptionsMenu(menu, inflater)
        menu.setMenuIconOpacity(toolbarContext)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.cancel) {
            // Only TYPE_MAGIC_LINK logs a back event, with the provider's serialized name as its
            // label, before going back.
            if (type == Type.TYPE_MAGIC_LINK) {
                Analytics.logAnalyticsEvent(
                    context,
                    AnalyticsCategory.MAGIC_LINK_SENT,
                    AnalyticsAction.BACK,
                    provider.serializedName
                )
            }
            goBack()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroyView() {
        // Closes the view opened in onViewCreated before the base class tears down the view.
        develytics.stopView(EmailSentConfirmationLegacyInfo.info)
        super.onDestroyView()
    }

    // endregion
    enum class Type {
        /**
         * These names are what Gson writes and reads for each constant. For example,
         * TYPE_MAGIC_LINK maps to "magic_link".
         */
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

    companion object {
        /**
         * Builds the screen without a provider. shouldSendEmail becomes sentEmailAction, so the
         * email can be sent as soon as the screen is set up.
         */
        fun screenBuilder(
            type: Type,
            email: String? = null,
            shouldSendEmail: Boolean = false
        ) = ScreenBuilder(EmailSentConfirmationFragment::class.java)
            .setAnalyticsCategory(AnalyticsCategory.EMAIL_SENT_CONFIRMATION)
            .putExtra("type", type)
            .putExtra("email", email)
            .putExtra("sentEmailAction", shouldSendEmail)

        /**
         * Builds the screen with a social provider, which TYPE_MAGIC_LINK needs and which makes
         * TYPE_RESET use the linking call. It sets no sentEmailAction, so the email is only sent
         * when the user taps resend.
         */
        fun screenBuilder(
            type: Type,
            email: String? = null,
            provider: ExternalIdentity.Provider
        ) = ScreenBuilder(EmailSentConfirmationFragment::class.java)
            .setAnalyticsCategory(AnalyticsCategory.EMAIL_SENT_CONFIRMATION)
            .putExtra("type", type)
            .putExtra("email", email)
            .putExtra("socialProvider", provider)
    }
}
