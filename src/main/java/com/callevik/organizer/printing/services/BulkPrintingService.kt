/*
 * Runs bulk ticket printing as a foreground service that keeps a progress notification up to date.
 * Start intents add orders to one shared OrdersQueue. The queue reports back through
 * onOrderReadyToPrint and onNetworkError, and a single worker thread prints one PrintOrderData at
 * a time. Every state change goes through think() on the main thread, which moves printing
 * forward, refreshes the notification and bound listeners, checks whether the work is done and
 * uploads printed attendees. Bound clients drive pause, resume, retry and cancel through MyBinder.
 */
package com.callevik.organizer.printing.services

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.callevik.android.pushnotifications.data.receiver.PushNotificationReceiver
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.NumberUtils
import com.callevik.legacy.common.utilities.TestUtils
import com.callevik.legacy.models.order.Order
import com.callevik.legacy.models.printing.BulkOrders
import com.callevik.legacy.models.printing.Cutting
import com.callevik.legacy.models.printing.OrdersFilter
import com.callevik.legacy.models.refund.RefundState
import com.callevik.legacy.network.utilities.retrofit.SimpleCall
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.organizer.R
import com.callevik.organizer.common.OrganizerComponent
import com.callevik.organizer.common.utilities.HardwareAnalyticsHelper
import com.callevik.organizer.event.domain.GetEventById
import com.callevik.organizer.printing.PrinterSettings
import com.callevik.organizer.printing.drivers.PrinterDriver
import com.callevik.organizer.printing.enums.SupportedForegroundServiceType
import com.callevik.organizer.printing.usecase.StartForegroundServiceUseCase
import dagger.hilt.android.AndroidEntryPoint
import java.util.Random
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Acts as the OrdersQueue listener, so the queue it creates calls back into this service when
 * orders are ready or a fetch fails.
 */
@AndroidEntryPoint
class BulkPrintingService : Hilt_BulkPrintingService(), OrdersQueue.OrdersQueueListener {
    @Inject
    lateinit var startForegroundServiceUseCase: StartForegroundServiceUseCase

    @Inject
    internal lateinit var getEventById: GetEventById

    /**
     * Every bind gets this same binder instance, so all bound clients share one set of listeners
     * and counters.
     */
    private val binder = MyBinder()

    /**
     * Callbacks registered through MyBinder. Every think() runs them, whatever changed.
     */
    private val listeners = mutableListOf<() -> Unit>()

    /**
     * Picked at random once per service instance. The foreground notification, every update and
     * the final cancel all use this same id.
     */
    private val notificationId: Int = Random().nextInt()

    /**
     * Added to by every ACTION_START, so several batches queued while the service runs add up into
     * one progress total.
     */
    private var ticketsToPrint = 0
    /**
     * Raised only when a print job ends with an OK printer status. retryOrder can lower it again.
     */
    private var ticketsPrinted = 0
    /**
     * Created on the first ACTION_START. Cancel sets it back to null, and the next start creates a
     * fresh one.
     */
    private var ordersQueue: OrdersQueue? = null
    /**
     * Once set, it blocks both printing and uploads until retryPage clears it.
     */
    private var connectionException: ConnectionException? = null

    private var printerStatus = PrinterDriver.PrinterStatus(false, false)

    /**
     * The order being printed right now. It is cleared once finished() reports true, and then the
     * next one is pulled from the queue.
     */
    private var currentPrintingOrder: PrintOrderData? = null
    /**
     * Non-null while a mark-printed request is in flight. This keeps uploads to one at a time.
     */
    private var markPrintedCall: SimpleCall<Unit>? = null

    /**
     * One core thread and one maximum thread with an unbounded queue, so print jobs run strictly
     * one after another off the main thread.
     */
    private val printingThreadPool: ThreadPoolExecutor = ThreadPoolExecutor(
        1,
        1,
        0L,
        TimeUnit.MILLISECONDS,
        LinkedBlockingQueue()
    )

    /**
     * While true, printCurrentOrder starts no new job, and getStatus reports PAUSED ahead of every
     * other state.
     */
    private var paused = false

    override fun onCreate() {
        super.onCreate()
        // Under tests the service skips promoting itself to the foreground, so no notification is
        // shown at start.
        if (!TestUtils.isRunningTests) {
            startForegroundServiceUseCase.invoke(
                commonService = this,
                notificationId = notificationId,
                notificationBuilder = notificationBuilder(
                    title = getString(R.string.printing),
                    message = getString(R.string.printing_fetching_notification_text),
                ),
                supportForegroundServiceType = SupportedForegroundServiceType.CONNECTED_DEVICE
            )
        }
    }

