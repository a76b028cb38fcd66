/*
 * Lets an organizer sign in with their password, then hands the returned token to
 * GateEventReceiver by broadcast so a gate device can be authenticated, and shows the diagnostic
 * results it reports back. onResume disables NFC, registers the receiver and requests a diagnose;
 * login() calls the profile service, and loginComplete broadcasts AUTHENTICATE. The receiver
 * answers SENT_AUTH by requesting diagnose mode, and answers RECEIVE_DIAGNOSE by binding the
 * wrapped result. onPause restores NFC and unregisters the receiver behind the same
 * OrganizerActivity check as onResume, so registration and unregistration stay paired.
 */
package com.callevik.organizer.accesscontrol.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.callevik.common.logs.ELog
import com.callevik.common.utilities.InstanceState
import com.callevik.common.utilities.KeyboardUtils
import com.callevik.common.utilities.trimNotNul
import com.callevik.components.ui.IStateLayout
import com.callevik.gatehceservice.GateEventReceiver
import com.callevik.gatehceservice.model.GateAuthentication
import com.callevik.gatehceservice.model.GateDiagnostic
import com.callevik.network.utilities.networking.executeSuspending
import com.callevik.network.utilities.settings.getApiHost
import com.callevik.network.utilities.transport.ConnectionException
import com.callevik.organizer.R
import com.callevik.organizer.accesscontrol.model.GateDiagnosticWrapper
import com.callevik.organizer.application.activities.OrganizerActivity
import com.callevik.organizer.common.utilities.DialogUtils
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.databinding.AccessControlCentauriFragmentBinding
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.fragments.launch
import com.callevik.shared.sync.UserProfileSync
import com.callevik.shared.ui.SnackbarTools
import com.callevik.shared.utilities.CallevikComponent
import com.callevik.shared.utilities.ScreenBuilder

import java.util.UUID

/**
 * Debounce window in milliseconds for handleDiagnose. For example, SENT_AUTH handled at uptime
 * 5000 and a diagnose arriving at 5800 gives 800 < 1000, so that diagnose is dropped.
 */
private const val DEFAULT_DEBOUNCE_INTERVAL: Long = 1000L

class CentauriFragment : CommonFragment<AccessControlCentauriFragmentBinding>() {

    /**
     * Kept across instance-state saves so onPause can turn NFC back on. It is ORed in onResume, so
     * once true it stays true, even after this screen has disabled NFC and a later resume sees NFC
     * off.
     */
    @InstanceState
    private var wasNFCEnabledOnStart: Boolean = false

    /**
     * Registered only between onResume and onPause. A null context or any other action is ignored.
     */
    val receiver: BroadcastReceiver = object : BroadcastReceiver() {

        // Uptime of the last switch into diagnose mode. It starts at 0, so a diagnose that arrives
        // before any SENT_AUTH is dropped only if uptime is still under one second.
        private var lastIntentTime: Long = 0

        override fun onReceive(c: Context?, intent: Intent) {
            if (c != null) {
                val action = intent.action
                if ("com.callevik.gate.action.SENT_AUTH" == action) {
                    setModeToDiagnose(c)
                } else if ("com.callevik.gate.action.RECEIVE_DIAGNOSE" == action) {
                    handleDiagnose(c, intent)
                }
            }
        }

        /**
         * After the Centauri device has been authenticated, we can put it into diagnose
         * mode to view the status of the validation results
         */
        private fun setModeToDiagnose(c: Context) {
            // An explicit broadcast aimed at GateEventReceiver, the same way onResume and
            // loginComplete reach it.
            val diagnose = Intent("com.callevik.gate.action.DIAGNOSE").apply {
                setClass(c, GateEventReceiver::class.java)
            }
            c.sendBroadcast(diagnose)
            binding?.let { binding ->
                // If we receive a SENT_AUTH result, the NFC tag has been authenticated successfully
                binding.stateLayout.showContentState()
                // Hide the diagnose details
                binding.gateDiagnostic = null
                binding.executePendingBindings()
            }
            // Stamped after the request is sent, so the debounce window starts from the switch
            // into diagnose mode.
            lastIntentTime = SystemClock.uptimeMillis()
        }

        /**
         * Process the diagnosis of a Centauri scan of a device
         */
        private fun handleDiagnose(context: Context, intent: Intent) {

            // Discard diagnose intents that arrive shortly after switching into diagnose mode.

            if (SystemClock.uptimeMillis() - lastIntentTime < DEFAULT_DEBOUNCE_INTERVAL) {
                ELog.i("Debouncing handleDiagnose")
                return
            }

            // Read under the same extra key that loginComplete uses for GateAuthentication.
            val payload = intent.getParcelableExtra<GateDiagnostic>("gate_payload_key")
            // A missing payload still yields null, which clears any shown diagnostic. The dialog
            // appears only when the receiving context is an OrganizerActivity.
            val gateDiagnosticWrapper: GateDiagnosticWrapper? = if (payload != null) {
                // We received a payload
                GateDiagnosticWrapper.wrap(context, payload)
            } else if (context is OrganizerActivity) {
                // Bad payload: clear out any existing gate diagnostic and show a dialog
                DialogUtils.showInformationDialog(context, R.drawable.ic_cross_48dp, R.string.centauri_management_bad_payload, R.string.ok, null)
                null
            } else {
                null
            }

            // Without a view binding, the result is simply dropped.
            binding?.let { binding ->
                binding.gateDiagnostic = gateDiagnosticWrapper
                binding.executePendingBindings()
            }
        }
    }

