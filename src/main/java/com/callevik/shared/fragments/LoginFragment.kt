/*
 * Runs a three-phase account screen: the user enters an email, and a lookup call decides whether
 * to move to password login, sign-up, an activation email or an error dialog. currentPhase, kept
 * across recreation with the other @InstanceState fields, picks what the continue button does and
 * which fields redisplayView shows. Each network call runs in a launch coroutine and toggles
 * showLoading; on success it syncs the profile, saves the token and broadcasts the logged-in
 * state. SmartLockHelper and GoogleClientHelper are built in onCreate and must receive this
 * fragment's save, activity-result and destroy callbacks. Facebook login starts from
 * onEventMainThread events, and its errors go through handleFacebookError.
 */
package com.callevik.shared.fragments

import com.callevik.common.analytics.GAAction
import com.callevik.common.analytics.GACategory
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.preference.PreferenceManager
import android.text.InputType
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.callevik.common.logs.ELog
import com.callevik.common.utilities.ApplicationType
import com.callevik.common.utilities.InstanceState
import com.callevik.common.utilities.KeyboardUtils
import com.callevik.common.utilities.SettingsUtils
import com.callevik.common.utilities.applicationType
import com.callevik.common.utilities.getPhoneInfo
import com.callevik.common.utilities.linkify
import com.callevik.common.utilities.openUrlInChromeCustomTab
import com.callevik.common.utilities.trimNotNul
import com.callevik.common.utilities.validateEmail
import com.callevik.components.utilities.animateLayoutChanges
import com.callevik.models.common.FeatureKey
import com.callevik.network.profile.LookupResponse
import com.callevik.network.utilities.networking.executeSuspending
import com.callevik.network.utilities.networking.suspendingNetworkCall
import com.callevik.network.utilities.transport.ArgumentsException
import com.callevik.network.utilities.transport.ConnectionException
import com.callevik.network.utilities.transport.LocalizedHostProvider
import com.callevik.shared.R
import com.callevik.shared.activities.SharedApplication
import com.callevik.shared.database.FeatureFlagsDao
import com.callevik.shared.databinding.LoginFragmentBinding
import com.callevik.shared.sync.FeatureFlagsSync
import com.callevik.shared.sync.UserProfileSync
import com.callevik.shared.ui.setMenuIconOpacity
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.AuthUtils
import com.callevik.shared.utilities.CallevikComponent
import com.callevik.shared.utilities.DialogUtils
import com.callevik.shared.utilities.FacebookUtils
import com.callevik.shared.utilities.GoogleClientHelper
import com.callevik.shared.utilities.NotificationsHelper
import com.callevik.shared.utilities.ScreenBuilder
import com.callevik.shared.utilities.SmartLockHelper
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.credentials.Credential
import java.util.UUID

private const val SHOW_SKIP = "show_skip"

/**
 * The binding can be null outside the view lifetime, so almost every method below fetches it first
 * and returns early without it.
 */
class LoginFragment : CommonFragment<LoginFragmentBinding>() {

    /**
     * Created in onCreate only when an activity is attached; it stays null otherwise, so every use
     * is null-safe.
     */
    var smartLockHelper: SmartLockHelper? = null
    /**
     * Receives forwarded activity results and is destroyed in onDestroy; it is null if onCreate
     * ran without an activity.
     */
    private var googleClientHelper: GoogleClientHelper?= null

    // Instance var fields
    @InstanceState
    var googleAuthTried = false

    /**
     * The key matches the "show_skip" extra that screenBuilder writes. When true, the skip button
     * is visible and getBackButtonResource returns 0.
     */
    @InstanceState(value = "show_skip")
    var showSkip = false

    /**
     * The key matches NEXT_SCREEN. When non-null, openNextScreen opens this stack instead of
     * calling navigateAfterLogin.
     */
    @InstanceState(value = "next_screen")
    var nextScreens: List<ScreenBuilder>? = null

    /**
     * Selects the continue-button action, the layout in redisplayView and the back/up behaviour.
     * setPhase is the normal way to change it. The test-user menu item and the Smart Lock listener
     * assign it directly and then redisplay themselves.
     */
    @InstanceState
    var currentPhase: Phase = Phase.EMAIL_VERIFICATION

    /**
     * Cached value of the FACEBOOK_CONNECT_ANDROID flag. redisplayView rereads it each time, and
     * the FeatureFlagsFetched handler compares against it to skip redisplays when nothing changed.
     */
    @InstanceState
    var isFacebookTweakEnabled: Boolean = false

    /**
     * Set to true only in handleFacebookError, when it prefills the email field with the Facebook
     * address.
     */
    @InstanceState
    var keepFacebookEmailAlreadyExists: Boolean = false

    /**
     * The Smart Lock credential used for an automatic login. On ACCESS_DENIED, loginFailed deletes
     * it through the Credentials API.
     */
    @InstanceState
    var triedCredential: Credential? = null

    /**
     * The screen starts in EMAIL_VERIFICATION. A lookup result moves it to LOGIN or SIGN_UP, and
     * back or up returns it to EMAIL_VERIFICATION.
     */
    enum class Phase {
        EMAIL_VERIFICATION, LOGIN, SIGN_UP
    }

    /**
     * Chooses which confirmation screen resetPassword opens after the reset call. ACTIVATION is
     * used for SOFT accounts found by the email lookup.
     */
    enum class RequestType {
        USER_REQUESTED, ACTIVATION
    }