    override fun onBind(intent: Intent): IBinder? {
        super.onBind(intent)
        return binder
    }

    /**
     * Shutting down the pool makes printCurrentOrder refuse new jobs. Cancelling the id removes
     * any notification that is still showing.
     */
    override fun onDestroy() {
        super.onDestroy()
        printingThreadPool.shutdown()
        NotificationManagerCompat.from(this).cancel(notificationId)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        when (intent?.action) {
            ACTION_START -> {
                // A missing extra becomes an empty list rather than null, so enqueue always gets a
                // list.
                val orderIds = intent.getStringArrayListExtra(ID_KEY) ?: listOf()
                val printSettings: OrdersFilter? = intent.getParcelableExtra(SETTINGS_KEY)
                val refundState = intent.getParcelableExtra<RefundState?>(REFUND_STATE_KEY)

                // A missing count adds 0, so the total does not change.
                ticketsToPrint += intent.getIntExtra(COUNT_KEY, 0)

                ELog.i("order IDs are ${orderIds.size} filter is $printSettings refund state is $refundState")

                // The queue is built only once and reused, so later starts add to the work already
                // pending.
                if (ordersQueue == null) {
                    ordersQueue = OrdersQueue(
                        lifecycle = this,
                        getEventById = getEventById
                    )
                    ordersQueue!!.addListener(this)
                }

                ordersQueue!!.let {
                    // With no filter extra nothing is enqueued, but think() still runs so status
                    // and notification stay current.
                    if (printSettings != null) {
                        it.enqueue(
                            orderIds = orderIds,
                            filter = printSettings,
                            refundState = refundState
                        )
                    }
                }
                think()
            }

            ACTION_TEST -> {
                // Test pages go through the same single-thread pool, so they wait behind any order
                // that is printing. Their result updates printerStatus just as an order does.
                printingThreadPool.execute(PrintTestThread(this) { lastPrintedCount, exitStatus ->
                    printerStatus = exitStatus
                    if (exitStatus.isOk) {
                        ticketsPrinted += lastPrintedCount
                    }
                    think()
                })
            }
        }
        // If the system restarts the service, the intent is null and neither branch of the when
        // matches.
        return START_STICKY
    }

    /**
     * Runs both from the queue and from every think(). It prints nothing while the printer status
     * is not OK or a network error is pending.
     */
    override fun onOrderReadyToPrint() {
        if (!printerStatus.isOk) {
            return
        }

        if (connectionException != null) {
            return
        }
        // A finished order is dropped here. An unfinished one is offered to the pool again, which
        // does nothing if a job is already running.
        if (currentPrintingOrder?.finished() == true) {
            currentPrintingOrder = null
        } else {
            printCurrentOrder()
        }
        // Pulls the next order when none is current. nextOrder may return null, and then
        // printCurrentOrder simply returns.
        if (currentPrintingOrder == null) {
            currentPrintingOrder = ordersQueue?.nextOrder()
            printCurrentOrder()
        }
    }

    override fun onNetworkError(exception: ConnectionException) {
        connectionException = exception
        think()
    }

    /**
     * Starts at most one print job. The pool's active count must be zero, so calls made while a
     * job runs have no effect.
     */
    private fun printCurrentOrder() {
        if (!printerStatus.isOk) {
            ELog.i("Not printing because printer status is ${printerStatus.getMessage(this)}")
            return
        }
        if (paused) {
            ELog.i("Not printing because paused")
            return
        }
        val currentOrder = currentPrintingOrder ?: return
        if (printingThreadPool.activeCount <= 0) {
            // execute on a shut-down ThreadPoolExecutor is rejected with an exception, so
            // submission stops once onDestroy has run.
            if (printingThreadPool.isShutdown) return
            if (!currentOrder.finished()) {
                printingThreadPool.execute(
                    PrintThread(
                        service = this,
                        orderData = currentOrder,
                        callback = { lastPrintedCount, exitStatus ->
                            printerStatus = exitStatus
                            if (exitStatus.isOk) {
                                // Pages count only when the job ends with an OK status. A failed
                                // job leaves the counter alone and stores the failing status,
                                // which halts further printing.
                                ticketsPrinted += lastPrintedCount
                            }
                            think()
                        }
                    )
                )
            } else {
                // An order that is already finished is not submitted. think() is called instead so
                // onOrderReadyToPrint can clear it and fetch the next one.
                think()
            }
        }
    }

