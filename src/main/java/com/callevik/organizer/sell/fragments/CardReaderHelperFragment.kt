/*
 * Drives a card reader plugged into the headset jack and reports its progress on the event bus. A
 * headset-plug receiver tracks whether something is plugged in. initialize() checks the settings
 * flag and permissions, shows a one-time warning dialog, and then gets a handler from
 * CardReaderManager. The reader calls back through onState, onError and onData, which post states,
 * errors and swipe data to the event bus and open help dialogs. The three internal flags gate
 * startup, and a single dialog field holds whichever dialog is showing. Callers use initialize()
 * to start or restart a swipe and stopCaring() to release the reader.
 */
package com.callevik.organizer.sell.fragments

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.media.AudioManager
import android.os.Handler
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.callevik.legacy.common.eventbus.EventBusHelper
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.legacy.network.utilities.transport.LocalizedHostProvider
import com.callevik.organizer.R
import com.callevik.organizer.sell.utilities.CardReaderManager
import com.callevik.shared.utilities.CallevikDialogBuilder
import com.callevik.shared.utilities.RequestCode
import com.callevik.shared.utilities.openUrlInChromeCustomTab

class CardReaderHelperFragment : Fragment() {
    /**
     * Handler() with no looper binds to the looper of the thread that creates the fragment; it
     * delays the volume change in onState.
     */
    private val handler = Handler()
    private var headsetPluggedReceiver: HeadsetPluggedReceiver? = null

    private var cardReaderHandler: CardReaderManager.CardReaderHandler? = null

    private var dialog: Dialog? = null

    /**
     * Set when the warning dialog is created, so it appears once per plug-in; the receiver resets
     * it when the jack is unplugged.
     */
    internal var warningDialogShown = false
    internal var hasSomethingPluggedIn = false
    /**
     * Set by initialize() and cleared by stopCaring(); while true, plugging something in calls
     * initialize() again.
     */
    internal var activeUsers = false

    /**
     * Read fresh from settings on each access; context!! throws if the fragment is detached, so
     * only read it while attached.
     */
    private val isCardReaderEnabled: Boolean
        get() = SettingsUtils.getBoolean(context!!, SettingsUtils.BooleanKey.ORGANIZER_PAYMENT_METHODS_CARD_READER)

    init {
        // Keeps the fragment and its reader handler across configuration changes, so onDestroy and
        // cleanupReader run only on real teardown.
        retainInstance = true
    }

    override fun onResume() {
        super.onResume()
        // Registering returns the current sticky headset broadcast at once, which sets
        // hasSomethingPluggedIn before any user action.
        if (headsetPluggedReceiver == null) {
            headsetPluggedReceiver = HeadsetPluggedReceiver()
            context?.registerReceiver(headsetPluggedReceiver, IntentFilter(Intent.ACTION_HEADSET_PLUG))
        }
    }

    override fun onPause() {
        // The null check pairs each unregister with a register, since unregistering an unknown
        // receiver throws IllegalArgumentException.
        if (headsetPluggedReceiver != null) {
            context?.unregisterReceiver(headsetPluggedReceiver)
            headsetPluggedReceiver = null
        }
        super.onPause()
    }

    override fun onDestroy() {
        hideDialog()
        super.onDestroy()
        cleanupReader()
    }

    fun initialize() {
        val context = context ?: return

        if (!isCardReaderEnabled) {
            EventBusHelper.eventBus.post(CardReaderError.CARD_READER_DISABLED)
            return
        }

        activeUsers = true
        if (cardReaderHandler == null) {
            ELog.i("starting reader")

            // A null result means nothing is missing, so the reader starts right away; otherwise
            // the user is asked before the system prompt.
            val permissionsNeeded = CardReaderManager.getNeededPermissions(this)
            if (permissionsNeeded == null) {
                initializeReader()
            } else {
                CallevikDialogBuilder(context)
                    .setTitle(R.string.settings_organizer_payment_methods_card_reader_audio_permission_needed_title)
                    .setMessage(R.string.settings_organizer_payment_methods_card_reader_audio_permission_needed_message)
                    .setPositiveButton(R.string.ok) {
                        // Re-enables the setting because agreeing counts as opting in; the outcome
                        // of the system prompt arrives in onRequestPermissionsResult.
                        SettingsUtils.setBoolean(
                            context,
                            SettingsUtils.BooleanKey.ORGANIZER_PAYMENT_METHODS_CARD_READER,
                            true
                        )
                        requestPermissions(permissionsNeeded.toTypedArray(), RequestCode.CARD_READER_PERMISSION.intCode)
                    }
                    .setNegativeButton(R.string.no) {
                        SettingsUtils.setBoolean(
                            context,
                            SettingsUtils.BooleanKey.ORGANIZER_PAYMENT_METHODS_CARD_READER,
                            false
                        )
                        EventBusHelper.eventBus.post(CardReaderError.CARD_READER_DISABLED)
                    }
                    .show()
            }
        } else {
            // When a handler already exists, only a new swipe is started and the reader is not
            // rebuilt.
            cardReaderHandler?.startSwipe()
        }
    }