    /**
     * The helpers need an activity, so they are built here rather than at construction.
     * savedInstanceState is passed to SmartLockHelper to pair with the forwarding in
     * onSaveInstanceState.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activity?.let {
            logCurrentPhase(it, currentPhase)
            smartLockHelper = SmartLockHelper(it, smartLookListener).also { helper ->
                helper.onCreate(savedInstanceState)
            }
            googleClientHelper = GoogleClientHelper(it)
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LoginFragmentBinding {
        // All listeners are wired once per view inflation. showSkip is read here, so it is only
        // applied when the view is created.
        return LoginFragmentBinding.inflate(inflater, container, false).apply {
            // Setup toolbar
            setToolbar(toolbar)
            setActionBarTitle("")

            // Setup skip button
            content.skip.visibility = if (showSkip) View.VISIBLE else View.GONE
            // Skipping opens the wrapper activity's default screen as the main view with a fade,
            // bypassing any nextScreens stack.
            content.skip.setOnClickListener {
                logGAEvent(GAAction.SKIP, "Initial Signin")
                simpleWrapperActivity.defaultScreen
                    .setEntryTransition(R.transition.fade)
                    .openAsMainView(activity)
            }

            setupSpannableStrings(this)

            // Both name fields use the same flags: word capitalisation, no suggestions and the
            // person-name variation. The last-name line below repeats this.
            content.edittextFirstName.inputType = InputType.TYPE_TEXT_FLAG_CAP_WORDS or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_TEXT_VARIATION_PERSON_NAME

            content.edittextLastName.inputType = InputType.TYPE_TEXT_FLAG_CAP_WORDS or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_TEXT_VARIATION_PERSON_NAME

            // Wrap the existing focus listener of the password field
            val onFocusChangeListener = content.edittextPassword.onFocusChangeListener
            content.edittextPassword.onFocusChangeListener =
                FocusChangeListener(this, onFocusChangeListener)

            // A single button serves all phases; the action comes from currentPhase at click time,
            // not at wiring time.
            content.buttonContinue.setOnClickListener {
                when (currentPhase) {
                    Phase.EMAIL_VERIFICATION -> {
                        logGAEvent(GAAction.GET_STARTED_CLICKED)
                        verifyEmail()
                    }
                    Phase.LOGIN -> {
                        login()
                    }
                    Phase.SIGN_UP -> {
                        signUp()
                    }
                }
            }

            content.edittextVerifyEmail.addTextChangedListener(VerifyEmailTextWatcher(this, this@LoginFragment))
            content.edittextVerifyEmail.setOnEditorActionListener(VerifyEmailActionListener(this, this@LoginFragment))

            // One watcher instance is shared by first name, last name and password, so an edit in
            // any of them triggers the same re-check.
            val nameFieldsTextWatcher = NameFieldsTextWatcher(this, this@LoginFragment)

            content.edittextFirstName.addTextChangedListener(nameFieldsTextWatcher)
            content.edittextLastName.addTextChangedListener(nameFieldsTextWatcher)
            content.edittextPassword.addTextChangedListener(nameFieldsTextWatcher)
            content.edittextPassword.setOnEditorActionListener(PasswordActionListener(this))
            content.textviewForgotPassword.setOnClickListener(ForgotPasswordClickListener(this, this@LoginFragment))
            content.textviewShowHidePassword.setOnClickListener(ShowHidePasswordClickListener(this, this@LoginFragment))
            content.facebookLogin.setOnClickListener(FacebookLoginClickListener(this, this@LoginFragment))

            // Runs last so the initial visibility and button state match the phase held in
            // currentPhase.
            redisplayView(this)
        }
    }

    /**
     * googleAuthTried is saved instance state, so the Smart Lock request fires at most once per
     * screen, even across recreation, while the view is redisplayed on every resume.
     */
    override fun onResume() {
        super.onResume()

        // Try and use smartlock data to automatically login if possible
        if (!googleAuthTried) {
            googleAuthTried = true
            smartLockHelper?.requestSmartLockCredentials(true)
        }

        getBinding()?.also {
            redisplayView(it)
        }
    }

