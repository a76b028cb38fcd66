/*
 * Runs the sign-up page of a paged login flow. Text listeners copy each field into a
 * fragment-scoped SignUpViewModel and enable Continue once the form is filled. Continue validates
 * the form, then either opens a terms-of-service dialog or submits directly. A finished sign-up
 * hands its OAuth token to the activity-scoped SharedLoginViewModel, whose sign-in result either
 * sends a SIGN_UP_SUCCESS LoginEvent with the entered credentials or goes to the shared error
 * handler. A Develytics trace starts in onViewCreated and stops in onResume, while the Develytics
 * view runs from onViewCreated to onDestroyView.
 */
package com.callevik.shared.login.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.callevik.android.analytics.Develytics
import com.callevik.android.analytics.develytics.DevelopmentAction
import com.callevik.android.configuration.tweaks.tosModal
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.runOnUI
import com.callevik.legacy.components.kotlin.addAfterTextChangedListener
import com.callevik.legacy.components.kotlin.scrollToView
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
import com.callevik.shared.databinding.LoginSignUpFragmentBinding
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.livedata.ResourceState
import com.callevik.shared.login.InnerSplitLoginFragment
import com.callevik.shared.login.analytics.LoginAnalyticsDatadogAction
import com.callevik.shared.login.analytics.SignUpLegacyTrace
import com.callevik.shared.login.analytics.SignUpLegacyViewInfo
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
import com.callevik.shared.utilities.tweaks
import com.callevik.shared.utilities.logAnalyticsEvent
import com.callevik.shared.utilities.showToast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Abstract; the concrete screen is the Hilt-annotated SplitSignUpFragment below. Form values live
 * in the fragment-scoped view model, so they outlive a destroyed view and are written back by
 * display.
 */
abstract class InnerSplitSignUpFragment : CommonFragment<LoginSignUpFragmentBinding>(), LoginPage {

    private val signUpViewModel: SignUpViewModel by viewModels()
    /**
     * Activity-scoped, so the ToS dialog result and the sign-in status come from a view model that
     * other fragments of the same activity can also reach.
     */
    private val sharedLoginViewModel: SharedLoginViewModel by activityViewModels()

    val wrapperActivity: SimpleWrapperActivity? get() = activity as? SimpleWrapperActivity
    /**
     * Null when the activity is not a SimpleWrapperActivity or its current fragment is not a
     * PagesContainer; every use goes through ?., so toolbar, title and back navigation are then
     * skipped.
     */
    val parent: PagesContainer? get() = wrapperActivity?.currentCommonFragment as? PagesContainer

    @Inject
    lateinit var develytics: Develytics

