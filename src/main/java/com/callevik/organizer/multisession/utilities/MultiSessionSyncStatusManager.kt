/*
 * Drives a status label TextView for the selected sessions, mapping MultiSessionSyncStatus values
 * and local counts onto five display states with animated colors. updateSelectedEvents stores the
 * events and derives NORMAL or STALE from their oldest barcode sync. start then counts unsynced
 * barcodes, begins collecting the status flow and draws once without animation. Each collected
 * status updates the state, and display runs the renderer for the current state through runOnUI,
 * while the two error states alternate every three seconds through a main-looper Handler. stop
 * cancels the animators, the pending handler callbacks and the flow collection.
 */
package com.callevik.organizer.multisession.utilities

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleCoroutineScope
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.legacy.common.utilities.formatDatetime
import com.callevik.legacy.common.utilities.runOnUI
import com.callevik.legacy.network.utilities.networking.StandaloneCoroutineScope
import com.callevik.legacy.network.utilities.networking.runInMainThread
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.organizer.R
import com.callevik.organizer.database.AttendeeSyncDao
import com.callevik.organizer.database.EventCheckedInCount
import com.callevik.organizer.database.OrganizerEvent
import com.callevik.organizer.database.OrganizerRoom
import com.callevik.organizer.devices.domain.GetDeviceInfo
import com.callevik.organizer.multisession.domain.model.MultiSessionSyncStatus
import java.lang.ref.WeakReference
import java.text.DecimalFormat
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private const val TAG = "MultiSessSync"

/**
 * Duration in milliseconds of the color animations after the first draw.
 */
private const val ANIMATION_DURATION = 500

/**
 * Delay in milliseconds before one error state hands off to the other.
 */
private const val TIMEOUT_DURATION = 3000

