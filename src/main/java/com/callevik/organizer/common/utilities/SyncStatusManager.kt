/*
 * Drives a label that shows barcode sync status, choosing one of five display states from
 * event-bus posts of BarcodeSyncStatus, OrganizerEvent and EventCheckedInCount. The constructor
 * reads the current organizer event, starts as STALE when the last barcode sync is more than five
 * minutes old, and begins loading the device name in the background. start() registers on the bus
 * and renders once without animation; stop() unregisters and cancels the color animators. Each
 * render picks text and animates background and text colors, and the two error states alternate
 * every three seconds through a Handler. The unsynced-barcode message is computed in a coroutine
 * and triggers another render when ready.
 */
package com.callevik.organizer.common.utilities

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.callevik.legacy.common.eventbus.EventBusHelper
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.legacy.common.utilities.formatDatetime
import com.callevik.legacy.network.utilities.networking.StandaloneCoroutineScope
import com.callevik.legacy.network.utilities.networking.runInMainThread
import com.callevik.legacy.network.utilities.networking.suspendingNetworkCall
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.organizer.R
import com.callevik.organizer.database.AttendeeSyncDao
import com.callevik.organizer.database.EventCheckedInCount
import com.callevik.organizer.database.OrganizerEvent
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.database.OrganizerRoom
import com.callevik.organizer.database.getLastBarcodeSyncTimeMessage
import com.callevik.organizer.devices.domain.GetDeviceInfo
import com.callevik.organizer.sync.barcodes.BarcodeSyncState
import com.callevik.organizer.sync.barcodes.BarcodeSyncStatus
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import java.text.DecimalFormat
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

/**
 * Delay in milliseconds before ERROR_COUNT and ERROR_TIME hand over to each other.
 */
private const val TIMEOUT_DURATION = 3000

/**
 * Color transition length in milliseconds, applied only after start() has done its first render.
 */
private const val ANIMATION_DURATION = 500

/**
 * Shows the barcode sync status in a label view. The label is updated each time
 * BarcodeSyncStatus, OrganizerEvent or EventCheckedInCount events are posted.
 */
class SyncStatusManager(labelView: TextView, private val getDeviceInfo: GetDeviceInfo) {

    /**
     * Scope for countDirtyBarCodes; loadDeviceName launches in its own separate scope.
     */
    val scope: StandaloneCoroutineScope

    /**
     * Weak so this manager does not keep the view alive; every render and animation step returns
     * early once it has been cleared.
     */
    private val labelViewWeakRef: WeakReference<TextView> = WeakReference(labelView)

    lateinit var context: Context

    private var organizerEvent: OrganizerEvent
    /**
     * Set only on PULL_DATA and read by displaySyncing for the attendee fetch date.
     */
    private var syncStatus: BarcodeSyncStatus? = null

    private var deviceName: String

    /**
     * A Handler built with no arguments uses the constructing thread's looper, so the error-cycle
     * callbacks run on that thread.
     */
    private val handler: Handler

    // Holds our state as one of a number of things, such as "normal, cached barcodes = 10", or
    // "Sync in progress", or "suspect check-ins due to my last sync time being too far in the past"
    private var state: State

    // Collaborators in our larger state of displaying content in the view:

    private var backgroundColorAnimator: ValueAnimator? = null

    /**
     * Stays null until the first count finishes; ERROR_TIME switches to ERROR_COUNT only once it
     * is non-null.
     */
    private var unsyncedBarcodesMessage: String? = null

    private var textColorAnimator: ValueAnimator? = null

    /**
     * Zero makes color changes apply at once; start() raises it after its first render.
     */
    private var animationDuration = 0L

    init {
        context = labelView.context
        organizerEvent = OrganizerEventDao.getCurrentNonNullOrganizerEvent(context)
        handler = Handler()
        state = State.NORMAL
        scope = StandaloneCoroutineScope()

        val lastSyncTemproraryVar = organizerEvent.lastBarcodeSync

        // A missing last sync gives 0, so an event that has never synced starts as NORMAL.
        // Example: a sync six minutes ago gives 360000, which is above 300000, so the state
        // becomes STALE.
        val differenceInMiliseconds = lastSyncTemproraryVar?.let { Date().time - it.time } ?: 0L
        val STALE_THRESHOLD: Long = 300000 // 5 minutes in milliseconds

        if (differenceInMiliseconds > STALE_THRESHOLD) {
            state = State.STALE
        }

        // The stored name, or the "this device" string, is shown until loadDeviceName replaces it.
        deviceName = SettingsUtils.getString(context, SettingsUtils.StringKey.DEVICE_NAME, context.getString(R.string.this_device))
        loadDeviceName()
    }