    /**
     * From LOGIN or SIGN_UP, back returns to the email step (clearing the password) instead of
     * leaving the screen.
     */
    override fun onBackPressed() {
        if (currentPhase !== Phase.EMAIL_VERIFICATION) {
            setPhase(Phase.EMAIL_VERIFICATION)
        } else {
            goBack()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        smartLockHelper?.onSaveInstanceState(outState)
    }

    /**
     * Both helpers receive every result; the request codes are passed through unfiltered.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        googleClientHelper?.onActivityResult(requestCode, resultCode)
        smartLockHelper?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Both helpers are destroyed after super.onDestroy; either may be null if onCreate had no
     * activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        smartLockHelper?.onDestroy()
        googleClientHelper?.onDestroy()
    }

    @SuppressWarnings("unused")
    fun onEventMainThread(state: FacebookUtils.FacebookStateChange) {
        if (state.connected) {
            loginWithFacebook()
        }
    }

    @SuppressWarnings("unused")
    fun onEventMainThread(state: FacebookUtils.FacebookLoginCancelled) {
        logGAEvent(GAAction.FB_LOGIN_PERMISSION_NOT_GRANTED)
        if (state.error != null) {
            handleFacebookError(
                ConnectionException.ErrorCode.TOKEN_NOT_AUTHORIZED,
                Phase.EMAIL_VERIFICATION,
                null
            )
        }
    }

    @SuppressWarnings("unused")
    fun onEventMainThread(@Suppress("UNUSED_PARAMETER") ignored: FeatureFlagsSync.FeatureFlagsFetched) {
        getBinding()?.also {
            FeatureFlagsDao.get().enabled(FeatureKey.FACEBOOK_CONNECT_ANDROID).also { newFlag ->
                if (newFlag != isFacebookTweakEnabled) {
                    isFacebookTweakEnabled = newFlag
                    redisplayView(it)
                }
            }
        }
    }

    override fun onUpPressed() {
        // If we're not on the email verification phase, pressing up goes back to email verification
        // Otherwise, pressing up goes up a level
        if (currentPhase !== Phase.EMAIL_VERIFICATION) {
            setPhase(Phase.EMAIL_VERIFICATION)
        } else {
            goUp()
        }
    }

    // Opens the pending screen stack, or navigates to where the user should land after login
    private fun openNextScreen() {
        // Handler() binds to the calling thread's looper. Posting runs navigation after the
        // current callback finishes, and nextScreens is read when the post runs.
        Handler().post {
            val screenBuilder = nextScreens
            if (screenBuilder != null) {
                ScreenBuilder.openStack(activity, screenBuilder)
            } else {
                (simpleWrapperActivity
                    .navigateAfterLogin(isRootFragment(), currentPhase == Phase.SIGN_UP))
            }
        }

    }

    override fun getBackButtonResource(): Int {
        // With skip shown there is no back icon resource (0); otherwise the base class decides.
        return if (showSkip) {
            0
        } else {
            super.getBackButtonResource()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The menu is cleared first so only this fragment's items remain. The debug items are
        // inflated before login_menu, and only when the config boolean is set.
        menu.clear()
        val resources = resources
        if (resources.getBoolean(R.bool.config_enable_debug_menu)) {
            inflater.inflate(R.menu.test_party_menu, menu)
        }

        inflater.inflate(R.menu.login_menu, menu)

        // Set opacity for menu icons
        getBinding()?.apply {
            toolbar?.apply {
                setMenuIconOpacity()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Without a binding the item is reported as handled but nothing happens.
        val binding = this.binding ?: return true

        when (item.itemId) {
            R.id.cancel -> goBack()
            R.id.menu_item_debug -> simpleWrapperActivity.debugFragment.open(activity)
            R.id.test_party_reset -> {
                // Wipes preferences, settings and database tables, then recreates the activity.
                // activity!! throws if the fragment is detached.
                purgeAllStorage(activity)
                activity!!.recreate()
            }
            R.id.menu_item_settings -> simpleWrapperActivity.settingsFragment.open(activity)
            R.id.test_party_create_user -> {
                // A random UUID makes every generated address unique, so each tap signs up a fresh
                // account. The phase is forced to SIGN_UP and signUp is called directly, skipping
                // the email lookup.
                binding.content.edittextVerifyEmail.setText("signuptest+" + UUID.randomUUID().toString() + "@mail.example")
                binding.content.edittextFirstName.setText("First")
                binding.content.edittextLastName.setText("Last")
                binding.content.edittextPassword.setText("eb123456")
                currentPhase = Phase.SIGN_UP
                redisplayView(binding)
                signUp()
            }
            else -> return super.onOptionsItemSelected(item)
        }

        // Returning true means we've handled the menu item action
        return true
    }

    // Attempts to check if an user has registered with the given email address, and if so, moves
    // to the sign-in phase.
    internal fun verifyEmail() = launch {
        val binding = getBinding() ?: return@launch

        // Validation happens before the loading state, so an invalid email only sets a field error
        // and nothing is disabled.
        if (!validateEmail()) {
            binding.content.edittextVerifyEmail.setError(R.string.email_entry_field_invalid_error)
            return@launch
        }

        showLoading(true)

        // The trimmed address is both sent and passed to onEmailChecked, which compares it with
        // the field again.
        val email =
            binding.content.edittextVerifyEmail.text.toString().trim()

        try {
            // Any exception, not only ConnectionException, is mapped to the ERROR status, so the
            // user sees the networking dialog.
            val response = executeSuspending(CallevikComponent.component.profileService.lookup(email))

            onEmailChecked(email, response.accountStatus)
        } catch (e: Exception) {
            onEmailChecked(email, LookupResponse.Status.ERROR)
        }
    }

    internal fun onEmailChecked(email: String, status: LookupResponse.Status) {
        val binding = getBinding() ?: return

        // Guard against out-of-order email lookup issues
        val displayedEmail = binding.content.edittextVerifyEmail.text.toString().trim { it <= ' ' }
        if (!TextUtils.equals(email, displayedEmail)) {
            ELog.i(String.format("displayed email %s doesn't match checked email %s",
                binding.content.edittextVerifyEmail.text.toString(),
                email))
            return
        }

        // Status mapping: EXISTS goes to the password step, SOFT sends an activation email,
        // DOES_NOT_EXIST goes to sign-up, and ERROR or FACEBOOK_USER stay in place with a dialog.
        when (status) {
            LookupResponse.Status.EXISTS -> {
                logGAEvent(GAAction.HAS_PW, "Yes")
                Analytics.logGAEvent(context,
                                     gaCategory,
                                     GAAction.ENTER_EMAIL_ADDRESS,
                                     "existing")

                setPhase(Phase.LOGIN)
                KeyboardUtils.showKeyboardSoon(binding.content.edittextPassword)
            }
            LookupResponse.Status.SOFT -> {
                logGAEvent(GAAction.HAS_PW, "No")
                Analytics.logGAEvent(context,
                                     gaCategory,
                                     GAAction.ENTER_EMAIL_ADDRESS,
                                     "existing")

                // SOFT accounts do not go to the password step; the reset request is sent with
                // ACTIVATION so the activation confirmation screen follows.
                resetPassword(email, RequestType.ACTIVATION)
            }
            LookupResponse.Status.DOES_NOT_EXIST -> {
                Analytics.logGAEvent(context,
                                     gaCategory,
                                     GAAction.ENTER_EMAIL_ADDRESS,
                                     "new")
                setPhase(Phase.SIGN_UP)
            }
            LookupResponse.Status.ERROR -> {
                Analytics.logGAEvent(context,
                                     gaCategory,
                                     GAAction.ENTER_EMAIL_ADDRESS,
                                     "existing")

                // The phase is unchanged, so redisplayView is what hides the spinner and
                // re-enables the button before the dialog.
                redisplayView(binding)

                DialogUtils.makeSimpleDialog(
                    activity!!, R.string.whoops, R.string.networking_issue_dialog_text
                ).show()
            }
            LookupResponse.Status.FACEBOOK_USER -> {
                Analytics.logGAEvent(context,
                                     gaCategory,
                                     GAAction.HAS_FB_LOGIN)

                redisplayView(binding)

                DialogUtils.makeSimpleDialog(
                    activity!!, R.string.error_facebook_login_title, R.string.facebook_user_error_text
                ).show()
            }
            else -> {
                // This should only happen with new status values when the app isn't updated
            }
        }
    }

    /**
     * Nothing happens without a context or a Facebook access token. The email is fetched first so
     * that loginFailed can prefill it on EXTERNAL_USER_EMAIL_ALREADY_USED. If that fetch throws a
     * ConnectionException, email stays null.
     */
    internal fun loginWithFacebook() = launch {
        val context = context ?: return@launch
        val token = FacebookUtils.accessToken() ?: return@launch

        showLoading(true)
        KeyboardUtils.hideKeyboard(activity)

        var email: String? = null
        try {
            email = getFacebookEmail()

            val response = executeSuspending(CallevikComponent.component.profileService.facebookLogin(token))

            // The profile is synced and the token saved before the logged-in broadcast and
            // navigation.
            syncProfile(context, response.oauthToken)

            logGAEvent(GAAction.FB_LOGIN_RETURNING_USER_LOG_IN_SUCCESS)
            logGAEvent(GAAction.LOGIN, "success")
            logGAEvent(GAAction.SOCIAL_LOGIN, "Facebook")
            AuthUtils.broadcastUserStateChange(true)
            openNextScreen()
        } catch (e: ConnectionException) {
            // On any ConnectionException the Facebook session is disconnected, and the error is
            // routed with EMAIL_VERIFICATION as the phase to return to.
            FacebookUtils.disconnectFromFacebook(context)
            loginFailed(e, Phase.EMAIL_VERIFICATION, email)
        }
    }

    private suspend fun getFacebookEmail(): String? {
        // Wraps FacebookEmailRequest in suspendingNetworkCall; the result can be null.
        return suspendingNetworkCall { FacebookEmailRequest() }
    }

    /**
     * The email is trimmed but the password is sent exactly as typed. On failure the screen
     * returns to the LOGIN phase.
     */
    internal fun login() = launch {
        val binding = getBinding() ?: return@launch
        val context = context ?: return@launch

        val email = binding.content.edittextVerifyEmail.text.toString().trim { it <= ' ' }
        val password = binding.content.edittextPassword.text.toString()

        showLoading(true)
        KeyboardUtils.hideKeyboard(activity)

        try {
            val response = executeSuspending(CallevikComponent.component.profileService.login(email, password))

            syncProfile(context, response.oauthToken)
            AuthUtils.broadcastUserStateChange(true)
            loginComplete()
        } catch (e: ConnectionException) {
            loginFailed(e, Phase.LOGIN)
        }
    }

    /**
     * Post-login bookkeeping: rebuilds the menu, sends a one-time install referrer, saves the
     * trimmed email and password with Smart Lock, marks the intro as seen and resets the feed
     * visit counter. It does not call openNextScreen itself.
     */
    internal fun loginComplete() {
        val binding = getBinding() ?: return

        simpleWrapperActivity.rebuildMenu(null)
        sendInstallCampaignAnalytics()
        logGAEvent(GAAction.LOGIN, "success")
        // The Smart Lock save receives the same credentials the user just logged in with. The
        // password is trimmed here, although login sent it untrimmed.
        smartLockHelper?.saveCredentialsWithSmartLock(binding.content.edittextVerifyEmail.text.trimNotNul(),
                                                      binding.content.edittextPassword.text.trimNotNul())

        SettingsUtils.setBoolean(activity!!, SettingsUtils.BooleanKey.SEEN_INTRO_SCREEN, true)

        NotificationsHelper(requireContext()).sync(false)

        SettingsUtils.setInteger(activity!!, SettingsUtils.IntegerKey.VISIT_FEED_COUNT, 0)
    }

    /**
     * facebookEmail is only passed by loginWithFacebook; it reaches handleFacebookError for the
     * email-already-used case.
     */
    internal fun loginFailed(exception: ConnectionException, phase: Phase, facebookEmail:String? = null) {
        val binding = getBinding() ?: return

        when (exception.errorCode) {
            // For wrong credentials, the password field gets an error and the keyboard. The Smart
            // Lock credential that was tried is deleted via the Google API client; when none was
            // tried, the call does nothing.
            ConnectionException.ErrorCode.ACCESS_DENIED -> {
                setPhase(phase)
                logGAEvent(GAAction.LOGIN, "failure")
                binding.content.edittextPassword.setError(R.string.enter_password_wrong_email_password_dialog_text)
                KeyboardUtils.showKeyboardSoon(binding.content.edittextPassword)
                smartLookListener.makeGoogleApiCall({ googleApiClient ->
                    ELog.i("Invalidating credential $triedCredential")
                    if (triedCredential != null) {
                        Auth.CredentialsApi.delete(googleApiClient, triedCredential)
                    }
                }, LoginFailedCallback)
            }
            // These four codes are Facebook-specific and are handed over, together with the target
            // phase and email.
            ConnectionException.ErrorCode.TOKEN_NOT_AUTHORIZED, ConnectionException.ErrorCode.EXTERNAL_USER_WITHOUT_EMAIL, ConnectionException.ErrorCode.EXTERNAL_USER_EMAIL_ALREADY_USED, ConnectionException.ErrorCode.EMAIL_PERMISSION_DENIED -> handleFacebookError(
                exception.errorCode,
                phase,
                facebookEmail
            )
            else -> {
                // Every other error code returns to the given phase and shows the generic
                // networking dialog.
                setPhase(phase)
                logGAEvent(GAAction.LOGIN, "failure")
                DialogUtils.makeSimpleDialog(
                    activity!!,
                    R.string.whoops,
                    R.string.networking_issue_dialog_text
                ).show()
            }
        }
    }

    /**
     * Each branch sets the phase before showing its message. EXTERNAL_USER_WITHOUT_EMAIL and
     * EXTERNAL_USER_EMAIL_ALREADY_USED return early after building their own UI; the other
     * branches choose a string for the shared dialog at the end.
     */
    fun handleFacebookError(
        error: ConnectionException.ErrorCode,
        phase: Phase,
        facebookEmail: String?
    ) {
        val activity = activity ?: return

        val message: Int = when (error) {
            ConnectionException.ErrorCode.EMAIL_PERMISSION_DENIED -> {
                setPhase(phase)
                logGAEvent(GAAction.FB_LOGIN_EMAIL_NOT_SHARED)
                R.string.error_facebook_error_email_permission_denied
            }
            ConnectionException.ErrorCode.TOKEN_NOT_AUTHORIZED -> {
                setPhase(phase)
                R.string.error_facebook_token_not_authorized
            }
            ConnectionException.ErrorCode.EXTERNAL_USER_WITHOUT_EMAIL -> {
                setPhase(phase)
                logGAEvent(GAAction.FB_LOGIN_NO_EMAIL_ADDRESS)

                val messageText = activity.getString(R.string.error_facebook_external_user_withouth_email)
                val spannableString = messageText.linkify(
                    activity,
                    LoginFragmentClickableSpan(ClickableSpanAction.FACEBOOK_EMAIL_LEARN_MORE)
                )

                DialogUtils.makeSimpleDialog(
                    activity,
                    R.string.error_facebook_login_title,
                    spannableString
                ).show()

                return // Return because multiline message requires dialog to be created above
            }
            ConnectionException.ErrorCode.EXTERNAL_USER_EMAIL_ALREADY_USED -> {
                // This branch ignores the phase argument and always switches to LOGIN. The banner
                // is made visible after setPhase, because the redisplay in the email and sign-up
                // phases hides it.
                setPhase(Phase.LOGIN)
                logGAEvent(GAAction.FB_LOGIN_EMAIL_ALREADY_EXISTS)

                val binding = getBinding() ?: return
                val content = binding.content ?: return
                // Prefill the email field with the Facebook email and show the "email already exists" message
                if (!facebookEmail.isNullOrEmpty()) { keepFacebookEmailAlreadyExists = true;content.edittextVerifyEmail.setText(facebookEmail) }
                content.facebookEmailAlreadyExists.visibility = View.VISIBLE
                return
            }
            else -> {
                setPhase(phase)
                R.string.networking_issue_dialog_text
            }
        }

        DialogUtils.makeSimpleDialog(activity, R.string.error_facebook_login_title, message).show()
    }

    /**
     * On success the confirmation screen replaces this fragment, so the loading state is not
     * cleared. Only ConnectionException is caught; on that path the view is redisplayed and a
     * dialog shown.
     */
    fun resetPassword(email: String, requestType: RequestType) = launch {
        showLoading(true)

        try {
            executeSuspending(CallevikComponent.component.profileService.startPasswordReset(email))
            when (requestType) {
                RequestType.USER_REQUESTED -> startSendEmailActivityForPasswordResetting()
                RequestType.ACTIVATION -> startSendEmailActivityForActivation()
            }
        } catch (e: ConnectionException) {
            getBinding()?.also { redisplayView(it) }
            onResetPasswordFail()
        }
    }

    private fun onResetPasswordFail() {
        val activity = activity
        if (activity != null) {
            DialogUtils.makeSimpleDialog(
                activity,
                R.string.whoops,
                R.string.networking_issue_dialog_text
            ).show()
        }
    }

    internal fun signUp() = launch {
        // Fields are validated with showErrors set to true, so a failing form shows the dialog and
        // no request is sent.
        val binding = this@LoginFragment.binding ?: return@launch
        val context = this@LoginFragment.context ?: return@launch

        // Sanity check to make sure we only call signUp() when the form is validated correctly
        if (!validateSignUpFields(true)) return@launch

        val firstName = binding.content.edittextFirstName.text.toString().trim { it <= ' ' }
        val lastName = binding.content.edittextLastName.text.toString().trim { it <= ' ' }
        val email = binding.content.edittextVerifyEmail.text.toString().trim { it <= ' ' }
        val password = binding.content.edittextPassword.text.toString()

        showLoading(true)
        KeyboardUtils.hideKeyboard(activity)

        // The last signUp argument is true only for the ORGANIZER application type.
        val phoneInfo = getPhoneInfo(context)
        try {
            val response = executeSuspending(
                CallevikComponent.component.profileService.signUp(
                    firstName,
                    lastName,
                    email,
                    password,
                    phoneInfo,
                    context.applicationType == ApplicationType.ORGANIZER
                )
            )

            syncProfile(context, response.oauthToken)
            AuthUtils.broadcastUserStateChange(true)
            signupComplete()
        } catch (e: ConnectionException) {
            signupFailed(e)
        }
    }

    /**
     * Completes sign-up like loginComplete, but only rebuilds the menu, sends the referrer, logs
     * the event and saves the trimmed email and untrimmed password with Smart Lock.
     */
    internal fun signupComplete() {
        val binding = getBinding() ?: return

        simpleWrapperActivity.rebuildMenu(null)
        sendInstallCampaignAnalytics()
        logGAEvent(GAAction.SIGNUP, "success")
        smartLockHelper?.saveCredentialsWithSmartLock(
            binding.content.edittextVerifyEmail.text.toString()
                .trim { it <= ' ' }, binding.content.edittextPassword.text
                .toString()
        )
    }

    /**
     * An ArgumentsException whose "password" problem is the 8-character minimum becomes an inline
     * password error. Any other failure shows the generic sign-up dialog.
     */
    internal fun signupFailed(exception: ConnectionException) {
        val binding = getBinding() ?: return

        var errorHandled = false

        logGAEvent(GAAction.SIGNUP, "fail")

        // If the signup failed, we go back to the signup phase and show the corresponding errors
        // on the corresponding fields
        setPhase(Phase.SIGN_UP)
        if (exception is ArgumentsException) {
            if (exception.problemWithKey("password") == ArgumentsException.ArgumentsErrorCode.PASSWORD_ERROR_MINIMUM_LENGTH_8) {
                binding.content.edittextPassword.setError(R.string.password_length_requirement_8)
                errorHandled = true
            }
        }

        if (!errorHandled) {
            DialogUtils.makeSimpleDialog(
                activity!!, R.string.whoops, R.string.there_was_a_problem_signing_up
            ).show()
        }
    }

    /**
     * When the phase is unchanged, it only redisplays: fields are not cleared and nothing is
     * logged or animated. activity!! throws if the fragment is detached during a real change.
     */
    internal fun setPhase(phase: Phase) {
        val binding = this@LoginFragment.binding ?: return

        // If we're already in this phase, we just redisplay the view
        if (currentPhase === phase) {
            redisplayView(binding)
            return
        }

        currentPhase = phase
        logCurrentPhase(activity!!, currentPhase)

        // Animate the layout changes of the root view
        (view as? ViewGroup)?.also {
            // The animation is set up before redisplayView changes visibility, so those changes
            // animate over 200 ms.
            animateLayoutChanges(it, 200)
        }

        redisplayView(binding)

        // Clear password on phase change
        binding.content.edittextPassword.setText("")

        // Each phase focuses its first field. Going back to email verification also clears the
        // name fields, so switching between login and sign-up never carries a name over.
        when (phase) {
            Phase.EMAIL_VERIFICATION -> {
                KeyboardUtils.showKeyboardSoon(binding.content.edittextVerifyEmail)
                binding.content.edittextPassword.setText("")
                binding.content.edittextFirstName.setText("")
                binding.content.edittextLastName.setText("")
            }
            Phase.LOGIN -> KeyboardUtils.showKeyboardSoon(binding.content.edittextPassword)
            Phase.SIGN_UP ->
                KeyboardUtils.showKeyboardSoon(binding.content.edittextFirstName)
        }
    }

    /**
     * Always ends the loading state and clears the email and password errors, then sets each
     * view's visibility for the current phase. showLoading(false) enables the button, and the
     * LOGIN and SIGN_UP branches then override it.
     */
    protected fun redisplayView(binding: LoginFragmentBinding) {
        showLoading(false)
        binding.content.edittextVerifyEmail.error = null
        binding.content.edittextPassword.error = null

        // Get the value of the Facebook connect feature flag
        isFacebookTweakEnabled = FeatureFlagsDao.get().enabled(FeatureKey.FACEBOOK_CONNECT_ANDROID)

        when (currentPhase) {
            Phase.EMAIL_VERIFICATION -> {
                // Para 1 UI
                binding.content.loginHeaderText.setText(R.string.login_title)
                // Only the email step shows the header texts; LOGIN and SIGN_UP hide them, and
                // each branch sets the button label itself.
                binding.content.loginHeaderText.visibility = View.VISIBLE
                binding.content.loginHeaderSubtitle.setText(R.string.login_subtitle)
                binding.content.loginHeaderSubtitle.visibility = View.VISIBLE
                binding.content.buttonContinue.setText(R.string.login_get_started)
                // Ensure the relevant items for Para 2 are setup correctly as well
                (binding.content.edittextFirstName.parent as View).visibility = View.GONE
                (binding.content.edittextLastName.parent as View).visibility = View.GONE
                (binding.content.edittextPassword.parent as View).visibility = View.GONE
                // The Facebook group is only shown in the email step and only when the flag is
                // enabled; both other phases hide it.
                binding.content.facebookLoginGroup.visibility = if (isFacebookTweakEnabled) View.VISIBLE else View.GONE
                animateLayoutChanges(binding.content.facebookLoginGroup, 150)
                binding.content.textviewShowHidePassword.visibility = View.GONE
                // Password reset button
                binding.content.textviewForgotPassword.visibility = View.GONE
                binding.content.termsOfService.visibility = View.VISIBLE
                // Facebook email already exists error message
                binding.content.facebookEmailAlreadyExists.visibility = View.GONE
            }
            Phase.LOGIN -> {
                // Para 1 UI
                binding.content.loginHeaderText.visibility = View.GONE
                binding.content.loginHeaderSubtitle.visibility = View.GONE
                binding.content.buttonContinue.setText(R.string.enter_password_login_button_text)
                // Ensure the relevant items for Para 2 are setup correctly as well
                (binding.content.edittextFirstName.parent as View).visibility = View.GONE
                (binding.content.edittextLastName.parent as View).visibility = View.GONE
                (binding.content.edittextPassword.parent as View).visibility = View.VISIBLE
                binding.content.facebookLoginGroup.visibility = View.GONE
                binding.content.edittextPassword.setHint(R.string.enter_password_password_login_hint)
                // Password reset button
                binding.content.textviewForgotPassword.visibility = View.VISIBLE
                // Allowed to reveal/hide the password when password field is visible
                binding.content.textviewShowHidePassword.visibility =
                    if (binding.content.edittextPassword.text.isNullOrEmpty()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }

                setupPasswordShowHideControlText()
                binding.content.termsOfService.visibility = View.GONE
                binding.content.buttonContinue.isEnabled = validateEmail() && !TextUtils.isEmpty(
                    binding.content.edittextPassword.text.toString()
                )
            }
            Phase.SIGN_UP -> {
                // Para 1 UI
                binding.content.loginHeaderText.visibility = View.GONE
                binding.content.loginHeaderSubtitle.visibility = View.GONE
                binding.content.buttonContinue.setText(R.string.signup_title)
                // Ensure the relevant items for Para 2 are setup correctly as well
                (binding.content.edittextFirstName.parent as View).visibility = View.VISIBLE
                (binding.content.edittextLastName.parent as View).visibility = View.VISIBLE
                (binding.content.edittextPassword.parent as View).visibility = View.VISIBLE
                binding.content.facebookLoginGroup.visibility = View.GONE
                binding.content.edittextPassword.setHint(R.string.enter_password_password_create_hint)
                // Allow to reveal/hide the password when password field is visible
                binding.content.textviewShowHidePassword.visibility =
                    if (binding.content.edittextPassword.text.isNullOrEmpty()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }

                setupPasswordShowHideControlText()
                // Uses showErrors set to false, so missing fields only disable the button without
                // opening a dialog.
                binding.content.buttonContinue.isEnabled = validateSignUpFields(false)
                // Password reset button
                binding.content.textviewForgotPassword.visibility = View.GONE
                binding.content.termsOfService.visibility = View.VISIBLE
                // Facebook email already exists error message
                binding.content.facebookEmailAlreadyExists.visibility = View.GONE
            }
        }
    }

    /**
     * While loading, the button text is blanked and only redisplayView writes a label back, so
     * callers end loading through redisplayView rather than calling this with false alone.
     */
    internal fun showLoading(loading: Boolean) {
        val binding = this@LoginFragment.binding ?: return

        // Display the loading spinner and manage the progress button
        if (loading) {
            binding.content.progressSpinner.visibility = View.VISIBLE
            binding.content.buttonContinue.text = ""
            binding.content.buttonContinue.isEnabled = false
        } else {
            binding.content.progressSpinner.visibility = View.GONE
            binding.content.buttonContinue.isEnabled = true
        }

        // While loading, we disable the edit texts so the user cannot change their values
        for (editText in arrayOf<View>(
            binding.content.edittextFirstName,
            binding.content.edittextLastName,
            binding.content.edittextPassword
        )) {
            editText.isEnabled = !loading
        }
    }

    /**
     * Runs validation checks on the first name, last name and password fields. If any of them fails, it shows
     * an error dialog on the activity.
     *
     * @return whether all form fields were able to pass validation checks
     */
    private fun validateSignUpFields(showErrors: Boolean): Boolean {
        // Returns true when there is no binding, so a missing view never blocks. The password is
        // only checked for being empty; the 8-character minimum comes back from the server in
        // signupFailed. For example, a blank first name and an empty password give two messages
        // joined with a space.
        val binding = getBinding() ?: return true

        val emptyFieldsError = StringBuilder()

        var validated = true

        if (TextUtils.isEmpty(binding.content.edittextFirstName.text.toString().trim { it <= ' ' })) {
            emptyFieldsError.append(getString(R.string.first_name_required)).append(" ")
            validated = false
        }

        if (TextUtils.isEmpty(binding.content.edittextLastName.text.toString().trim { it <= ' ' })) {
            emptyFieldsError.append(getString(R.string.last_name_required)).append(" ")
            validated = false
        }

        if (TextUtils.isEmpty(binding.content.edittextPassword.text.toString())) {
            emptyFieldsError.append(getString(R.string.password_length_requirement_8))
            validated = false
        }

        if (!validated && showErrors) {
            DialogUtils.makeSimpleDialog(
                context!!, R.string.whoops, emptyFieldsError.toString()
            ).show()
        }

        return validated
    }

    private fun setupPasswordShowHideControlText() {
        val binding = getBinding() ?: return

        // PasswordTransformationMethod.getInstance returns a shared instance, so an equality check
        // tells whether the field is currently masked.
        if (binding.content.edittextPassword.transformationMethod == PasswordTransformationMethod.getInstance()) {
            binding.content.textviewShowHidePassword.text = getString(R.string.password_text_reveal)
        } else {
            binding.content.textviewShowHidePassword.text = getString(R.string.password_text_hide)
        }
    }

    enum class ClickableSpanAction {
        TERMS_OF_SERVICE, PRIVACY_POLICY, COOKIE_POLICY, HOMEPAGE, COMMUNITY_GUIDELINES, FACEBOOK_EMAIL_LEARN_MORE
    }

    /**
     * A static nested class, so it holds no fragment reference; each action uses the clicked
     * widget's context for analytics and the browser.
     */
    class LoginFragmentClickableSpan(private val action: ClickableSpanAction) : ClickableSpan() {
        override fun onClick(widget: View) {
            when (action) {
                ClickableSpanAction.TERMS_OF_SERVICE -> {
                    Analytics.logGAEvent(
                        widget.context,
                        GACategory.LOGIN,
                        GAAction.TOS_CLICKED
                    )
                    Analytics.logGAScreen(widget.context, "Terms of Service", null)
                    openWebBrowser(widget.context, LocalizedHostProvider.tosUrl)
                }
                ClickableSpanAction.PRIVACY_POLICY -> {
                    Analytics.logGAEvent(
                        widget.context,
                        GACategory.LOGIN,
                        GAAction.PRIVACY_POLICY_CLICKED
                    )
                    Analytics.logGAScreen(widget.context, "Privacy Terms", null)
                    openWebBrowser(widget.context, LocalizedHostProvider.privacyPolicyUrl)
                }
                ClickableSpanAction.COOKIE_POLICY -> {
                    Analytics.logGAScreen(widget.context, "Cookie Policy", null)
                    openWebBrowser(widget.context, LocalizedHostProvider.cookieUrl)
                }
                ClickableSpanAction.COMMUNITY_GUIDELINES -> {
                    Analytics.logGAEvent(widget.context,
                                         GACategory.LOGIN,
                                         GAAction.COMMUNITY_GUIDELINES_CLICKED)
                    Analytics.logGAScreen(widget.context, "Community Guidelines", null)
                    openWebBrowser(widget.context, LocalizedHostProvider.communityGuidelinesUrl)
                }
                ClickableSpanAction.HOMEPAGE -> openWebBrowser(
                    widget.context, LocalizedHostProvider.homepageUrl
                )
                // A fixed external help page, linked from the Facebook no-email dialog.
                ClickableSpanAction.FACEBOOK_EMAIL_LEARN_MORE -> {
                    val facebookEmailLearnMoreUrl =
                        "https://m.facebook.com/help/162801153783275?helpref=related"
                    openWebBrowser(widget.context, facebookEmailLearnMoreUrl)
                }
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            // Keeps the span's other paint settings but removes the underline.
            ds.isUnderlineText = false
        }

        private fun openWebBrowser(context: Context, url: String) {
            openUrlInChromeCustomTab(context, url, false)
        }
    }

    /**
     * Returns false when the binding is missing or the text is null. Otherwise it trims and
     * delegates to the imported validateEmail(String).
     */
    private fun validateEmail(): Boolean {
        val binding = getBinding() ?: return false
        val content = binding.content ?: return false
        val email = content.edittextVerifyEmail.text?.trimNotNul() ?: return false
        return validateEmail(email)
    }

    private fun startSendEmailActivityForActivation() {
        startSendEmailActivity(EmailSentConfirmationFragment.Type.TYPE_ACTIVATE)
    }

    private fun startSendEmailActivityForPasswordResetting() {
        startSendEmailActivity(EmailSentConfirmationFragment.Type.TYPE_RESET)
    }

    private fun startSendEmailActivity(type: EmailSentConfirmationFragment.Type) {
        KeyboardUtils.hideKeyboard(activity)
        // The confirmation screen replaces this fragment rather than being added on top.
        EmailSentConfirmationFragment.screenBuilder(type).replace(activity)
    }

    /**
     * Three spans are handed to linkify in the order terms, community guidelines, privacy policy.
     * LinkMovementMethod is needed for taps on ClickableSpans to reach onClick.
     */
    private fun setupSpannableStrings(binding: LoginFragmentBinding) {
        val context = context ?: return

        val termsOfServiceAndPrivacyPolicy =
            context.getString(R.string.agree_to_terms_privacy_policy_cookie_policy)

        val spannableString = termsOfServiceAndPrivacyPolicy.linkify(
            context,
            LoginFragmentClickableSpan(ClickableSpanAction.TERMS_OF_SERVICE),
            LoginFragmentClickableSpan(ClickableSpanAction.COMMUNITY_GUIDELINES),
            LoginFragmentClickableSpan(ClickableSpanAction.PRIVACY_POLICY)
        )

        binding.content.termsOfService.movementMethod = LinkMovementMethod.getInstance()
        binding.content.termsOfService.setText(spannableString, TextView.BufferType.SPANNABLE)
    }

    private fun purgeAllStorage(context: Context?) {
        if (context == null) {
            return
        }

        // Clears the default shared preferences, then the three named settings groups and the null
        // group, and finally the database tables when the application is a SharedApplication.
        PreferenceManager.getDefaultSharedPreferences(context).edit().clear().apply()

        SettingsUtils.clearSettings(context, SettingsUtils.Settings.USER)
        SettingsUtils.clearSettings(context, SettingsUtils.Settings.APP)
        SettingsUtils.clearSettings(context, SettingsUtils.Settings.SEARCH)
        SettingsUtils.clearSettings(context, null)

        // Reset the database that store user data
        context.applicationContext.also {
            if (it is SharedApplication) {
                it.resetAllTables()
            }
        }
    }

    /**
     * Only the ORGANIZER app sends this. The stored referrer is cleared after it is sent, so later
     * logins or sign-ups do not send it again.
     */
    private fun sendInstallCampaignAnalytics() {
        val activity = activity ?: return

        if (activity.applicationType != ApplicationType.ORGANIZER) {
            return
        }

        val installCampaignReferrer = SettingsUtils.getString(activity, SettingsUtils.StringKey.GA_INSTALL_REFERRER)
        if (!TextUtils.isEmpty(installCampaignReferrer)) {
            Analytics.setCampaignParams(activity, installCampaignReferrer!!)
            SettingsUtils.setString(activity, SettingsUtils.StringKey.GA_INSTALL_REFERRER, null)
        }
    }

    /**
     * Initialised at construction, so it exists before onCreate hands it to SmartLockHelper.
     */
    val smartLookListener: SmartLockHelper.SmartLockListener = SmartLookListenerImpl(this)

    /**
     * The profile is synced with the new token before the token is saved.
     */
    private suspend fun syncProfile(context: Context, token: String) {
       UserProfileSync.syncUserProfile(context, token, false)
       AuthUtils.saveAuthToken(context, token)
    }

    companion object {
        const val NEXT_SCREEN = "next_screen"

        @JvmStatic
        fun screenBuilder(
            showSkip: Boolean,
            nextScreen: List<ScreenBuilder>?,
            category: Analytics.GACategory?
        ): ScreenBuilder {
            // The list is copied into an ArrayList for the extra, and null stays null. The
            // category falls back to GACategory.LOGIN.
            return ScreenBuilder(LoginFragment::class.java).setGaCategory(category ?: GACategory.LOGIN)
                .putExtra("show_skip", showSkip).putExtra(
                    NEXT_SCREEN,
                    nextScreen?.let { ArrayList(nextScreen) }
                )
        }

        /**
         * Maps each phase to its analytics screen name; it is called on create and on each real
         * phase change.
         */
        private fun logCurrentPhase(context: Context, currentPhase: Phase) {
            when (currentPhase) {
                Phase.EMAIL_VERIFICATION -> Analytics.logGAScreen(context, "EmailVerification", null)
                Phase.LOGIN -> Analytics.logGAScreen(context, "Login", null)
                Phase.SIGN_UP -> Analytics.logGAScreen(context, "SignUp", null)
            }
        }

    }

}
