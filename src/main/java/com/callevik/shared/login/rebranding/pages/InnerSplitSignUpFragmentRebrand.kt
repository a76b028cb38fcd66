/*
 * Drives the sign-up page of a paged login flow. A Compose form is validated and submitted through
 * the fragment-scoped SignUpViewModel, with an optional terms-of-service step in between. A
 * finished sign-up's OAuth token is handed to the activity-scoped SharedLoginViewModel to sign in,
 * and a successful sign-in is announced with a SIGN_UP_SUCCESS LoginEvent. Every failure goes
 * through onSignUpError, which redraws the form, records analytics and shows a toast. Bus events
 * and back navigation are handled only while the hosting PagesContainer reports SIGN_UP as its
 * current page.
 */
package com.callevik.shared.login.rebranding.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.callevik.android.analytics.Develytics
import com.callevik.android.analytics.develytics.DevelopmentAction
import com.callevik.android.analytics.develytics.Error
import com.callevik.android.configuration.tweaks.tosModal
import com.callevik.android.language.core.feature.Feature
import com.callevik.android.marmalade.MarmaladeTheme
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.components.ui.LegacyToastManager
import com.callevik.legacy.components.utilities.resumed
import com.callevik.legacy.models.common.UserProfile
import com.callevik.legacy.network.utilities.transport.ArgumentsException
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.legacy.viewmodel.GenericNetworkOperation
import com.callevik.legacy.viewmodel.NetworkEvent
import com.callevik.legacy.viewmodel.NetworkStatus
import com.callevik.shared.R
import com.callevik.shared.activities.SimpleWrapperActivity
import com.callevik.shared.databinding.LoginSignUpFragmentRebrandBinding
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.livedata.ResourceState
import com.callevik.shared.login.InnerSplitLoginFragment
import com.callevik.shared.login.analytics.LoginAnalytics
import com.callevik.shared.login.analytics.LoginAnalyticsAction
import com.callevik.shared.login.analytics.LoginAnalyticsDatadogAction
import com.callevik.shared.login.rebranding.analytics.SignUpTrace
import com.callevik.shared.login.rebranding.analytics.SignUpViewInfo
import com.callevik.shared.login.rebranding.views.SignUpRebrandScreen
import com.callevik.shared.login.utils.LoginCredentials
import com.callevik.shared.login.utils.LoginEvent
import com.callevik.shared.login.utils.LoginPage
import com.callevik.shared.login.utils.PageBackNavigation
import com.callevik.shared.login.utils.PagesContainer
import com.callevik.shared.login.utils.TosRequest
import com.callevik.shared.login.utils.TosState
import com.callevik.shared.login.viewModel.SharedLoginViewModel
import com.callevik.shared.login.viewModel.SignUpViewModel
import com.callevik.shared.utilities.ScreenBuilder
import com.callevik.shared.utilities.showToast
import com.callevik.shared.utilities.tweaks
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

abstract class InnerSplitSignUpFragmentRebrand : CommonFragment<LoginSignUpFragmentRebrandBinding>(), LoginPage {

    @Inject
    lateinit var develytics: Develytics

    @Inject
    lateinit var loginAnalytics: LoginAnalytics

    /**
     * Null when the fragment is hosted by any activity other than SimpleWrapperActivity.
     */
    val wrapperActivity get() = activity as? SimpleWrapperActivity

    /**
     * Resolved through the wrapper activity's current fragment rather than this fragment's parent,
     * and null if that fragment is not a PagesContainer.
     */
    val parent: PagesContainer? get() = wrapperActivity?.currentCommonFragment as? PagesContainer

    /**
     * A null parent makes this false, so both event handlers do nothing without a container.
     */
    override fun isCurrentPage(): Boolean =
        parent?.currentPage == InnerSplitLoginFragment.SplitLoginFragment.Page.SIGN_UP

    /**
     * Re-read on every access, and true only when the tosModal tweak exists and is enabled;
     * requireContext throws if the fragment is detached.
     */
    private val tosEnabled get() = requireContext().tweaks.get(tosModal)?.isEnabled() == true