    /**
     * A null parent gives false, so both onEventMainThread handlers then ignore every event.
     */
    override fun isCurrentPage(): Boolean =
        parent?.currentPage == InnerSplitLoginFragment.SplitLoginFragment.Page.SIGN_UP

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        LoginSignUpFragmentBinding.inflate(inflater, container, false).also { binding ->
            setupTextListeners(binding)

            binding.buttonContinue.setOnClickListener {
                develytics.logAction(
                    DevelopmentAction(
                        LoginAnalyticsDatadogAction.SIGNUP.value,
                        LoginAnalyticsDatadogAction.SIGNUP_ATTEMPT.value
                    )
                )

                logAnalyticsEvent(AnalyticsAction.SIGNUP_ATTEMPT)

                signUpViewModel.validate()

                // With ToS enabled, the form is not submitted here; submission happens in
                // onTermsOfServiceConfirmation after the dialog reports Accepted.
                if (signUpViewModel.hasErrors) {
                    return@setOnClickListener
                } else if (tosEnabled) {
                    sharedLoginViewModel.showTermsOfServiceDialog(TosRequest.SIGN_UP)
                } else {
                    signUpViewModel.submitForm()
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        develytics.startTrace(SignUpLegacyTrace.content)
        develytics.startView(SignUpLegacyViewInfo.info)

        super.onViewCreated(view, savedInstanceState)
        // Drops any observer already attached for this view owner, so displayErrors is not
        // registered twice on the errors LiveData.
        signUpViewModel.errors.removeObservers(viewLifecycleOwner)
        signUpViewModel.errors.observe(viewLifecycleOwner) { displayErrors() }
        signUpViewModel.signUpEvent.observe(
            viewLifecycleOwner,
            resumed { onSignUp(it) }
        )
        sharedLoginViewModel.userSignsInEvent.observe(
            viewLifecycleOwner,
            resumed { onSignInStatus(it) }
        )

        // Registered only when the ToS tweak is on, which matches the click branch that opens the
        // dialog.
        if (tosEnabled) {
            sharedLoginViewModel.getTermsOfServiceConfirmation(TosRequest.SIGN_UP).observe(
                viewLifecycleOwner,
                resumed { onTermsOfServiceConfirmation(it) }
            )
        }
    }

    /**
     * Shown and Denied only log an event, so a denial leaves the form as it is for another try.
     * Accepted submits with tosAccepted = true. Any other state is logged as an error with a fresh
     * Throwable to record where it happened.
     */
    private fun onTermsOfServiceConfirmation(acceptedStatus: TosState) {
        when (acceptedStatus) {
            is TosState.Shown ->
                logAnalyticsEvent(AnalyticsAction.TOS_SHOWN_FOR_NEW_ACCOUNTS, "Callevik")
            is TosState.Accepted -> {
                logAnalyticsEvent(AnalyticsAction.TOS_ACCEPTED_FOR_NEW_ACCOUNTS, "Callevik")
                signUpViewModel.submitForm(tosAccepted = true)
            }
            is TosState.Denied ->
                logAnalyticsEvent(AnalyticsAction.TOS_DECLINED_FOR_NEW_ACCOUNTS, "Callevik")
            else -> ELog.e("ToS : Got wrong status $acceptedStatus", Throwable())
        }
    }

    override fun onResume() {
        super.onResume()
        val binding = getBinding()
        val context = context

        // Without a binding or context, the toolbar, the refill and the trace stop are all skipped
        // for this resume.
        if (binding == null || context == null) return

        parent?.run {
            setLoginToolbar(binding.toolbar)
            setTitle(context.resources.getString(R.string.signup_title))
        }
        // Refills the fields from the view model, which restores the entries after the view is
        // recreated.
        display()
        develytics.stopTrace(SignUpLegacyTrace.content.key)
    }

    /**
     * RUNNING shows the spinner. DONE does not clear it; onSignInStatus does that once sign-in
     * ends. Other statuses are ignored.
     */
    private fun onSignUp(event: NetworkEvent<GenericNetworkOperation>) {
        when (event.status) {
            NetworkStatus.RUNNING -> getBinding()?.buttonContinue?.isLoading = true
            NetworkStatus.DONE -> onSignUpSuccess()
            NetworkStatus.ERROR -> onSignUpError(event.exception)
            else -> Unit // Do nothing
        }
    }

    private fun onSignUpSuccess() {
        val oauthToken = signUpViewModel.oauthToken
        val context = context

        // A missing token counts as a failure. onSignUpError(null) is not an ArgumentsException,
        // so it takes the generic toast branch.
        if (oauthToken == null) {
            onSignUpError(null)
            return
        }

        if (context == null) return

        sharedLoginViewModel.signIn(oauthToken, context)
    }

    private fun onSignInStatus(status: ResourceState<UserProfile>) {
        // Loading is true only while sign-in is Running and false for every other state.
        getBinding()?.buttonContinue?.isLoading = status is ResourceState.Running
        when (status) {
            is ResourceState.Running -> {
                return
            }
            is ResourceState.Error -> {
                onSignUpError(status.error)
            }
            is ResourceState.Success -> {
                develytics.logAction(
                    DevelopmentAction(
                        LoginAnalyticsDatadogAction.SIGNUP.value,
                        LoginAnalyticsDatadogAction.SIGNUP_SUCCESS.value
                    )
                )

                logAnalyticsEvent(AnalyticsAction.SIGNUP, "success")
                // credentials can be null if the view model has no email or password at this
                // point.
                sendMessage(
                    LoginEvent(
                        LoginEvent.Type.SIGN_UP_SUCCESS,
                        credentials
                    )
                )
            }
        }
    }

    private fun onSignUpError(e: ConnectionException?) {
        logAnalyticsEvent(AnalyticsAction.SIGNUP, "fail")

        // The button is enabled and its loading state cleared before either branch, so the user
        // can retry.
        val button = getBinding()?.buttonContinue
        button?.isEnabled = true
        button?.isLoading = false

        // Server argument errors are marked on the fields without a toast. Anything else,
        // including null, logs an unknown failure and shows a toast.
        when (e) {
            is ArgumentsException -> {
                parseArgumentError(e)
            }
            else -> {
                develytics.logAction(
                    DevelopmentAction(
                        LoginAnalyticsDatadogAction.SIGNUP.value,
                        LoginAnalyticsDatadogAction.SIGNUP_FAILURE_UNKNOWN.value
                    )
                )
                showToast(
                    R.string.there_was_a_problem_signing_up,
                    LegacyToastManager.ToastMode.ERROR
                )
            }
        }
    }

    /**
     * The two checks are independent, so both fields can be marked. When both match, the view ends
     * up scrolled to the email field because that check runs last.
     */
    private fun parseArgumentError(e: ArgumentsException) {
        val binding = getBinding() ?: return

        if (e.problemWithKey("password") == ArgumentsException.ArgumentsErrorCode.PASSWORD_ERROR_MINIMUM_LENGTH_8) {
            develytics.logAction(
                DevelopmentAction(
                    LoginAnalyticsDatadogAction.SIGNUP.value,
                    LoginAnalyticsDatadogAction.SIGNUP_FAILURE_PASSWORD_MIN_8_CHAR.value
                )
            )
            binding.edittextPassword.setError(R.string.password_length_requirement_8)
            binding.scrollView.scrollToView(binding.edittextPassword)
        }

        if (e.problemWithKey("email") == ArgumentsException.ArgumentsErrorCode.DUPLICATE_EMAIL) {
            develytics.logAction(
                DevelopmentAction(
                    LoginAnalyticsDatadogAction.SIGNUP.value,
                    LoginAnalyticsDatadogAction.SIGNUP_FAILURE_EMAIL_ALREADY_TAKEN.value
                )
            )
            binding.edittextVerifyEmail.setError(R.string.email_already_taken)
            binding.scrollView.scrollToView(binding.edittextVerifyEmail)
        }
    }

    /**
     * Null when either the email or the password is unset; the other fields are not part of the
     * credentials.
     */
    private val credentials: LoginCredentials?
        get() {
            val email = signUpViewModel.email ?: return null
            val password = signUpViewModel.password ?: return null

            return LoginCredentials(email, password)
        }

    /**
     * Only EMAIL_CHANGED is handled, and its data is cast to String?. setEmail then wipes every
     * other entered field.
     */
    fun onEventMainThread(event: LoginEvent) {
        if (!isCurrentPage()) return

        when (event.type) {
            LoginEvent.Type.EMAIL_CHANGED -> setEmail(event.data as String?)
            else -> Unit // Do nothing
        }
    }

    fun onEventMainThread(event: PageBackNavigation) {
        if (!isCurrentPage()) return
        // Back navigation is passed to the container, and only while this page is current.
        parent?.navigateBack()
    }

    /**
     * Pushes the view model's values into the views, then redraws the errors on top of them.
     */
    fun display() {
        val binding = getBinding() ?: return

        binding.edittextVerifyEmail.setText(signUpViewModel.email)
        binding.edittextConfirmEmail.setText(signUpViewModel.confirmEmail)
        binding.edittextFirstName.setText(signUpViewModel.firstName)
        binding.edittextLastName.setText(signUpViewModel.lastName)
        binding.edittextPassword.password = signUpViewModel.password

        displayErrors()
    }

    /**
     * The four text fields get the lookup result even when it is null. The password field is
     * touched only when an error exists for it, so a null entry never resets it here.
     */
    fun displayErrors() {
        val binding = getBinding() ?: return
        val errors = signUpViewModel.errors.value

        binding.edittextVerifyEmail.setError(errors?.get(SignUpViewModel.Field.EMAIL))
        binding.edittextConfirmEmail.setError(errors?.get(SignUpViewModel.Field.CONFIRM_EMAIL))
        binding.edittextFirstName.setError(errors?.get(SignUpViewModel.Field.FIRSTNAME))
        binding.edittextLastName.setError(errors?.get(SignUpViewModel.Field.LASTNAME))

        errors?.get(SignUpViewModel.Field.PASSWORD)?.let {
            binding.edittextPassword.setError(it)
        }
    }

    /**
     * Each text listener stores the value, clears that field's own error and recomputes whether
     * Continue is enabled. The password listener stores the value and recomputes but does not
     * clear an error.
     */
    fun setupTextListeners(binding: LoginSignUpFragmentBinding) {
        binding.edittextVerifyEmail.addAfterTextChangedListener {
            signUpViewModel.email = it.toString()
            binding.edittextVerifyEmail.clearError()
            binding.buttonContinue.isEnabled = signUpViewModel.isFilled()
        }
        binding.edittextVerifyEmail.setOnFocusChangeListener(this::scrollOnFocus)

        binding.edittextFirstName.addAfterTextChangedListener {
            signUpViewModel.firstName = it.toString()
            binding.edittextFirstName.clearError()
            binding.buttonContinue.isEnabled = signUpViewModel.isFilled()
        }
        binding.edittextFirstName.setOnFocusChangeListener(this::scrollOnFocus)

        binding.edittextConfirmEmail.addAfterTextChangedListener {
            signUpViewModel.confirmEmail = it.toString()
            binding.edittextConfirmEmail.clearError()
            binding.buttonContinue.isEnabled = signUpViewModel.isFilled()
        }
        binding.edittextConfirmEmail.setOnFocusChangeListener(this::scrollOnFocus)

        binding.edittextLastName.addAfterTextChangedListener {
            signUpViewModel.lastName = it.toString()
            binding.edittextLastName.clearError()
            binding.buttonContinue.isEnabled = signUpViewModel.isFilled()
        }
        binding.edittextLastName.setOnFocusChangeListener(this::scrollOnFocus)

        binding.edittextPassword.setOnPasswordChangeListener { password ->
            signUpViewModel.password = password
            binding.buttonContinue.isEnabled = signUpViewModel.isFilled()
        }
        binding.edittextPassword.setOnFocusChangeListener { hasFocus ->
            scrollOnFocus(binding.edittextPassword, hasFocus)
        }
    }

    /**
     * Focus loss does nothing. On focus, the scroll is deferred through runOnUI instead of running
     * inside the focus callback.
     */
    private fun scrollOnFocus(v: View, hasFocus: Boolean) {
        val b = getBinding() ?: return

        if (hasFocus) {
            runOnUI(100) {
                b.scrollView.scrollToView(v)
            }
        }
    }

    /**
     * clear comes first, so only the incoming email survives. The redraw is deferred through
     * runOnUI.
     */
    private fun setEmail(value: String?) {
        signUpViewModel.clear()
        signUpViewModel.email = value
        runOnUI(10) { display() }
    }

    /**
     * Read on every access and true only when the tweak exists and reports enabled. requireContext
     * throws if the fragment is not attached to a context.
     */
    private val tosEnabled: Boolean
        get() = requireContext().tweaks.get(tosModal)?.isEnabled() == true

    /**
     * Closes the Develytics view opened in onViewCreated before the view is torn down.
     */
    override fun onDestroyView() {
        develytics.stopView(SignUpLegacyViewInfo.info)
        super.onDestroyView()
    }

    @AndroidEntryPoint
    class SplitSignUpFragment : InnerSplitSignUpFragment() {

        companion object {
            /**
             * Builds a ScreenBuilder for this concrete class and sets the given analytics category
             * on it.
             */
            fun screenBuilder(category: AnalyticsCategory) =
                ScreenBuilder(SplitSignUpFragment::class.java)
                    .setAnalyticsCategory(category)
        }
    }
}