    /**
     * Read fresh on each access, both for the info text and for the login call. It is an empty
     * string when there is no context, no profile or no email.
     */
    private val currentEmail: String
        get() {
            var email = ""
            val context = context
            if (context != null) {
                UserProfileSync.currentProfile(context)?.let { userProfile ->
                    userProfile.email?.let { email = it }
                }
            }
            return email
        }

    override fun createBinding(inflater: LayoutInflater,
                               container: ViewGroup?): AccessControlCentauriFragmentBinding {
        // Wires the input listeners; the continue button starts disabled until a valid password is
        // typed.
        val binding = AccessControlCentauriFragmentBinding.inflate(inflater, container, false)

        setToolbar(binding.toolbar)
        setActionBarTitle(R.string.centauri_management_title)

        setContinueButtonEnabled(false)

        binding.info.text = getString(R.string.centauri_management_authenticate_info, currentEmail)

        binding.password.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Checks the raw text, so a whitespace-only password enables the button, while the
                // editor action below checks the trimmed text.
                setContinueButtonEnabled(isPasswordValid(s.toString()))
            }
        })
        binding.password.setOnEditorActionListener(TextView.OnEditorActionListener { _, _, _ ->
            if (isPasswordValid(binding.password.text.trimNotNul())) {
                login()
            }
            // Returning true consumes the editor action even when login is not started.
            true
        })
        binding.continueButton.setOnClickListener { login() }
        // Only hides the diagnostic; the state layout is left as it is.
        binding.clearButton.setOnClickListener { binding.gateDiagnostic = null }

        return binding
    }

    override fun onResume() {
        super.onResume()

        // For any other host activity the whole setup is skipped, and onPause skips its teardown
        // to match.
        val activity = activity as? OrganizerActivity ?: return

        val context: Context = activity

        val event = OrganizerEventDao.getCurrentNonNullOrganizerEvent(context)
        // Leaving is posted rather than immediate, so the rest of onResume still runs: NFC is
        // disabled and the receiver registered, and onPause undoes both on the way out.
        if (!event.isAdvancedAccessControl) {
            // We are not advanced access control so we can't do this
            SnackbarTools.newInstance(simpleWrapperActivity,
                                      getString(R.string.centauri_management_not_advanced_access_control_msg),
                                      SnackbarTools.Type.DEFAULT,
                                      -1).show()
            binding?.root?.post {
                // Leave the screen once onResume has finished
                goBack()
            }
        }

        // disable NFC while this screen is shown
        wasNFCEnabledOnStart = activity.isNFCEnabled || wasNFCEnabledOnStart
        if (wasNFCEnabledOnStart) {
            activity.disableNFC()
        }

        // register receiver
        val filter = IntentFilter()
        filter.addAction("com.callevik.gate.action.RECEIVE_DIAGNOSE")
        filter.addAction("com.callevik.gate.action.SENT_AUTH")
        // RECEIVER_NOT_EXPORTED keeps the receiver from being exported to other apps.
        ContextCompat.registerReceiver(activity, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)

        // Start diagnosing

        val diagnose2 = Intent("com.callevik.gate.action.DIAGNOSE").apply {
            setClass(context, GateEventReceiver::class.java)
        }
        // Sent on every resume; lastIntentTime is not updated here, so the results it triggers are
        // not debounced.
        activity.sendBroadcast(diagnose2)
    }

    override fun onPause() {
        // If the activity is not an OrganizerActivity, both NFC restore and unregister are
        // skipped. super.onPause is still called, and the skipped steps mirror the early return
        // in onResume where nothing was registered.
        val activity = activity as? OrganizerActivity ?: return super.onPause()
        if (wasNFCEnabledOnStart) {
            activity.enableNFC()
        }

        // Pairs with the registration in onResume; both sit behind the same OrganizerActivity
        // check.
        activity.unregisterReceiver(receiver)
        super.onPause()
    }

    private fun setContinueButtonEnabled(enabled: Boolean) {
        // No-op without a binding; context!! throws if the fragment is detached. The button's tint
        // follows its enabled state.
        binding?.let { binding ->
            val color = ContextCompat.getColor(context!!,
                                               if (enabled)
                                                   R.color.title_text
                                               else
                                                   R.color.disabled_text)
            binding.continueButton.setColorFilter(color)
            binding.continueButton.isEnabled = enabled
        }
    }

    fun isPasswordValid(password: String?): Boolean {
        // "" gives false, and " " gives true, since no trimming happens here.
        return password != null && password.isNotEmpty()
    }

    /**
     * Runs in a coroutine from CommonFragment's launch. A fresh UUID is made per attempt, and the
     * same value goes to the service and later into GateAuthentication.
     */
    fun login() = launch {
        val binding = binding ?: return@launch

        KeyboardUtils.hideKeyboard(activity as Context?)
        val uuid = UUID.randomUUID().toString()

        binding.stateLayout.showLoadingState()

        try {
            //call the profile service to login
            val service = CallevikComponent.getComponent().profileService
            val call = service.centauriLogin("CENTAURI_APP_KEY_PLACEHOLDER",
                                             currentEmail,
                                             binding.password.text.trimNotNul(),
                                             uuid)
            // Only ConnectionException is caught; any other failure propagates out of the
            // coroutine.
            val token = call.executeSuspending()
            loginComplete(token, uuid)
        } catch (e: ConnectionException) {
            loginError(e)
        }
    }

    /**
     * Bad credentials return to the content state with a dialog; every other error shows the
     * network error state with a retry.
     */
    private fun loginError(exception: ConnectionException) {
        binding?.let { binding ->
            if (exception.errorCode == ConnectionException.ErrorCode.INVALID_AUTH ||
                exception.errorCode == ConnectionException.ErrorCode.ACCESS_DENIED) {
                binding.stateLayout.showContentState()
                activity?.let {
                    DialogUtils.showInformationDialog(it, R.drawable.ic_cross_48dp,
                                                      R.string.enter_password_wrong_email_password_dialog_text,
                                                      R.string.ok, null)
                }
            } else {
                // Retrying calls login() again, which creates a new UUID.
                binding.stateLayout.showNetworkError(exception) { login() }
            }
        }
    }

    /**
     * Sets the screen to a tap prompt; the receiver's SENT_AUTH handling later switches it back to
     * content.
     */
    private fun loginComplete(token: String, uuid: String) {
        val context = context ?: return
        val binding = binding ?: return

        // Show the tap-to-authenticate prompt
        binding.stateLayout.showEmptyState(R.drawable.ic_tag_48dp, getString(R.string.centauri_management_tap_to_authenticate))

        val event = OrganizerEventDao.getCurrentNonNullOrganizerEvent(context)
        // With neither event nor group, the problem is only logged and the screen stays on the tap
        // prompt.
        if (event.event == null && event.eventGroup == null) {
            // Can't do anything without an event context
            val msg = "We have an OrganizerEvent with no event or event group: $event"
            ELog.e(msg, Exception(msg))
        } else {
            // Attempt to authenticate Centauri device
            val eventGroup = event.eventGroup != null

            // In order to authenticate for a multi-event, we must use the event group public ID
            var id = event.eventGroup?.publicId
            if (id == null) {
                // If we do not have an event group, or if we do not have an event group public ID, use the event public ID.
                id = event.event?.eventId
            }

            if (id != null) {
                // If the API host has no parseable host part, nothing is broadcast and the prompt
                // remains.
                val hostname = Uri.parse(context.getApiHost()).host

                if (hostname != null) {
                    val authorizeIntent = Intent(
                            "com.callevik.gate.action.AUTHENTICATE").apply {
                        putExtra("gate_payload_key", GateAuthentication(hostname, token, uuid, id, eventGroup))
                        setClass(context, GateEventReceiver::class.java)
                    }
                    context.sendBroadcast(authorizeIntent)
                }
            }
        }
    }

    /**
     * From loading, empty or error states, back returns to content instead of leaving. With no
     * binding, back does nothing.
     */
    override fun onBackPressed() {
        binding?.let { binding ->
            if (binding.stateLayout.state != IStateLayout.State.CONTENT) {
                binding.stateLayout.showContentState()
            } else {
                super.onBackPressed()
            }
        }
    }

    override fun onUpPressed() {
        onBackPressed()
    }

    companion object {
        /**
         * Builds navigation to this fragment by class.
         */
        fun screenBuilder(): ScreenBuilder = ScreenBuilder(CentauriFragment::class.java)
    }
}