    /**
     * Fragment-scoped, so form state belongs to this page alone.
     */
    private val signUpViewModel: SignUpViewModel by viewModels()
    /**
     * Activity-scoped, so sign-in state and the ToS dialog are shared with the other login pages.
     */
    private val sharedLoginViewModel: SharedLoginViewModel by activityViewModels()

    private val email get() = signUpViewModel.email
    /**
     * Clearing before assigning keeps input typed for the previous email from leaking into the new
     * form.
     */
    private fun setEmail(value: String?) {
        signUpViewModel.clear()
        signUpViewModel.email = value
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ) = LoginSignUpFragmentRebrandBinding.inflate(inflater, container, false).apply {
        // Paired with stopView in onDestroyView.
        develytics.startView(SignUpViewInfo.info)
        // Draws the initial form with the defaults enabled = true and loading = false.
        display()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Started before super and stopped in onResume, so the trace covers the time from view
        // creation to resume.
        develytics.startTrace(SignUpTrace.content)
        super.onViewCreated(view, savedInstanceState)

        signUpViewModel.signUpEvent.observe(viewLifecycleOwner, resumed { onSignUp(it) })
        sharedLoginViewModel.userSignsInEvent.observe(viewLifecycleOwner, resumed { state -> onSignInStatus(state) })
        // The ToS observer is registered only if the tweak is enabled when the view is created.
        if (tosEnabled) {
            sharedLoginViewModel.getTermsOfServiceConfirmation(TosRequest.SIGN_UP)
                .observe(viewLifecycleOwner, resumed { onTermsOfServiceConfirmation(it) })
        }
    }

    /**
     * Only Accepted moves sign-up forward, by calling submitForm(true); Denied is tracked and the
     * form simply stays on screen.
     */
    private fun onTermsOfServiceConfirmation(acceptedStatus: TosState) {
        when (acceptedStatus) {
            is TosState.Shown -> loginAnalytics.trackEvent(LoginAnalyticsAction.TOS_SHOWN_FOR_NEW_ACCOUNTS, "Callevik")
            is TosState.Accepted -> {
                loginAnalytics.trackEvent(LoginAnalyticsAction.TOS_ACCEPTED_FOR_NEW_ACCOUNTS, "Callevik")
                signUpViewModel.submitForm(true)
            }
            is TosState.Denied -> loginAnalytics.trackEvent(LoginAnalyticsAction.TOS_DECLINED_FOR_NEW_ACCOUNTS, "Callevik")
            else -> ELog.e("ToS : Got wrong status $acceptedStatus", Throwable())
        }
    }