    /**
     * Three cases: with nothing plugged in it posts DISCONNECTED; when plugged in before the
     * warning has shown, it shows the warning, whose Close button builds the handler; otherwise it
     * builds the handler directly.
     */
    private fun initializeReader() {
        if (!hasSomethingPluggedIn) {
            EventBusHelper.eventBus.post(CardReaderState.DISCONNECTED)
        } else if (!warningDialogShown) {
            showWarningDialog()
        } else {
            cardReaderHandler = CardReaderManager.getInstance().initializeReader(this)
        }
    }

    private fun cleanupReader() {
        if (cardReaderHandler != null) {
            cardReaderHandler?.cleanupReader()
            cardReaderHandler = null
        }
    }

    fun stopCaring() {
        activeUsers = false
        ELog.i("lost active user and reader is disconnected, cleaning up")
        cleanupReader()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        val code = RequestCode.fromInt(requestCode)
        when (code) {
            RequestCode.CARD_READER_PERMISSION -> {
                // Starts the reader only when there is a result for every requested permission and
                // all were granted; any denial turns the feature off.
                if ((grantResults.size == permissions.size) and grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                    initializeReader()
                } else {
                    SettingsUtils.setBoolean(
                        context!!,
                        SettingsUtils.BooleanKey.ORGANIZER_PAYMENT_METHODS_CARD_READER,
                        false
                    )
                    EventBusHelper.eventBus.post(CardReaderError.PERMISSION_DENIED)
                }
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Every state is posted after local handling. DISCONNECTED releases the handler, so the next
     * initialize() rebuilds it.
     */
    fun onState(state: CardReaderState) {
        ELog.i("Card reader state: $state")
        if (state == CardReaderState.CONNECTING) {
            // Increase volume to maximum
            handler.postDelayed(
                {
                    // The runnable fires 5000 ms later, so it returns quietly if the fragment has
                    // lost its context by then.
                    val audio = context?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager ?: return@postDelayed
                    val maxVolume = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                    audio.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolume, 0)
                    // get the volume and check if the set succeeded
                    if (audio.getStreamVolume(AudioManager.STREAM_MUSIC) != maxVolume) {
                        showVolumeIncreaseFailedDialog()
                    }
                },
                5000
            )
        } else if (state == CardReaderState.DISCONNECTED) {
            cleanupReader()
        }
        EventBusHelper.eventBus.post(state)
    }

    /**
     * PERMISSION_DENIED and CARD_READER_DISABLED fall into the else branch and show the same
     * contact-us dialog as GENERIC_ERROR.
     */
    fun onError(error: CardReaderError) {
        when (error) {
            CardReaderError.UNSUPPORTED_DEVICE -> showUnsupportedDeviceDialog()
            CardReaderError.FAILED_TO_INCREASE_VOLUME -> showVolumeIncreaseFailedDialog()
            CardReaderError.GENERIC_ERROR -> showContactUsDialog()
            else -> showContactUsDialog()
        }
    }

    fun onData(data: CardReaderData) {
        EventBusHelper.eventBus.post(data)
    }

    /**
     * Replaces any showing dialog. A negativeButtonRes of 0 means no second button; the OK button
     * only dismisses.
     */
    private fun showDialog(
        @StringRes titleRes: Int,
        @StringRes msgRes: Int,
        @StringRes negativeButtonRes: Int,
        negativeButtonAction: ((DialogInterface) -> Unit)?
    ) {
        hideDialog()
        val context = this.context ?: return

        val dialogBuilder = CallevikDialogBuilder(context)
            .setCancelable(true)
            .setTitle(titleRes)
            .setMessage(msgRes)
            .setPositiveButton(R.string.ok, null)

        if (negativeButtonRes != 0) {
            dialogBuilder.setNegativeButton(negativeButtonRes, negativeButtonAction)
        }

        dialog = dialogBuilder.create()
        dialog?.show()
    }

    private fun showContactUsDialog() {
        showDialog(0, R.string.card_reader_failed_generic_dialog_message, R.string.card_reader_failed_generic_dialog_contact_us,
            {
                activity?.let {
                    it.openUrlInChromeCustomTab(LocalizedHostProvider.contactUsUrl, false)
                }
            })
    }

    private fun showVolumeIncreaseFailedDialog() {
        showDialog(R.string.card_reader_failed_to_increase_media_volume_dialog_title,
            R.string.card_reader_failed_to_increase_media_volume_dialog_message,
            R.string.card_reader_failed_to_increase_media_volume_dialog_get_help,
            {
                activity?.let {
                    it.openUrlInChromeCustomTab(LocalizedHostProvider.faqUrl, false)
                }
            })
    }

    private fun showUnsupportedDeviceDialog() {
        // Passes 0 and null, so this dialog has only the OK button.
        showDialog(R.string.card_reader_unsupported_dialog_title, R.string.card_reader_unsupported_dialog_message, 0, null)
    }

    private fun showWarningDialog() {
        // The flag is set before show(), so repeated plug events cannot stack warning dialogs.
        if (warningDialogShown) {
            return
        }
        hideDialog()
        val context = this.context ?: return

        // Not cancelable: the user must press Close, because that button is what starts the
        // reader.
        dialog = CallevikDialogBuilder(context)
            .setCancelable(false)
            .setTitle(R.string.card_reader_warning_dialog_title)
            .setMessage(R.string.card_reader_warning_dialog_message)
            .setPositiveButton(R.string.close) {
                it.dismiss()
                // Any earlier handler is released before a new one is requested, so only one is
                // held at a time.
                cleanupReader()
                cardReaderHandler =
                    CardReaderManager.getInstance().initializeReader(this)
            }
            .create()
        warningDialogShown = true
        dialog?.show()
    }

    internal fun hideDialog() {
        // Clears the field only when the dialog is still showing; a dialog closed some other way
        // stays referenced until the next show.
        if (dialog != null && dialog?.isShowing == true) {
            dialog?.dismiss()
            dialog = null
        }
    }

    fun fakeError(errorCode: Int, errorMsg: String) {
        // Feeds an error code and message into the handler's failure callback as if the reader had
        // reported them; it does nothing without a handler.
        if (cardReaderHandler != null) {
            cardReaderHandler?.onReceiveMsgFailureInfo(errorCode, errorMsg)
        }
    }

    inner class HeadsetPluggedReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            if (Intent.ACTION_HEADSET_PLUG != intent.action) {
                return
            }
            // The "state" extra is 1 when plugged in; a missing extra defaults to 0 and counts as
            // unplugged.
            hasSomethingPluggedIn = intent.getIntExtra("state", 0) == 1

            // The sticky broadcast delivered at registration only updates the flag and never
            // starts the reader or touches dialogs.
            if (!isInitialStickyBroadcast) {
                if (hasSomethingPluggedIn) {
                    if (activeUsers) {
                        initialize()
                    }
                } else if (activity?.isDestroyed == true) {
                    // Skips dialog work once the activity is destroyed, since there is no window
                    // left to dismiss from.
                    return
                } else {
                    hideDialog()
                    // Reset so the warning appears again on the next plug-in.
                    warningDialogShown = false
                }
            }
        }
    }

    enum class CardReaderState {
        CONNECTING,
        READY_FOR_SWIPE,
        PROCESSING_SWIPE,
        DISCONNECTED
    }

    enum class CardReaderError {
        UNSUPPORTED_DEVICE,
        FAILED_TO_INCREASE_VOLUME,
        GENERIC_ERROR,
        PERMISSION_DENIED,
        CARD_READER_DISABLED
    }

    /**
     * A data class over a ByteArray compares and hashes the array by reference, so two equal
     * payloads are not equal objects.
     */
    data class CardReaderData(val data: ByteArray)
}
