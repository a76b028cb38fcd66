/*
 * A login page that takes an email, checks with a lookup whether an account exists, and then
 * either opens sign-up or has a passwordless email sent. The fragment-scoped LookupViewModel holds
 * the typed email and the account status from the lookup. The activity-scoped SharedLoginViewModel
 * sends the email and reports stored Smart Lock credentials. Control runs from the button through
 * validate, lookupEmail, onLookupSuccess and sendPasswordlessEmail to onPasswordlessEmailSuccess,
 * which hands off to the page container through sendMessage. Bus events are handled only while the
 * container shows the PASSWORDLESS page.
 */
package com.callevik.shared.login.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.callevik.common.analytics.GAAction
import com.callevik.common.analytics.GACategory
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.KeyboardUtils
import com.callevik.legacy.common.utilities.runOnUI
import com.callevik.legacy.common.utilities.validateEmail
import com.callevik.legacy.components.kotlin.addAfterTextChangedListener
import com.callevik.legacy.components.kotlin.hideKeyboard
import com.callevik.legacy.components.kotlin.scrollToView
import com.callevik.legacy.components.kotlin.selectEnd
import com.callevik.legacy.components.ui.LegacyToastManager
import com.callevik.legacy.components.utilities.resumed
import com.callevik.legacy.network.profile.LookupResponse
import com.callevik.legacy.network.utilities.transport.ArgumentsException
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.shared.R
import com.callevik.shared.Result
import com.callevik.shared.activities.SimpleWrapperActivity
import com.callevik.shared.databinding.LoginPasswordlessFragmentBinding
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.livedata.ResourceState
import com.callevik.shared.login.InnerSplitLoginFragment.SplitLoginFragment
import com.callevik.shared.login.utils.LoginEvent
import com.callevik.shared.login.utils.LoginPage
import com.callevik.shared.login.utils.PageBackNavigation
import com.callevik.shared.login.utils.PagesContainer
import com.callevik.shared.login.viewModel.LookupViewModel
import com.callevik.shared.login.viewModel.SharedLoginViewModel
import com.callevik.shared.utilities.CallevikComponent
import com.callevik.shared.utilities.ScreenBuilder
import com.callevik.shared.utilities.logGAEvent
import com.callevik.shared.utilities.showToast
import com.callevik.shared.utilities.smartlock.SmartlockCredentials
import com.callevik.shared.utilities.viewModels

class SplitLoginPasswordlessFragment : CommonFragment<LoginPasswordlessFragmentBinding>(), LoginPage {
  /**
   * Created once per fragment; its email and accountStatus are read later by onLookupSuccess,
   * onPasswordlessEmailSuccess and onLoginPasswordFailed.
   */
  val lookupViewModel: LookupViewModel by viewModels {
    LookupViewModel(CallevikComponent.component.profileService)
  }

  /**
   * Activity scope means the send-email and Smart Lock results come from the instance shared with
   * the other login pages.
   */
  val sharedLoginViewModel: SharedLoginViewModel by activityViewModels()

  val wrapperActivity: SimpleWrapperActivity?
    get() = activity as? SimpleWrapperActivity

  /**
   * Null when the activity is not a SimpleWrapperActivity or its current fragment is not a
   * PagesContainer; isCurrentPage is then false and both event handlers do nothing.
   */
  val parent: PagesContainer?
    get() = wrapperActivity?.currentCommonFragment as? PagesContainer

  override fun isCurrentPage(): Boolean {
    return parent?.currentPage == SplitLoginFragment.Page.PASSWORDLESS
  }