    /**
     * Must run on the main looper and throws otherwise. This keeps the unsynchronised fields here
     * to one thread. Worker callbacks that call it must therefore reach it on the main thread.
     */
    fun think() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw IllegalStateException("Main Looper only")
        }
        // Advancing the queue comes first, so the notification and listeners then see the state
        // after this step.
        onOrderReadyToPrint()
        updateNotification()
        updateListeners()
        checkProcessFinished()
        uploadPrintedAttendees()
    }

    /**
     * Builds the text from getStatus(). For example, with 12 of 40 tickets printed, PRINTING shows
     * both formatted numbers in the progress label.
     */
    private fun updateNotification() {
        val status = getStatus()
        val message = when (status) {
            CurrentStatus.CONN_ERROR -> getString(R.string.networking_issue_notification_text)
            CurrentStatus.PRINT_ERROR_OFFLINE, CurrentStatus.PRINT_ERROR_OTHER -> getString(R.string.printing_issue_notification_text)
            CurrentStatus.PAUSED -> getString(R.string.bulk_printing_progress_paused_title)
            CurrentStatus.FETCHING_DATA -> getString(R.string.printing_fetching_notification_text)
            CurrentStatus.PRINTING -> getString(
                R.string.bulk_printing_progress_label,
                NumberUtils.formatNumber(ticketsPrinted),
                NumberUtils.formatNumber(ticketsToPrint)
            )
            CurrentStatus.COMPLETED -> getString(R.string.printing_complete_notification_text)
        }
        val title = when (status) {
            CurrentStatus.CONN_ERROR -> getString(R.string.networking_issue_notification_title)
            // Only the two printer error states and the network error get their own title. Paused,
            // fetching, printing and completed all use the plain printing title.
            CurrentStatus.PRINT_ERROR_OFFLINE, CurrentStatus.PRINT_ERROR_OTHER -> getString(R.string.printing_issue_notification_title)
            else -> getString(R.string.printing)
        }
        val notificationBuilder = notificationBuilder(
            title = title,
            message = message
        )

        with(NotificationManagerCompat.from(this)) {
            notify(notificationId, notificationBuilder.build())
        }
    }

    /**
     * Runs when there is no queue or the queue has finished. After 3 seconds it checks the same
     * captured queue again. If more work arrived, it goes back into think(). Otherwise it removes
     * the notification and stops the service.
     */
    private fun checkProcessFinished() {
        val queue = ordersQueue
        if (queue == null || queue.finished()) {
            // A Handler with no argument binds to the current thread's looper, which is the main
            // one because think() enforces it.
            Handler().postDelayed({
                if (queue != null && !queue.finished()) {
                    // The queue got more work meanwhile, keep thinking
                    think()
                } else {
                    // Remove the notification if we're finished
                    NotificationManagerCompat.from(this@BulkPrintingService)
                        .cancel(notificationId)
                    // No jobs remaining so end this service
                    this@BulkPrintingService.stopSelf()
                }
            }, 3000L) // wait 3 seconds before checking again
        }
    }

    /**
     * The tap action is a broadcast to PushNotificationReceiver that carries a URL extra. It opens
     * the bulk status screen.
     */
    private fun notificationBuilder(title: String, message: String): NotificationCompat.Builder {
        val intent = Intent(this, PushNotificationReceiver::class.java).apply {
            action = "com.callevik.shared.CONTENT"
            putExtra(
                "com.callevik.shared.URL",
                "com-callevik-organizer:///bulk-status?simple_back_button=1"
            )
        }
        // A random request code keeps each rebuilt notification's PendingIntent separate from
        // earlier ones. FLAG_IMMUTABLE stops receivers from changing its extras.
        val pendingIntent = PendingIntent.getBroadcast(
            this@BulkPrintingService,
            Random().nextInt(),
            intent,
            PendingIntent.FLAG_IMMUTABLE,
        )

        // Posts on the "printer" channel with maximum priority.
        return NotificationCompat.Builder(this, "printer")
            .setTicker(message)
            .setContentTitle(title)
            .setContentText(message)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setSmallIcon(R.drawable.ic_printer_chunky_24dp)
            .setColor(ContextCompat.getColor(this, R.color.primary_brand))
            .setContentIntent(pendingIntent)
    }

    private fun uploadPrintedAttendees() {
        // skip uploading while there is a network error
        if (connectionException != null) {
            return
        }
        val queue = ordersQueue ?: return
        // Only send one mark printed at a time
        if (markPrintedCall != null) {
            return
        }

        // Sends a snapshot of the printed attendees. Attendees added while the call is in flight
        // are not in tickets, so they stay in the list for the next upload.
        if (queue.attendeesPrinted.size > 0) {
            val tickets = ArrayList(queue.attendeesPrinted)
            val markPrintedCall = OrganizerComponent.getComponent().fulfillmentService.markPrinted(tickets)
                .also {

                    it.enqueue(
                        {
                            this.markPrintedCall = null
                            // Removes only the attendees that were sent. It then checks again
                            // whether the service can finish.
                            queue.attendeesPrinted.removeAll(tickets)
                            checkProcessFinished()
                        },
                        { err: ConnectionException ->
                            ELog.e("Error while marking attendees as printed.", err)
                            this.markPrintedCall = null
                            // A failed upload sets connectionException, which pauses both printing
                            // and further uploads until retryPage.
                            onNetworkError(err)
                        }
                    )
                }
            this.markPrintedCall = markPrintedCall
        }
    }

    /**
     * Calls every registered callback in order. A listener added or removed during this loop would
     * change the list while it is being iterated.
     */
    fun updateListeners() {
        listeners.forEach {
            it.invoke()
        }
    }

    /**
     * Checks the states in priority order. Paused hides a network error, and a network error hides
     * a printer problem. COMPLETED is reported only when printing is possible and no queue work is
     * left.
     */
    fun getStatus(): CurrentStatus {
        return when {
            paused -> CurrentStatus.PAUSED
            connectionException != null -> CurrentStatus.CONN_ERROR
            !printerStatus.isOk -> {
                if (printerStatus.isOffline) {
                    CurrentStatus.PRINT_ERROR_OFFLINE
                } else {
                    CurrentStatus.PRINT_ERROR_OTHER
                }
            }

            ordersQueue == null || ordersQueue!!.finished() -> CurrentStatus.COMPLETED

            else -> {
                // The queue has work, but no order has been handed out yet.
                if (currentPrintingOrder == null) {
                    CurrentStatus.FETCHING_DATA
                } else {
                    CurrentStatus.PRINTING
                }
            }
        }
    }

    /**
     * Exposes progress counters and controls to bound clients. Every control ends with think() so
     * the notification and listeners pick up the change at once.
     */
    inner class MyBinder : Binder() {
        val ticketCount
            get() = ticketsToPrint

        val ticketPrintCount
            get() = ticketsPrinted

        fun addListener(listener: () -> Unit) {
            listeners.add(listener)
        }

        fun removeListener(listener: () -> Unit) {
            listeners.remove(listener)
        }

        /**
         * Sends any attendees that are already printed, then unhooks the queue and drops it
         * together with the current order. The think() that follows sees no queue, so it reports
         * COMPLETED and starts the stop countdown.
         */
        fun cancel() {
            val queue = ordersQueue
            if (queue != null && queue.attendeesPrinted.size > 0) {
                // Attendees already printed are still sent, so those tickets are marked printed.
                val tickets = ArrayList(queue.attendeesPrinted)
                OrganizerComponent.getComponent().fulfillmentService.markPrinted(tickets)
                    .enqueue(
                        {
                            // On failure the error is only logged. Unlike the normal upload, it
                            // does not set a network error.
                            queue.attendeesPrinted.removeAll(tickets)
                        },
                        { err: ConnectionException ->
                            ELog.e("Error while marking attendees as printed.", err)
                        }
                    )
            }
            // The dropped queue no longer reports fetched orders or errors to this service.
            queue?.listeners?.remove(this@BulkPrintingService)
            currentPrintingOrder = null
            ordersQueue = null
            think()
        }

        fun currentStatus(): CurrentStatus = getStatus()

        /**
         * Pausing only blocks new jobs. A job already on the worker thread keeps running until its
         * callback.
         */
        fun pause() {
            paused = true
            think()
        }

        fun resume() {
            paused = false
            think()
        }

        /**
         * Clears every blocking condition. printerStatus is replaced with a fresh
         * PrinterStatus(false, false), and the next job's callback sets the real status.
         */
        fun retryPage() {
            connectionException = null
            paused = false
            printerStatus = PrinterDriver.PrinterStatus(false, false)
            think()
        }

        /**
         * Rebuilds the current order's print queue and takes the growth off the printed count.
         * Example: 2 tickets remain, and after re-init there are 5, so ticketsPrinted drops by 3
         * and those pages are counted again when they print.
         */
        fun retryOrder() {
            val currentOrder = currentPrintingOrder
            val oldTicketsLength = currentOrder?.printQueue?.size ?: 0
            currentOrder?.initPrintQueue()
            val newTicketsLength = currentOrder?.printQueue?.size ?: oldTicketsLength
            ticketsPrinted -= (newTicketsLength - oldTicketsLength)
            retryPage()
        }
    }

    /**
     * Shown through the notification text and MyBinder.currentStatus(). getStatus() sets the
     * precedence between these states.
     */
    enum class CurrentStatus {
        PRINTING,
        FETCHING_DATA,
        PAUSED,
        CONN_ERROR,
        PRINT_ERROR_OFFLINE,
        PRINT_ERROR_OTHER,
        COMPLETED
    }

    companion object {
        private const val ACTION_START = "action_start"
        private const val ID_KEY = "order_ids"
        private const val REFUND_STATE_KEY = "refundState"
        private const val COUNT_KEY = "tickets_count"
        private const val SETTINGS_KEY = "settings"

        private const val ACTION_TEST = "action_test"

        /**
         * Changes the caller's filter in place. Header and receipt printing stay on only if the
         * main printer's driver supports them. With no main printer configured, the flags are left
         * unchanged.
         */
        @JvmStatic
        fun printOrders(
            context: Context,
            orders: List<BulkOrders>,
            filter: OrdersFilter,
            refundState: RefundState?
        ) {
            ELog.i("Enqueuing bulk printing service to print ${orders.size} orders")
            PrinterSettings.getMainPrinter(context)?.let {
                filter.printHeader = filter.printHeader && it.driver.canPrintHeader()
                filter.printReceipt = filter.printReceipt && it.driver.canPrintReceipts()
                HardwareAnalyticsHelper.logPrintOrders(context, it)
            }
            val intent = Intent(context, BulkPrintingService::class.java).apply {
                action = ACTION_START
                putStringArrayListExtra(ID_KEY, ArrayList(orders.map { it.orderId }))
                putExtra(
                    COUNT_KEY,
                    filter.calculateTicketsToPrint(orders)
                )
                putExtra(SETTINGS_KEY, filter)
                putExtra(REFUND_STATE_KEY, refundState)
            }
            context.startService(intent)
        }

        @JvmStatic
        fun printSingleOrder(
            context: Context,
            order: Order,
            filter: OrdersFilter,
            refundState: RefundState?
        ) {
            ELog.i("Enqueuing bulk printing service to print single order ${order.orderId}")
            PrinterSettings.getMainPrinter(context)?.let {
                filter.printHeader = filter.printHeader && it.driver.canPrintHeader()
                filter.printReceipt = filter.printReceipt && it.driver.canPrintReceipts()
                HardwareAnalyticsHelper.logPrintOrders(context, it)
            }

            // Counts one page per attendee, plus one for the receipt and one for the header.
            // Example: 3 attendees, receipt on, header off gives 4.
            val ticketsToPrintCount: Int =
                (filter.attendeeIds?.size ?: 0).let {
                    if (filter.printReceipt) it + 1
                    else it
                }.let { if (filter.printHeader) it + 1 else it }

            val intent = Intent(context, BulkPrintingService::class.java).apply {
                action = ACTION_START
                // A single-element list, so the service treats this the same way as a bulk start
                // with one order.
                putStringArrayListExtra(ID_KEY, arrayListOf((order.orderId)))
                putExtra(COUNT_KEY, ticketsToPrintCount)
                putExtra(SETTINGS_KEY, filter)
                putExtra(REFUND_STATE_KEY, refundState)
            }
            context.startService(intent)
        }

        /**
         * Asks for no attendees and no header, so the count is 1 if the driver supports receipts
         * and 0 otherwise.
         */
        @JvmStatic
        fun printReceipt(context: Context, order: Order, refundState: RefundState?) {
            printSingleOrder(
                context = context,
                order = order,
                filter = OrdersFilter(
                    printHeader = false,
                    printReceipt = true,
                    cutting = Cutting.ORDER,
                    attendeeIds = emptyList(),
                ),
                refundState = refundState
            )
        }

        /**
         * Sends no orders or counts. The service only runs a test page through the worker pool.
         */
        @JvmStatic
        fun printTestPage(context: Context) {
            ELog.i("Enqueuing bulk printing test page")
            val intent = Intent(context, BulkPrintingService::class.java).apply {
                action = ACTION_TEST
            }
            context.startService(intent)
        }
    }
}

private const val ACTION_START = "action_start"
private const val ACTION_TEST = "action_test"
private const val BATCH_PRINT_SIZE = 5
private const val FILTER = "settings"
private const val ORDERS_TO_PRINT = "order_ids"
private const val REFUND_STATE = "refundState"
private const val TICKETS_COUNT = "tickets_count"

// Running count of pages saved as images by debug printers
internal var pagesPrintedInDebugMode = 0