    fun start() {
        // Runs asynchronously, so its own display() may come after the one below.
        countDirtyBarCodes()

        // Registering before the first render means updates posted after this point are not
        // missed.
        EventBusHelper.eventBus.register(this)
        // Display without animating.
        animationDuration = 0L
        // With a zero duration the starting colors are set right away; restoring the duration
        // afterwards makes later state changes animate.
        display()
        animationDuration = ANIMATION_DURATION.toLong()
    }

    /**
     * Pending Handler callbacks are not removed here, so a scheduled error alternation can still
     * call display() after stop().
     */
    fun stop() {
        EventBusHelper.eventBus.unregister(this)
        if (backgroundColorAnimator != null) {
            backgroundColorAnimator!!.cancel()
        }
        if (textColorAnimator != null) {
            textColorAnimator!!.cancel()
        }
    }

    @Suppress("UNUSED_PARAMETER", "UNUSED")
    fun onEventMainThread(eventCheckedInCount: EventCheckedInCount) {
        // A change in checked-in counts may change the unsynced count, so it is recounted as well.
        countDirtyBarCodes()
        display()
    }

    @Suppress("UNUSED_PARAMETER", "UNUSED")
    fun onEventMainThread(organizerEvent: OrganizerEvent) {
        // Replaces the event used for the cached count and the last-sync message.
        this.organizerEvent = organizerEvent
        display()
    }

    @Suppress("UNUSED_PARAMETER", "UNUSED")
    fun onEventMainThread(status: BarcodeSyncStatus) {
        ELog.i("barcode status " + status.state)
        @Suppress("ControlFlowWithEmptyBody")
        when (status.state) {
            BarcodeSyncState.PULL_DATA -> {
                syncStatus = status
                state = State.SYNCING
            }
            // COMPLETE also clears STALE and ends any error cycle.
            BarcodeSyncState.COMPLETE -> state = State.NORMAL
            BarcodeSyncState.FAILED -> {
                // Only the first failure enters the error cycle; further FAILED posts while it is
                // already cycling neither restart it at ERROR_TIME nor recount.
                if (state != State.ERROR_COUNT && state != State.ERROR_TIME) {
                    // keep updating unsynced barcodes message while barcode syncs are failing
                    countDirtyBarCodes()
                    state = State.ERROR_TIME
                }
            }
            else -> {
            }
        }

        display()
    }

    @Suppress("UNUSED_VARIABLE", "UNUSED")
    internal fun display() {
        // Display is the most important function for the user interface here. It's what
        // makes the big change, like what says "100 failed barcodes have not synced!" as
        // a red background bar on the device, etc. Its state variable that is tested is
        // changed in the eventBus methods in this class, such as onEventMainThread(stat:BarcodeSyncStatus).
        handler.removeCallbacksAndMessages(null)
        // The line above drops any pending alternation, so each call leaves at most one timer from
        // displayErrorCount or displayErrorTime; without it, every render would add another
        // three-second callback.
        when (state) {
            State.NORMAL -> displayNormal()
            State.SYNCING -> displaySyncing()
            State.ERROR_COUNT -> displayErrorCount()
            State.ERROR_TIME -> displayErrorTime()
            State.STALE -> displayStale()
        }
    }

    private fun displayNormal() {
        val labelView = labelViewWeakRef.get() ?: return
        animateBackgroundTo(R.color.ui_100)
        animateTextTo(R.color.body_text)

        // Read synchronously on the calling thread each time NORMAL is rendered.
        val cachedCount = OrganizerRoom.instance.eventCheckedInCountDao
            .getCachedCheckedInCount(organizerEvent)
        // Uses locale grouping; for example 1234 shows as "1,234" in a US locale.
        val cachedCountDisplay = DecimalFormat.getInstance(Locale.getDefault()).format(cachedCount)
        labelView.text = context.getString(
            R.string.my_events_checkins_on_device,
            deviceName,
            cachedCountDisplay
        )
    }

    private fun displaySyncing() {
        val labelView = labelViewWeakRef.get() ?: return
        animateBackgroundTo(R.color.primary_brand)
        animateTextTo(R.color.white)

        // A null status, or one without a fetch date, leaves the label empty.
        val attendeeFetchedDateTmp: Long? = syncStatus?.attendeesFetchedDate

        attendeeFetchedDateTmp?.let { attendeesFetchedDate ->
            if (attendeesFetchedDate == 0L) {
                // A fetch date of 0 means there is no attendee timestamp yet, so the generic
                // syncing text is shown.
                labelView.setText(R.string.my_events_syncing_barcodes)
            } else {
                // Converts epoch milliseconds into a calendar in the device time zone before
                // formatting.
                val calendar = GregorianCalendar()
                calendar.time = Date(attendeesFetchedDate)
                calendar.timeZone = TimeZone.getDefault()
                labelView.text = context.getString(R.string.my_events_sync_catching_up, calendar.formatDatetime())
            }
        } ?:run {
            labelView.text = ""
        }
    }

