/*
 * Runs the sign-up page of a paged login flow: the text listeners copy each field into
 * SignUpViewModel, and Continue validates the form, then either submits it or first asks the
 * activity-wide SharedLoginViewModel to show a terms-of-service dialog. When the sign-up request
 * finishes, the OAuth token it produced is handed to the shared model to sign in. A successful
 * sign-in sends a SIGN_UP_SUCCESS LoginEvent carrying the entered credentials. Server argument
 * errors become field errors, and other failures show a toast.
 */
package com.callevik.shared.login.pages

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider

import com.callevik.common.analytics.GAAction
import com.callevik.common.analytics.GACategory
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.runOnUI
import com.callevik.legacy.components.kotlin.addAfterTextChangedListener
import com.callevik.legacy.components.kotlin.scrollToView
import com.callevik.legacy.components.ui.LegacyToastManager
import com.callevik.legacy.components.utilities.resumed
import com.callevik.legacy.models.common.UserProfile
import com.callevik.legacy.network.utilities.transport.ArgumentsException
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.shared.R
import com.callevik.shared.activities.SimpleWrapperActivity
import com.callevik.shared.databinding.LoginSignUpFragmentBinding
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.livedata.ResourceState
import com.callevik.shared.login.InnerSplitLoginFragment.SplitLoginFragment
import com.callevik.shared.login.utils.LoginCredentials
import com.callevik.shared.login.utils.LoginEvent
import com.callevik.shared.login.utils.LoginPage
import com.callevik.shared.login.utils.PageBackNavigation
import com.callevik.shared.login.utils.PagesContainer
import com.callevik.shared.login.utils.TosRequest
import com.callevik.shared.login.utils.TosState
import com.callevik.shared.login.viewModel.SharedLoginViewModel
import com.callevik.shared.login.viewModel.SignUpViewModel
import com.callevik.shared.utilities.CallevikComponent
import com.callevik.shared.utilities.ScreenBuilder
import com.callevik.shared.utilities.Tweak
import com.callevik.shared.utilities.internalVmFactory
import com.callevik.shared.utilities.logGAEvent
import com.callevik.shared.utilities.showToast
import com.callevik.shared.utilities.tweak
import com.callevik.legacy.viewmodel.NetworkEvent
import com.callevik.legacy.viewmodel.NetworkStatus
import com.callevik.legacy.viewmodel.GenericNetworkOperation

/**
 * Acts as one LoginPage of a PagesContainer and only reacts to bus events while that container
 * reports SIGN_UP as its current page.
 */
class SplitSignUpFragment : CommonFragment<LoginSignUpFragmentBinding>(), LoginPage {

    /**
     * Set in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var signUpViewModel: SignUpViewModel
    private val sharedLoginViewModel: SharedLoginViewModel by activityViewModels()

    /**
     * When true, a valid form is submitted only after the user accepts the terms dialog, and the
     * submit comes from onTermsOfServiceConfirmation.
     */
    private val tosEnabled: Boolean by tweak { Tweak.TERMS_OF_SERVICE_MODAL }

    val wrapperActivity: SimpleWrapperActivity?
        get() = getActivity() as? SimpleWrapperActivity

    /**
     * Resolved on every access, so it is null whenever the activity is not a SimpleWrapperActivity
     * or its current fragment is not a PagesContainer; then isCurrentPage is false and the toolbar
     * and back navigation are skipped.
     */
    val parent: PagesContainer?
        get() = wrapperActivity?.currentCommonFragment as? PagesContainer

    override fun isCurrentPage(): Boolean =
        parent?.currentPage == SplitLoginFragment.Page.SIGN_UP

    private val email: String?
        get() = signUpViewModel.email