    /**
     * Each call replaces the whole Compose content, which is how loading and enabled changes reach
     * the screen; referenceMail is read from the view model at that moment.
     */
    private fun LoginSignUpFragmentRebrandBinding.display(enabled: Boolean = true, loading: Boolean = false) {
        headerCompose.setContent {
            MarmaladeTheme {
                // On Next, the form is stored and validated, and validation errors stop the flow.
                // Otherwise either the ToS dialog is shown, whose result returns through
                // onTermsOfServiceConfirmation, or submitForm(true) is called at once.
                SignUpRebrandScreen(
                    referenceMail = email.orEmpty(),
                    enabled = enabled,
                    loading = loading,
                    onNextClicked = { form ->
                        develytics.logAction(
                            DevelopmentAction(
                                LoginAnalyticsDatadogAction.SIGNUP.value,
                                LoginAnalyticsDatadogAction.SIGNUP_ATTEMPT.value,
                            ),
                        )
                        loginAnalytics.trackEvent(LoginAnalyticsAction.SIGNUP_ATTEMPT)

                        signUpViewModel.submitForm(form)
                        signUpViewModel.validate()
                        if (signUpViewModel.hasErrors) return@SignUpRebrandScreen

                        if (tosEnabled) sharedLoginViewModel.showTermsOfServiceDialogRebrand(TosRequest.SIGN_UP)
                        else signUpViewModel.submitForm(true)
                    },
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // With no binding, both the toolbar hand-off and the trace stop are skipped.
        val binding = getBinding() ?: return
        // Done on every resume because the login pages share the container's toolbar.
        parent?.setLoginToolbar(binding.toolbar)
        develytics.stopTrace(SignUpTrace.content.key)
    }

    private fun onSignUp(event: NetworkEvent<GenericNetworkOperation>) {

        // DONE starts sign-in, ERROR reports the failure, RUNNING shows the spinner, and any other
        // status is ignored.
        when (event.status) {
            NetworkStatus.DONE -> onSignUpSuccess()
            NetworkStatus.ERROR -> onSignUpError(event.exception)
            // Only loading is set, so enabled keeps its default of true.
            NetworkStatus.RUNNING -> getBinding()?.display(loading = true)
            else -> {}
        }
    }

    private fun onSignUpSuccess() {
        val oauthToken = signUpViewModel.oauthToken
        // A finished request without a token counts as a failure with a null exception, which
        // leads to the generic toast.
        if (oauthToken == null) {
            onSignUpError(null)
            return
        }

        // If the fragment is detached, sign-in is never started and no error is shown.
        val context = context ?: return
        sharedLoginViewModel.signIn(oauthToken, context)
    }

    private fun onSignInStatus(status: ResourceState<UserProfile>) {
        // Runs for every status, so the spinner is on only while Running; for example, an Error
        // first redraws with loading false and then onSignUpError redraws again.
        getBinding()?.display(loading = status is ResourceState.Running)

        if (status is ResourceState.Running) return

        if (status is ResourceState.Error) {
            onSignUpError(status.error)
        } else if (status is ResourceState.Success) {
            develytics.logAction(
                DevelopmentAction(
                    LoginAnalyticsDatadogAction.SIGNUP.value,
                    LoginAnalyticsDatadogAction.SIGNUP_SUCCESS.value,
                ),
            )
            loginAnalytics.trackEvent(LoginAnalyticsAction.SIGNUP, "success")
            // credentials is null when the email or password is missing, and the event is still
            // sent.
            sendMessage(LoginEvent(LoginEvent.Type.SIGN_UP_SUCCESS, credentials))
        }
    }

    /**
     * For an ArgumentsException, parseArgumentError picks the message and the generic toast is
     * skipped. Otherwise httpStatusCode decides the analytics name: 503 logs
     * SIGNUP_FAILURE_UNKNOWN, while 409 or a null exception logs SIGNUP_FAILURE_UNKNOWN_USER.
     */
    private fun onSignUpError(e: ConnectionException?) {
        loginAnalytics.trackEvent(LoginAnalyticsAction.SIGNUP, "fail")
        // The form is re-enabled after any failure so the user can correct the input and retry.
        getBinding()?.display(enabled = true, loading = false)

        if (e is ArgumentsException) {
            parseArgumentError(e)
        } else {
            // A null exception cannot be checked for a status code, so it falls into the else
            // branch.
            if (e != null && e.httpStatusCode >= 500) {
                develytics.logAction(
                    DevelopmentAction(
                        LoginAnalyticsDatadogAction.SIGNUP.value,
                        LoginAnalyticsDatadogAction.SIGNUP_FAILURE_UNKNOWN.value,
                    ),
                )

                develytics.trackError(
                    Error.Unknown(
                        name = LoginAnalyticsDatadogAction.SIGNUP_FAILURE_UNKNOWN.value,
                        feature = Feature.LoginSignup,
                        info = e.message.toString(),
                    ),
                )
            } else {
                develytics.logAction(
                    DevelopmentAction(
                        LoginAnalyticsDatadogAction.SIGNUP.value,
                        LoginAnalyticsDatadogAction.SIGNUP_FAILURE_UNKNOWN_USER.value,
                    ),
                )
                // e?.message.toString() gives the text "null" when either the exception or its
                // message is null.
                develytics.trackError(
                    Error.Unknown(
                        name = LoginAnalyticsDatadogAction.SIGNUP_FAILURE_UNKNOWN_USER.value,
                        feature = Feature.LoginSignup,
                        info = e?.message.toString(),
                    ),
                )
            }
            showToast(
                message = R.string.there_was_a_problem_signing_up,
                mode = LegacyToastManager.ToastMode.ERROR,
            )
        }
    }

    /**
     * The two checks are independent, so a response naming both problems logs both and shows two
     * toasts. An ArgumentsException with any other problem only gets the "fail" event already
     * tracked in onSignUpError.
     */
    private fun parseArgumentError(e: ArgumentsException) {
        if (e.problemWithKey("password") == ArgumentsException.ArgumentsErrorCode.PASSWORD_ERROR_MINIMUM_LENGTH_8) {
            develytics.logAction(
                DevelopmentAction(
                    LoginAnalyticsDatadogAction.SIGNUP.value,
                    LoginAnalyticsDatadogAction.SIGNUP_FAILURE_PASSWORD_MIN_8_CHAR.value,
                ),
            )

            develytics.trackError(
                Error.Authentication(
                    name = LoginAnalyticsDatadogAction.SIGNUP_FAILURE_PASSWORD_MIN_8_CHAR.value,
                    feature = Feature.LoginSignup,
                    info = e.message.toString(),
                ),
            )
            showToast(
                message = R.string.password_length_requirement_8,
                mode = LegacyToastManager.ToastMode.ERROR,
            )
        }

        if (e.problemWithKey("email") == ArgumentsException.ArgumentsErrorCode.DUPLICATE_EMAIL) {
            develytics.logAction(
                DevelopmentAction(
                    LoginAnalyticsDatadogAction.SIGNUP.value,
                    LoginAnalyticsDatadogAction.SIGNUP_FAILURE_EMAIL_ALREADY_TAKEN.value,
                ),
            )

            develytics.trackError(
                Error.Authentication(
                    name = LoginAnalyticsDatadogAction.SIGNUP_FAILURE_EMAIL_ALREADY_TAKEN.value,
                    feature = Feature.LoginSignup,
                    info = e.message.toString(),
                ),
            )
            showToast(
                message = R.string.email_already_taken,
                mode = LegacyToastManager.ToastMode.ERROR,
            )
        }
    }

    /**
     * Each elvis return exits the getter with null, so the result exists only when both email and
     * password are set.
     */
    private val credentials: LoginCredentials?
        get() = LoginCredentials(
            email ?: return null,
            password = signUpViewModel.password ?: return null,
        )

    @Suppress("unused", "UNUSED_PARAMETER")
    fun onEventMainThread(event: LoginEvent) {
        // Every page receives these events, and the isCurrentPage check keeps hidden pages from
        // reacting.
        if (!isCurrentPage()) return

        when (event.type) {
            LoginEvent.Type.EMAIL_CHANGED -> {
                // The cast throws ClassCastException if the payload is neither a String nor null.
                setEmail(event.data as String?)
                // Redraws so that referenceMail shows the new address.
                getBinding()?.display()
            }
            else -> {}
        }
    }

    @Suppress("unused", "UNUSED_PARAMETER")
    fun onEventMainThread(event: PageBackNavigation) {
        // Back presses are passed to the container only for the visible page, so only one page
        // navigates back.
        if (isCurrentPage()) {
            parent?.navigateBack()
        }
    }

    override fun onDestroyView() {
        // Ends the view started in createBinding before the view is torn down.
        develytics.stopView(SignUpViewInfo.info)
        super.onDestroyView()
    }

    @AndroidEntryPoint
    class SplitSignUpFragmentRebrand : InnerSplitSignUpFragmentRebrand() {
        companion object {
            /**
             * Builds a ScreenBuilder aimed at this concrete class and tags it with the given
             * analytics category.
             */
            fun screenBuilder(category: AnalyticsCategory) =
                ScreenBuilder(SplitSignUpFragmentRebrand::class.java)
                    .setAnalyticsCategory(category)
        }
    }
}