    private fun displayErrorCount() {
        val labelView = labelViewWeakRef.get() ?: return
        animateBackgroundTo(R.color.error)
        animateTextTo(R.color.white)

        labelView.text = unsyncedBarcodesMessage
        // After the delay the state moves to ERROR_TIME only if it has not changed in the
        // meantime, and display() then renders whatever the current state is.
        handler.postDelayed({
            if (state == State.ERROR_COUNT) {
                state = State.ERROR_TIME
            }
            display()
        }, TIMEOUT_DURATION.toLong())
    }

    private fun displayErrorTime() {
        val labelView = labelViewWeakRef.get() ?: return
        animateBackgroundTo(R.color.error)
        animateTextTo(R.color.white)

        // Without a last sync time the previous text stays on the label.
        if (organizerEvent.lastBarcodeSync != null) {
            labelView.text = organizerEvent.getLastBarcodeSyncTimeMessage(labelView.context)
        }

        handler.postDelayed({
            // With no unsynced message the cycle stays on ERROR_TIME and re-renders every three
            // seconds.
            if (state == State.ERROR_TIME && unsyncedBarcodesMessage != null) {
                state = State.ERROR_COUNT
            }
            display()
        }, TIMEOUT_DURATION.toLong())
    }

    private fun displayStale() {
        val labelView = labelViewWeakRef.get() ?: return
        // STALE uses the normal colors and only the last-sync message; it is left only when a
        // PULL_DATA or COMPLETE status arrives.
        animateBackgroundTo(R.color.ui_100)
        animateTextTo(R.color.body_text)

        if (organizerEvent.lastBarcodeSync != null) {
            labelView.text = organizerEvent.getLastBarcodeSyncTimeMessage(labelView.context)
        }
    }

    private fun animateBackgroundTo(colorRes: Int) {
        val labelView = labelViewWeakRef.get() ?: return
        if (backgroundColorAnimator != null) {
            backgroundColorAnimator!!.cancel()
        }

        // A background that is not a plain color animates from 0, which is transparent.
        val currentColor = (labelView.background as? ColorDrawable)?.color ?: 0
        val colorAnimator = ValueAnimator.ofObject(ArgbEvaluator(),
                currentColor,
                ContextCompat.getColor(context, colorRes))
        // Looks up the weak reference on every frame, so updates stop once the view is gone.
        colorAnimator.addUpdateListener { animation -> labelViewWeakRef.get()?.setBackgroundColor(animation.animatedValue as Int) }
        colorAnimator.duration = animationDuration
        colorAnimator.start()
        backgroundColorAnimator = colorAnimator
    }

    private fun animateTextTo(colorRes: Int) {
        val labelView = labelViewWeakRef.get() ?: return
        if (textColorAnimator != null) {
            textColorAnimator!!.cancel()
        }

        val colorAnimator =
                ValueAnimator.ofObject(ArgbEvaluator(),
                        labelView.currentTextColor,
                        ContextCompat.getColor(context, colorRes))

        colorAnimator.addUpdateListener { animation ->
            labelViewWeakRef.get()?.setTextColor(animation.animatedValue as Int)
        }
        colorAnimator.duration = animationDuration
        colorAnimator.start()
        textColorAnimator = colorAnimator
    }

    /**
     * Set the message and re-render after the count returns.
     */
    private fun countDirtyBarCodes(): Job = scope.launch {
        // Count the unsynced barcodes, then refresh the label with the resulting message.
        val message = suspendingNetworkCall {
            String.format(
                    context.getString(R.string.my_events_attendee_list_unsynced_check_ins),
                    DecimalFormat.getInstance().format(AttendeeSyncDao.getInstance().countAllDirtyBarcodes()))
        }
        unsyncedBarcodesMessage = message
        display()
    }

    // Loading the device info can fail, so catch the potential exception and not crash.
    // Without a device name from the device info, the stored name is displayed.
    private fun loadDeviceName() {
        // Launched in a new scope rather than the shared scope field.
        StandaloneCoroutineScope().launch {
            try {
                // A result without a name leaves the stored name in place.
                getDeviceInfo().map {
                    it.name?.let { name -> deviceName = name }
                }

                // Re-renders on the main thread so the new name appears.
                runInMainThread {
                    display()
                }
            } catch (e: ConnectionException) {
                // The device info couldn't be loaded; the stored device name is kept.
            }
        }
    }

    private enum class State {
        NORMAL, SYNCING, ERROR_COUNT, ERROR_TIME, STALE
    }
}