    /**
     * Clearing first drops every other field the user had typed, so a new email starts a fresh
     * form; the redraw is queued through runOnUI(10, …) rather than run inline.
     */
    private fun setEmail(value: String?) {
        signUpViewModel.clear()
        signUpViewModel.email = value

        runOnUI(10, { display() })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The SavedStateHandle is ignored, and the minimum password length comes from an integer
        // resource.
        val getSignUpViewModel: (SavedStateHandle) -> SignUpViewModel = {
            SignUpViewModel(
                profileService = CallevikComponent.component.profileService,
                minPasswordLengthRequirement = resources.getInteger(R.integer.login_password_min_length_requirement)
            )
        }
        // With a current common fragment, the view model lives in that fragment's store, so it can
        // outlive this page and be shared with others using the same owner; otherwise it is scoped
        // to this fragment.
        val viewModelStoreOwner: CommonFragment<*>? = simpleWrapperActivity.currentCommonFragment
        signUpViewModel = if (viewModelStoreOwner == null) {
            ViewModelProvider(this,
                internalVmFactory({ this }, getSignUpViewModel)
            ).get(SignUpViewModel::class.java)
        } else {
            ViewModelProvider(viewModelStoreOwner,
                internalVmFactory({ viewModelStoreOwner }, getSignUpViewModel)
            ).get(SignUpViewModel::class.java)
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LoginSignUpFragmentBinding {
        val binding = LoginSignUpFragmentBinding.inflate(inflater, container, false)

        // Listeners are attached on the fresh binding before it is returned, so they run whenever
        // the view is created.
        setupTextListeners(binding)

        binding.buttonContinue.setOnClickListener {
            signUpViewModel.validate()
            // Validation errors reach the screen through the errors observer set in onViewCreated,
            // so this branch only has to stop.
            if (signUpViewModel.hasErrors) {
                return@setOnClickListener
            }
            if (tosEnabled) {
                sharedLoginViewModel.showTermsOfServiceDialog(TosRequest.SIGN_UP)
            } else {
                signUpViewModel.submitForm()
            }
        }

        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        signUpViewModel.errors.removeObservers(getViewLifecycleOwner())
        signUpViewModel.errors.observe(getViewLifecycleOwner(), Observer { displayErrors() })

        signUpViewModel.signUpEvent.observe(getViewLifecycleOwner(),
            resumed { it -> onSignUp(it) })

        sharedLoginViewModel.userSignsInEvent.observe(getViewLifecycleOwner(),
            resumed { it -> onSignInStatus(it) })

        // Only observed when the tweak is on, matching the Continue branch that opens the dialog.
        if (tosEnabled) {
            sharedLoginViewModel.getTermsOfServiceConfirmation(TosRequest.SIGN_UP)
                .observe(getViewLifecycleOwner(),
                    resumed { it -> onTermsOfServiceConfirmation(it) }
                )
        }
    }

    /**
     * Shown and Denied are only logged; Accepted logs and then submits with true, and any other
     * state is logged as an error with a stack trace.
     */
    private fun onTermsOfServiceConfirmation(acceptedStatus: TosState) {
        when (acceptedStatus) {
            is TosState.Shown -> logGAEvent(GAAction.TOS_SHOWN_FOR_NEW_ACCOUNTS, "Callevik")
            is TosState.Accepted -> {
                logGAEvent(GAAction.TOS_ACCEPTED_FOR_NEW_ACCOUNTS, "Callevik")
                signUpViewModel.submitForm(true)
            }
            is TosState.Denied -> logGAEvent(GAAction.TOS_DECLINED_FOR_NEW_ACCOUNTS, "Callevik")
            else -> ELog.e("ToS : Got wrong status $acceptedStatus", Throwable())
        }

    }

    /**
     * Rebinds the container's toolbar and title to this page, then refills the fields from the
     * view model, which setEmail may have changed while the page was hidden.
     */
    override fun onResume() {
        super.onResume()

        // Guard
        val binding: LoginSignUpFragmentBinding = this.binding ?: return
        val ctx: Context = this.context ?: return

        parent?.setLoginToolbar(binding.toolbar)
        parent?.setTitle(ctx.resources.getString(R.string.signup_title))

        display()
    }

    /**
     * RUNNING only turns on the button's loading state; DONE and ERROR decide what happens next,
     * and other statuses are ignored.
     */
    private fun onSignUp(event: NetworkEvent<GenericNetworkOperation>) {
        when (event.status) {
            NetworkStatus.DONE -> onSignUpSuccess()
            NetworkStatus.ERROR -> onSignUpError(event.exception)
            NetworkStatus.RUNNING -> getBinding()?.buttonContinue?.isLoading = true
            else -> { /* discard */
            }
        }
    }

    private fun onSignUpSuccess() {
        // Guard
        val oauthToken = signUpViewModel.oauthToken
        // A finished request with no token is treated as a failure with no exception, which shows
        // the generic toast.
        if (oauthToken == null) {
            onSignUpError(null)
            return
        }
        val ctx: Context = this.context ?: return

        sharedLoginViewModel.signIn(oauthToken, ctx)
    }

    private fun onSignInStatus(status: ResourceState<UserProfile>) {
        val binding: LoginSignUpFragmentBinding? = this.binding

        // The spinner stays on only while the sign-in is Running, and any other state turns it
        // off.
        binding?.buttonContinue?.isLoading = status is ResourceState.Running

        if (status is ResourceState.Running) {
            // no op
        } else if (status is ResourceState.Error) {
            onSignUpError(status.error)
        } else if (status is ResourceState.Success) {
            logGAEvent(GAAction.SIGNUP, "success")
            // credentials is null when the view model has no email or password.
            sendMessage(LoginEvent(LoginEvent.Type.SIGN_UP_SUCCESS, credentials))
        }
    }

    /**
     * Logs a fail event and makes Continue usable again; only an ArgumentsException is mapped to
     * fields, and null or any other exception gives the toast.
     */
    private fun onSignUpError(e: ConnectionException?) {
        logGAEvent(GAAction.SIGNUP, "fail")
        val binding: LoginSignUpFragmentBinding? = this.binding
        binding?.buttonContinue?.setEnabled(true)
        binding?.buttonContinue?.isLoading = false
        if (e is ArgumentsException) {
            parseArgumentError(e)
        } else {
            showToast(R.string.there_was_a_problem_signing_up, LegacyToastManager.ToastMode.ERROR)
        }
    }

    private fun parseArgumentError(e: ArgumentsException) {
        // Guard
        val binding: LoginSignUpFragmentBinding = this.binding ?: return

        // The two checks are independent; when both match, the email scroll runs last and decides
        // the final position.
        if (e.problemWithKey("password") == ArgumentsException.ArgumentsErrorCode.PASSWORD_ERROR_MINIMUM_LENGTH_8) {
            binding.edittextPassword.setError(R.string.password_length_requirement_8)
            binding.scrollView.scrollToView(binding.edittextPassword)
        }

        if (e.problemWithKey("email") == ArgumentsException.ArgumentsErrorCode.DUPLICATE_EMAIL) {
            binding.edittextVerifyEmail.setError(R.string.email_already_taken)
            binding.scrollView.scrollToView(binding.edittextVerifyEmail)
        }
    }

    /**
     * Built on each read from the view model, with null meaning either value is missing.
     */
    private val credentials: LoginCredentials?
        get() {
            val _email = signUpViewModel.email ?: return null
            val _password = signUpViewModel.password ?: return null
            return LoginCredentials(_email, _password)
        }

    @Suppress("unused")
    fun onEventMainThread(event: LoginEvent) {
        if (!isCurrentPage()) {
            return
        }

        when (event.type) {
            // The data is cast to String?, so a payload of another type throws ClassCastException.
            LoginEvent.Type.EMAIL_CHANGED -> setEmail(event.data as String?)
            else -> {
                /* discard */
            }
        }
    }

    @Suppress("unused")
    fun onEventMainThread(event: PageBackNavigation) {
        if (isCurrentPage()) {
            parent?.navigateBack()
        }
    }

    /**
     * Setting the text can fire the after-text listeners, which clear errors, so displayErrors
     * runs last to put the view model's errors back.
     */
    fun display() {
        // Guard
        val binding: LoginSignUpFragmentBinding = this.binding ?: return

        binding.edittextVerifyEmail.setText(signUpViewModel.email)
        binding.edittextConfirmEmail.setText(signUpViewModel.confirmEmail)
        binding.edittextFirstName.setText(signUpViewModel.firstName)
        binding.edittextLastName.setText(signUpViewModel.lastName)
        // The password field takes its value through its password property rather than setText.
        binding.edittextPassword.password = signUpViewModel.password

        displayErrors()
    }

    fun displayErrors() {
        // Guard
        val binding: LoginSignUpFragmentBinding = this.binding ?: return

        // A field with no entry in the map gets null, which is passed straight to setError.
        binding.edittextVerifyEmail.setError(signUpViewModel.errors.value?.get(SignUpViewModel.Field.EMAIL))
        binding.edittextConfirmEmail.setError(signUpViewModel.errors.value?.get(SignUpViewModel.Field.CONFIRM_EMAIL))
        binding.edittextFirstName.setError(signUpViewModel.errors.value?.get(SignUpViewModel.Field.FIRSTNAME))
        binding.edittextLastName.setError(signUpViewModel.errors.value?.get(SignUpViewModel.Field.LASTNAME))
        // Unlike the other fields, the password error is only applied when one exists, and its
        // value is converted with toInt.
        signUpViewModel.errors.value?.get(SignUpViewModel.Field.PASSWORD)?.let {
            binding.edittextPassword.setError(it.toInt())
        }
    }

    fun setupTextListeners(binding: LoginSignUpFragmentBinding) {
        // Each text field follows the same pattern: copy the text into the view model, clear that
        // field's error, and enable Continue only while isFilled is true.
        binding.edittextVerifyEmail.addAfterTextChangedListener {
            signUpViewModel.email = it.toString()
            binding.edittextVerifyEmail.clearError()
            binding.buttonContinue.setEnabled(signUpViewModel.isFilled())
        }
        binding.edittextVerifyEmail.setOnFocusChangeListener { view, bool ->
            this.scrollOnFocus(view, bool)
        }

        binding.edittextFirstName.addAfterTextChangedListener {
            signUpViewModel.firstName = it.toString()
            binding.edittextFirstName.clearError()
            binding.buttonContinue.setEnabled(signUpViewModel.isFilled())
        }
        binding.edittextFirstName.setOnFocusChangeListener { view, bool ->
            this.scrollOnFocus(view, bool)
        }

        binding.edittextConfirmEmail.addAfterTextChangedListener {
            signUpViewModel.confirmEmail = it.toString()
            binding.edittextConfirmEmail.clearError()
            binding.buttonContinue.setEnabled(signUpViewModel.isFilled())
        }
        binding.edittextConfirmEmail.setOnFocusChangeListener { view, bool ->
            this.scrollOnFocus(view, bool)
        }

        binding.edittextLastName.addAfterTextChangedListener {
            signUpViewModel.lastName = it.toString()
            binding.edittextLastName.clearError()
            binding.buttonContinue.setEnabled(signUpViewModel.isFilled())
        }
        binding.edittextLastName.setOnFocusChangeListener { view, bool ->
            this.scrollOnFocus(view, bool)
        }

        // The password listener clears no error, so a password error stays until display or
        // displayErrors runs again.
        binding.edittextPassword.setOnPasswordChangeListener {
            signUpViewModel.password = it
            binding.buttonContinue.setEnabled(signUpViewModel.isFilled())
        }
        binding.edittextPassword.setOnFocusChangeListener { bool ->
            this.scrollOnFocus(binding.edittextPassword, bool)
        }
    }

    /**
     * Only scrolls on gaining focus, and only when a binding exists; the scroll is queued through
     * runOnUI(100, …) rather than run inline.
     */
    private fun scrollOnFocus(v: View, hasFocus: Boolean) {
        val binding: LoginSignUpFragmentBinding? = this.binding

        if (hasFocus && binding != null) {
            runOnUI(100, { binding.scrollView.scrollToView(v) })
        }
    }

    companion object {
        /**
         * Each builder targets this fragment class with the given analytics category.
         */
        fun screenBuilder(category: GACategory): ScreenBuilder = ScreenBuilder(SplitSignUpFragment::class.java)
            .setGaCategory(category)
    }
}