  override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
    LoginPasswordlessFragmentBinding.inflate(inflater, container, false).apply {
      // The starting state comes from the email already held by the view model; a null email
      // compares as not true, so the button starts disabled.
      buttonContinue.isEnabled = lookupViewModel.email?.validateEmail() == true
      buttonContinue.setOnClickListener {
        logGAEvent(GAAction.PASSWORDLESS_EMAIL_SEND_CLICKED)
        onSendClicked()
      }

      passwordlessEmail.addAfterTextChangedListener {
        lookupViewModel.email = it.toString()
        // Every edit re-checks the address and clears any error left by showNetworkError.
        getBinding()?.buttonContinue?.isEnabled = it.toString().validateEmail()
        getBinding()?.passwordlessEmail?.error = null
      }

      passwordlessEmail.setOnFocusChangeListener { _, hasFocus ->
        if (hasFocus) {
          logGAEvent(GAAction.PASSWORDLESS_EMAIL_FOCUS)
          getBinding()?.scrollView?.scrollToView(getBinding()?.passwordlessEmail)
        }
      }

      parent?.run {
        this.setLoginToolbar(toolbar)
      }

      parent?.run {
        setTitle(resources.getString(R.string.passworldess_find_tickets))
      }
    }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Observe LiveData
    lookupViewModel.emailVerificationEvent.observe(viewLifecycleOwner, resumed { onLookupState(it) })
    sharedLoginViewModel.passwordlessEmailEvent.observe(
      viewLifecycleOwner,
      resumed { onPasswordlessEmailState(it) }
    )
    // Only Ok results with non-null credentials get through, so the null branch in
    // onSmartLockCredentials is not reached from here.
    sharedLoginViewModel.smartlockCredentialsFound.observe(viewLifecycleOwner, resumed { result ->
      if (result is Result.Ok && result.value?.credentials != null) onSmartLockCredentials(result.value!!)
    })
  }

  private fun onEmailChanged(email: String) {
    val localBinding = getBinding() ?: return
    localBinding.passwordlessEmail.setText(email)
    lookupViewModel.email = email
    localBinding.passwordlessEmail.clearError()
    localBinding.passwordlessEmail.selectEnd()
  }

  override fun onResume() {
    super.onResume()
    val localBinding = getBinding() ?: return
    KeyboardUtils.showKeyboard(localBinding.passwordlessEmail)

    // The scroll to the bottom runs 300 ms after the keyboard is requested.
    runOnUI(300) {
      localBinding.scrollView.fullScroll(View.FOCUS_DOWN)
    }
  }

  private fun onLookupState(state: ResourceState<LookupResponse.Status>) {
    // Running turns the button spinner on; only the Error path turns it off, through
    // showNetworkError.
    when (state) {
      is ResourceState.Success -> onLookupSuccess(state.value)
      is ResourceState.Error -> showNetworkError(state.error)
      is ResourceState.Running -> getBinding()?.buttonContinue?.isLoading = true
    }
  }

  /**
   * An ArgumentsException marks the field as an invalid address; any other error, including null,
   * shows the generic network toast.
   */
  private fun showNetworkError(e: ConnectionException? = null) {
    getBinding()?.buttonContinue?.isLoading = false
    logGAEvent(GAAction.PASSWORDLESS_EMAIL_FAILED)
    if (e is ArgumentsException) {
      getBinding()?.passwordlessEmail?.setError(R.string.email_address_invalid)
    } else {
      showToast(R.string.networking_issue_dialog_text, LegacyToastManager.ToastMode.ERROR)
    }
  }

  private fun onLookupSuccess(state: LookupResponse.Status) {
    // With no stored email this returns quietly and the button stays in its loading state.
    val localCurrentEmail = lookupViewModel.email ?: return
    // Only DOES_NOT_EXIST goes to sign-up with the email; every other status, such as SOFT or
    // GOOGLE_USER, goes on to send the passwordless email.
    when (state) {
      LookupResponse.Status.DOES_NOT_EXIST -> {
        showToast(R.string.passwordless_create_account_message, LegacyToastManager.ToastMode.INFO_PLUS_ICON)
        logGAEvent(GAAction.PASSWORDLESS_EMAIL_DOES_NOT_EXIST)
        sendMessage(LoginEvent(LoginEvent.Type.OPEN_SIGN_UP, localCurrentEmail))
      }
      else -> {
        startPasswordlessFlow(localCurrentEmail)
      }
    }
  }

  private fun onSmartLockCredentials(
    smartlockCredentials: SmartlockCredentials
  ) {
    val credentials = smartlockCredentials.credentials
    if (credentials == null) {
      ELog.e("Got null credentials", Throwable())
    } else if (!credentials.password.isNullOrEmpty()) {
      // Stored credentials have a password: hand over to the password login page
      sendMessage(LoginEvent(LoginEvent.Type.OPEN_LOGIN, credentials.id))
      sendMessage(
        LoginEvent(LoginEvent.Type.SMARTLOCK_CREDENTIALS_FOUND_PASSWORDLESS, smartlockCredentials)
      )
    } else {
      // No password: the stored id fills the field and the email is sent directly, skipping the
      // lookup, so accountStatus keeps whatever an earlier lookup left, possibly null.
      onEmailChanged(credentials.id)

      sharedLoginViewModel.sendPasswordlessEmail(credentials.id)
    }
  }

  private fun onSendClicked() {
    // validate sets hasErrors; the lookup request goes out only when there are none.
    lookupViewModel.validate()
    if (lookupViewModel.hasErrors) return
    lookupViewModel.lookupEmail()
  }

  private fun startPasswordlessFlow(email: String) {
    sharedLoginViewModel.sendPasswordlessEmail(email)
  }

  private fun onPasswordlessEmailState(state: ResourceState<String>) {
    when (state) {
      is ResourceState.Success -> onPasswordlessEmailSuccess(state.value)
      is ResourceState.Error -> showNetworkError(state.error)
      is ResourceState.Running -> getBinding()?.buttonContinue?.isLoading = true
    }
  }

  private fun onPasswordlessEmailSuccess(email: String) {
    val localBinding = getBinding() ?: return
    KeyboardUtils.hideKeyboard(localBinding.passwordlessEmail)
    // SOFT sends the soft event; any other status, including null, sends the hard event, and a
    // null status skips the analytics call.
    if (lookupViewModel.accountStatus == LookupResponse.Status.SOFT) {
      logGAEvent(GAAction.PASSWORDLESS_EMAIL_SENT, "SoftAccount")
      sendMessage(LoginEvent(LoginEvent.Type.START_EMAIL_PASSWORDLESS_SOFT, email))
    } else {
      lookupViewModel.accountStatus?.run { trackHardOrSocialAccount(this) }
      sendMessage(LoginEvent(LoginEvent.Type.START_EMAIL_PASSWORDLESS_HARD, email))
    }
  }

  /**
   * Called on LOGIN_PASSWORD_FAIL; it resends the email for the address held by the lookup view
   * model, or does nothing when that is null.
   */
  private fun onLoginPasswordFailed() {
    // Login failed, so we try to send a new passwordless email
    val localCurrentEmail = lookupViewModel.email ?: return
    sharedLoginViewModel.sendPasswordlessEmail(localCurrentEmail)
  }

  private fun trackHardOrSocialAccount(status: LookupResponse.Status) {
    // Only EXISTS, FACEBOOK_USER and GOOGLE_USER are logged; other statuses produce no event.
    when (status) {
      LookupResponse.Status.EXISTS -> logGAEvent(
        GAAction.PASSWORDLESS_EMAIL_SENT, "HardAccount"
      )
      LookupResponse.Status.FACEBOOK_USER -> logGAEvent(
        GAAction.PASSWORDLESS_EMAIL_SENT, "Facebook"
      )
      LookupResponse.Status.GOOGLE_USER -> logGAEvent(
        GAAction.PASSWORDLESS_EMAIL_SENT, "Google"
      )
      else -> {
      }
    }
  }

  /**
   * Clears the email, the field text, its error and the keyboard before the container navigates
   * back, so returning to this page starts empty.
   */
  fun onEventMainThread(ignored: PageBackNavigation) {
    if (!isCurrentPage()) return
    lookupViewModel.email = null
    getBinding()?.passwordlessEmail?.text = null
    getBinding()?.passwordlessEmail?.clearError()
    getBinding()?.passwordlessEmail?.hideKeyboard()
    parent?.navigateBack()
  }

  fun onEventMainThread(event: LoginEvent) {
    if (!isCurrentPage()) return
    when (event.type) {
      // The event data is cast to String, so any non-String payload throws a ClassCastException
      // here.
      LoginEvent.Type.EMAIL_CHANGED -> onEmailChanged(event.data as String)
      LoginEvent.Type.LOGIN_PASSWORD_FAIL -> onLoginPasswordFailed()
      else -> {
      }
    }
  }

  companion object {
    /**
     * Builds the screen for this fragment class, tagged with the given analytics category.
     */
    fun screenBuilder(gaCategory: GACategory): ScreenBuilder {
      return ScreenBuilder(SplitLoginPasswordlessFragment::class.java).setGaCategory(gaCategory)
    }
  }
}