class MultiSessionSyncStatusManager(
    labelView: TextView,
    private val getDeviceInfo: GetDeviceInfo,
    private val syncStatusFlow: Flow<MultiSessionSyncStatus>,
    private val lifecycleScope: LifecycleCoroutineScope,
) {

    /**
     * The current display state. It is written by updateInitialState, updateSyncState,
     * countDirtyBarCodes and the handler callbacks, and display always renders whatever value it
     * holds at that moment.
     */
    private var state = State.NORMAL
    /**
     * The view is held weakly, so each renderer and animator re-reads it and stops quietly once it
     * has been collected.
     */
    private val labelViewWeakRef: WeakReference<TextView> = WeakReference(labelView)
    private val context: Context = labelView.context
    /**
     * Stays null until countDirtyBarCodes finishes. While it is null, ERROR_TIME never switches to
     * ERROR_COUNT.
     */
    private var unsyncedBarcodesMessage: String? = null
    /**
     * Stays 0 until start finishes its first draw, so colors snap into place. After that it is
     * ANIMATION_DURATION.
     */
    private var animationDuration: Long = 0
    /**
     * Starts as the saved device name or the "this device" string. loadDeviceName may replace it
     * later.
     */
    private var deviceName = SettingsUtils.getString(
        context,
        SettingsUtils.StringKey.DEVICE_NAME,
        context.getString(R.string.this_device)
    )
    private val handler = Handler(Looper.getMainLooper())
    private val scope = StandaloneCoroutineScope()
    /**
     * The latest status from the flow. displaySyncing reads it for the attendee count.
     */
    private var syncStatus: MultiSessionSyncStatus? = null
    private var observerJob: Job? = null

    private var selectedEvents: List<OrganizerEvent> = emptyList()

    private var textColorAnimator: ValueAnimator? = null
    private var backgroundColorAnimator: ValueAnimator? = null

    init {
        loadDeviceName()
    }

    fun updateSelectedEvents(events: List<OrganizerEvent>) {
        Log.d(
            "MultiSessSync",
            "updateSelectedEvents: Received ${events.size} events"
        )
        events.forEachIndexed { index, event ->
            Log.d(
                "MultiSessSync",
                "updateSelectedEvents:   [$index] eventId=${event.event?.eventId}, lastSync=${event.lastBarcodeSync}"
            )
        }
        selectedEvents = events
        // The state is recomputed from timestamps alone, so this call overwrites any error or
        // syncing state and display shows the result at once.
        updateInitialState()
        display()
    }

    private fun updateInitialState() {
        // Takes the oldest sync time across the events and ignores events with none. With no
        // timestamps at all the age counts as 0, which gives NORMAL. An oldest sync 6 minutes ago
        // gives 360000 ms, which is more than 300000, so the state becomes STALE.
        val mostStaleSync = selectedEvents.mapNotNull { it.lastBarcodeSync }.minByOrNull { it.time }
        state = if ((mostStaleSync?.let { Date().time - it.time } ?: 0L) > 5 * 60 * 1000L) {
            State.STALE
        } else {
            State.NORMAL
        }
    }

    fun start() {
        Log.d(
            "MultiSessSync",
            "start: Beginning MultiSessionSyncStatusManager for ${selectedEvents.size} events"
        )
        countDirtyBarCodes()
        observeSyncStatus()

        // Only the draw inside start has zero duration. Every later call to display animates over
        // 500 ms.
        animationDuration = 0
        display()
        animationDuration = ANIMATION_DURATION.toLong()
    }

    fun stop() {
        Log.d("MultiSessSync", "stop: Stopping MultiSessionSyncStatusManager")
        backgroundColorAnimator?.cancel()
        textColorAnimator?.cancel()
        // The null token removes every pending callback, which stops the error alternation.
        handler.removeCallbacksAndMessages(null)
        observerJob?.cancel()
    }

    private fun observeSyncStatus() {
        Log.d("MultiSessSync", "observeSyncStatus: Starting to observe syncStatusFlow")
        // Collecting in lifecycleScope also ends the collection when that lifecycle is destroyed.
        observerJob = lifecycleScope.launch {
            syncStatusFlow.collect { status ->
                Log.d("MultiSessSync", "observeSyncStatus: Collected status=$status")
                onSyncStatusChanged(status)
            }
        }
    }

    internal fun onSyncStatusChanged(status: MultiSessionSyncStatus) {
        Log.d("MultiSessSync", "onSyncStatusChanged: $status")
        syncStatus = status
        updateSyncState(status)
    }

    private fun updateSyncState(barcodeSyncState: MultiSessionSyncStatus) {
        val oldState = state
        when (barcodeSyncState) {
            MultiSessionSyncStatus.Failed -> {
                // A Failed status keeps whichever error state is already showing, so the
                // alternation is not reset. From any other state it moves to ERROR_TIME.
                if (state != State.ERROR_COUNT && state != State.ERROR_TIME) {
                    state = State.ERROR_TIME
                }
            }
            is MultiSessionSyncStatus.Running -> {
                state = State.SYNCING
            }
            MultiSessionSyncStatus.Success -> {
                state = State.NORMAL
            }
            // These statuses leave the state unchanged, but the display call below still redraws
            // the current state.
            MultiSessionSyncStatus.Idle, MultiSessionSyncStatus.Retry, MultiSessionSyncStatus.Cancel -> Unit
        }
        Log.d(
            "MultiSessSync",
            "updateSyncState: $barcodeSyncState -> state changed from $oldState to $state"
        )
        display()
    }

    /**
     * Callers include flow collection and coroutine completions, so drawing is handed to runOnUI.
     */
    internal fun display() {
        Log.d("MultiSessSync", "display: Showing state=$state")
        runOnUI {
            when (state) {
                State.NORMAL -> displayNormal()
                State.SYNCING -> displaySyncing()
                State.ERROR_COUNT -> displayErrorCount()
                State.ERROR_TIME -> displayErrorTime()
                State.STALE -> displayStale()
            }
        }
    }

    private fun displayNormal() {
        val labelView = labelViewWeakRef.get() ?: return

        animateBackgroundTo(R.color.ui_100)
        animateTextTo(R.color.body_text)

        val totalCount = getTotalCheckedInCount()
        val formattedCount = DecimalFormat.getInstance(Locale.getDefault()).format(totalCount)
        // More than one event uses the multi-session string with the event count. Zero or one
        // event uses the single-device string.
        val text = if (selectedEvents.size > 1) {
            context.getString(
                R.string.my_events_checkins_on_device_multi_session,
                deviceName,
                formattedCount,
                selectedEvents.size
            )
        } else {
            context.getString(
                R.string.my_events_checkins_on_device,
                deviceName,
                formattedCount
            )
        }
        labelView.text = text
    }

    private fun displaySyncing() {
        val labelView = labelViewWeakRef.get() ?: return
        // The label is drawn only if the latest status is Running. Otherwise both the text and the
        // colors keep their previous values.
        val syncState = syncStatus as? MultiSessionSyncStatus.Running ?: return

        animateBackgroundTo(R.color.primary_brand)
        animateTextTo(R.color.white)

        if (syncState.attendeeCount == 0) {
            labelView.setText(R.string.my_events_syncing_barcodes)
        } else {
            labelView.text = context.getString(
                R.string.my_events_syncing_attendees_count,
                DecimalFormat.getInstance().format(syncState.attendeeCount)
            )
        }
    }

    private fun displayErrorCount() {
        val labelView = labelViewWeakRef.get() ?: return

        animateBackgroundTo(R.color.error)
        animateTextTo(R.color.white)
        labelView.text = unsyncedBarcodesMessage

        // ERROR_COUNT and ERROR_TIME hand off to each other every 3000 ms. The callback re-checks
        // the state because a newer status may have arrived during the delay. Each post replaces
        // any pending callback, and stop() removes all pending callbacks.
        handler.removeCallbacksAndMessages(null)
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

        // Uses the same oldest timestamp that updateInitialState measures. If no event has one,
        // the label text is left as it was.
        val recentSync = selectedEvents.mapNotNull { it.lastBarcodeSync }.minByOrNull { it.time }
        if (recentSync != null) {
            val calendar = GregorianCalendar().apply {
                time = recentSync
                timeZone = TimeZone.getDefault()
            }
            labelView.text = context.getString(
                R.string.my_events_last_sync, calendar.formatDatetime()
            )
        }

        handler.removeCallbacksAndMessages(null)
        // Switches to ERROR_COUNT only when a count message exists. Otherwise the state stays
        // ERROR_TIME and display reposts this callback, so it rechecks every 3 seconds until the
        // state changes or stop is called.
        handler.postDelayed({
            if (state == State.ERROR_TIME) {
                if (unsyncedBarcodesMessage != null) {
                    state = State.ERROR_COUNT
                }
            }
            display()
        }, TIMEOUT_DURATION.toLong())
    }

    private fun displayStale() {
        val labelView = labelViewWeakRef.get() ?: return

        animateBackgroundTo(R.color.ui_100)
        animateTextTo(R.color.body_text)

        // STALE shows the same oldest-sync time as ERROR_TIME, but in neutral colors and without
        // any timer.
        val recentSync = selectedEvents.mapNotNull { it.lastBarcodeSync }.minByOrNull { it.time }
        if (recentSync != null) {
            val calendar = GregorianCalendar().apply {
                time = recentSync
                timeZone = TimeZone.getDefault()
            }
            labelView.text = context.getString(
                R.string.my_events_last_sync, calendar.formatDatetime()
            )
        }
    }

    /**
     * Adds up the cached checked-in count of each selected event; for three events with 10, 0 and
     * 5 the result is 15. It is called from displayNormal inside the runOnUI block.
     */
    private fun getTotalCheckedInCount(): Int {
        val dao = OrganizerRoom.instance.eventCheckedInCountDao
        var totalCount = 0
        selectedEvents.forEach { event ->
            totalCount += dao.getCachedCheckedInCount(event)
        }
        return totalCount
    }

    private fun animateBackgroundTo(@ColorRes colorRes: Int) {
        val view = labelViewWeakRef.get() ?: return
        // Cancelling the previous animator keeps two animations from writing the background color
        // at the same time.
        backgroundColorAnimator?.cancel()

        // Starts from the current color only when the background is a ColorDrawable. Otherwise it
        // starts from 0, which is transparent.
        val startColor = (view.background as? ColorDrawable)?.color ?: 0
        val endColor = ContextCompat.getColor(context, colorRes)

        backgroundColorAnimator = ValueAnimator.ofObject(ArgbEvaluator(), startColor, endColor).apply {
            addUpdateListener { labelViewWeakRef.get()?.setBackgroundColor(it.animatedValue as Int) }
            duration = animationDuration
            start()
        }
    }

    private fun animateTextTo(@ColorRes colorRes: Int) {
        val view = labelViewWeakRef.get() ?: return
        textColorAnimator?.cancel()

        textColorAnimator = ValueAnimator.ofObject(
            ArgbEvaluator(),
            view.currentTextColor,
            ContextCompat.getColor(context, colorRes)
        ).apply {
            addUpdateListener { labelViewWeakRef.get()?.setTextColor(it.animatedValue as Int) }
            duration = animationDuration
            start()
        }
    }

    /**
     * Counts unsynced barcodes on Dispatchers.IO: only those of the selected events' database keys
     * when events are set, and every dirty barcode in the database when the list is empty.
     */
    private fun countDirtyBarCodes() {
        scope.launch {
            val (message, hasUnsyncedBarcode) = withContext(Dispatchers.IO) {
                val formatString = context.getString(R.string.my_events_attendee_list_unsynced_check_ins)

                val dirtyBarcodeCount = if (selectedEvents.isNotEmpty()) {
                    val eventPks = selectedEvents.map { it.databasePk }
                    AttendeeSyncDao.getInstance().countDirtyBarcodesForEvents(eventPks)
                } else {
                    AttendeeSyncDao.getInstance().countAllDirtyBarcodes()
                }

                Pair(
                    String.format(
                        formatString,
                        DecimalFormat.getInstance().format(dirtyBarcodeCount)
                    ),
                    dirtyBarcodeCount > 0
                )
            }

            unsyncedBarcodesMessage = message
            // Only a count above zero sets ERROR_COUNT. A zero count leaves the current state,
            // including an error, unchanged.
            if (hasUnsyncedBarcode) {
                state = State.ERROR_COUNT
            }
            display()
        }
    }

    /**
     * Started from init. A non-null device name replaces the saved one and triggers a main-thread
     * redraw, while a ConnectionException keeps the saved name and skips the redraw.
     */
    private fun loadDeviceName() {
        scope.launch {
            try {
                getDeviceInfo().map { device ->
                    device.name?.let { deviceName = it }
                }
                runInMainThread { display() }
            } catch (e: ConnectionException) {
                // Keep the stored device name
            }
        }
    }

    @Suppress("UNUSED_PARAMETER")
    fun onEventMainThread(eventCheckedInCount: EventCheckedInCount) {
        countDirtyBarCodes()
        display()
    }

    private enum class State {
        NORMAL, SYNCING, ERROR_COUNT, ERROR_TIME, STALE
    }
}
