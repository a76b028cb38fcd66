/*
 * Runs an on-device ticket sale for one event. It loads the ticket classes on sale, creates an
 * order on the server, and keeps the local cart items matched to that order's attendees. It then
 * collects survey, delivery and payment details, finalizes the order and offers check-in for the
 * attendees. Most state lives in the SavedStateHandle, and several setters have side effects:
 * setting items recomputes delivery methods and survey answers, setting order restarts the
 * countdown timer, and setting compMode or promoCode resets the cart and requests a new order.
 * Network work runs in launch coroutines that register with networkOperations, while ticketSyncing
 * and placingOrder allow only one sync or finalize at a time. init must come first, because event
 * reads the saved event and organizerEvent is lateinit.
 */
package com.callevik.organizer.sell.model

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.callevik.android.analytics.Develytics
import com.callevik.android.di.IoDispatcher
import com.callevik.android.features.taptopay.ui.analytics.TTPAnalyticsAction
import com.callevik.android.features.taptopay.ui.analytics.TapToPayAnalytics
import com.callevik.android.integrations.stripe.data.model.StripeReaderType
import com.callevik.android.integrations.stripe.usecase.GetConnectedReaderSerial
import com.callevik.android.integrations.stripe.usecase.IsReaderConnected
import com.callevik.android.language.core.Either
import com.callevik.android.shared.presentation.MviViewModel
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.LiveEvent
import com.callevik.legacy.common.utilities.TestUtils
import com.callevik.legacy.common.utilities.ifNotNull
import com.callevik.legacy.common.utilities.runOnUI
import com.callevik.legacy.common.viewmodel.launch
import com.callevik.legacy.models.attendee.Attendee
import com.callevik.legacy.models.common.DeliveryMethod
import com.callevik.legacy.models.common.Price
import com.callevik.legacy.models.event.Event
import com.callevik.legacy.models.event.EventDeliveryMethod
import com.callevik.legacy.models.order.Order
import com.callevik.legacy.models.order.PaymentMethodsResponse
import com.callevik.legacy.models.sell.PaymentInstrument
import com.callevik.legacy.models.sell.Survey
import com.callevik.legacy.models.ticketclass.TicketClass
import com.callevik.legacy.models.ticketclass.TicketClassVariant
import com.callevik.legacy.models.venue.VenueAddress
import com.callevik.legacy.network.order.OrdersService
import com.callevik.legacy.network.order.SurveyService
import com.callevik.legacy.network.utilities.networking.enqueueNetworkCall
import com.callevik.legacy.network.utilities.networking.executeSuspending
import com.callevik.legacy.network.utilities.networking.getAllPagesSuspending
import com.callevik.legacy.network.utilities.networking.retryExecuteSuspending
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.legacy.viewmodel.NetworkEvent
import com.callevik.legacy.viewmodel.NetworkOperationControllerLiveEvent
import com.callevik.legacy.viewmodel.NetworkStatus
import com.callevik.organizer.analytics.OrganizerAnalytics
import com.callevik.organizer.analytics.sell.SellAnalyticsEvent
import com.callevik.organizer.checkin.model.CheckInAllStatus
import com.callevik.organizer.checkin.usecase.AutoCheckIn
import com.callevik.organizer.checkin.usecase.CheckInAll
import com.callevik.organizer.checkin.usecase.CheckoutAll
import com.callevik.organizer.common.model.PaymentMethod
import com.callevik.organizer.common.utilities.setComplimentary
import com.callevik.organizer.database.AssociationDao
import com.callevik.organizer.database.AttendeeSyncDao
import com.callevik.organizer.database.MyEventSettingsDao
import com.callevik.organizer.database.OrganizerEvent
import com.callevik.organizer.database.SalesOnDeviceDao
import com.callevik.organizer.database.usecase.GetEventByEventId
import com.callevik.organizer.sell.IsNewSellFlowEnabled
import com.callevik.organizer.sell.domain.usecase.GetAvailablePaymentMethods
import com.callevik.organizer.sell.domain.usecase.GetAvailableTicketClassesUseCase
import com.callevik.organizer.sell.ui.contract.SellEffect
import com.callevik.organizer.sell.ui.contract.SellEvent
import com.callevik.organizer.sell.ui.contract.SellState
import com.callevik.organizer.sell.ui.contract.paymentmethods.OrderFeesTaxes
import com.callevik.organizer.sell.ui.contract.paymentmethods.PaymentMethodBottomSheetReducer
import com.callevik.organizer.sell.ui.contract.paymentmethods.PaymentMethodBottomSheetState
import com.callevik.organizer.sell.ui.contract.paymentmethods.PaymentMethodItem
import com.callevik.organizer.sell.utilities.SellFlowAnalytics
import com.callevik.organizer.session.IsTimedEntryEnabled
import com.callevik.organizer.settings.cardreaderlisting.domain.usecase.GetEventPayoutSetting
import com.callevik.shared.activities.SharedApplication
import com.google.gson.JsonArray
import java.math.BigDecimal
import java.util.Date
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Starts in AutoCheckInState.Default. It also acts as the PaymentMethodBottomSheetReducer, so
 * calls such as initialState, toPriceLoadingState and handleToggleSwitch on _paymentMethodsState
 * come from that interface.
 */
open class SellViewModel @Inject constructor(
    val savedState: SavedStateHandle,
    val getAvailableTicketClassesUseCase: GetAvailableTicketClassesUseCase,
    private val checkInAll: CheckInAll,
    private val checkoutAll: CheckoutAll,
    val ordersService: OrdersService,
    val surveyService: SurveyService,
    val salesOnDeviceDao: SalesOnDeviceDao,
    val attendeeSyncDao: AttendeeSyncDao,
    val myEventSettingsDao: MyEventSettingsDao,
    private val dispatcher: CoroutineDispatcher,
    private val isTimedEntryEnabled: IsTimedEntryEnabled,
    private val develytics: Develytics,
    private val autoCheckIn: AutoCheckIn,
    private val getEventPayoutSetting: GetEventPayoutSetting,
    private val isNewSellFlowEnabled: IsNewSellFlowEnabled,
    private val getAvailablePaymentMethods: GetAvailablePaymentMethods,
    private val isReaderConnected: IsReaderConnected,
    private val getConnectedReaderSerial: GetConnectedReaderSerial,
    private val organizerAnalytics: OrganizerAnalytics,
    private val getEventByEventId: GetEventByEventId,
    private val associationDao: AssociationDao,
    @IoDispatcher private val iODispatcher: CoroutineDispatcher
) : MviViewModel<SellState, SellEvent, SellEffect>(SellState.AutoCheckInState.Default),
    PaymentMethodBottomSheetReducer {

    /**
     * Each startOperation returns an id that must be handed back to stopOperation. Here, the state
     * changes that finish an operation are placed inside the block passed to stopOperation.
     */
    val networkOperations = NetworkOperationControllerLiveEvent<NetworkOperation>()

    val switchPickSeatLiveEvent = LiveEvent<Boolean>()

    /**
     * Throws if neither setEvent nor a restored saved state has put an "event" entry in place, so
     * nothing may read it before init.
     */
    val event: Event
        get() = savedState.get<Event>("event")!!

    /**
     * The event is stored before abandonAndReloadTickets runs because fetchTickets and createOrder
     * read event.eventId.
     */
    private fun setEvent(event: Event) {
        savedState.set("event", event)
        seatMap = event.seatmapThumbnailUrl
        abandonAndReloadTickets()
    }

    /**
     * Stays false until the coroutine started in init has called isTimedEntryEnabled.
     */
    var isTimedEntryEnabledFlag = false

    /**
     * Read by baseCosts and sent with every sell analytics event, so those report false until
     * init's coroutine has set it.
     */
    var isNewSellFlowEnabledFlag = false

    /**
     * This flag and the three below are set from the event payout setting in init. If that setting
     * is null, they all stay false.
     */
    var isTTPEnabled = false

    var isCardReaderEnabled = false

    var isStripeM2Enabled = false

    var isManualCreditCardSupported = false

    /**
     * Set only when a Stripe M2 reader is connected while payment methods load. Otherwise it keeps
     * its previous value, and it is passed into every PaymentMethodItem.
     */
    var connectedStripeM2Serial: String? = null

    val seatMapLiveData: MutableLiveData<String> = savedState.getLiveData("seatMap")
    /**
     * Holds the event's seatmapThumbnailUrl and is written only by setEvent.
     */
    var seatMap: String?
        get() = seatMapLiveData.value
        private set(value) {
            seatMapLiveData.value = value
        }

    val itemsLiveData: MutableLiveData<List<OrderItem>> = savedState.getLiveData("items")
    /**
     * The setter also recomputes delivery methods and merges survey answers. Assigning null clears
     * itemSurvey as well.
     */
    var items: List<OrderItem>?
        get() = itemsLiveData.value
        private set(value) {
            itemsLiveData.value = value
            updateAttendeesDelivery()
            if (value == null) {
                itemSurvey = null
            } else {
                // Answers already held for an attendee are kept, and only attendees without an
                // entry take the survey carried on the attendee. Example: itemSurvey {A:[s1]} and
                // new items for A (survey s2) and B (survey s3) give {A:[s1], B:[s3]}.
                itemSurvey = itemSurvey.orEmpty().toMutableMap().apply {
                    value
                        .mapNotNull { it.attendee }
                        .forEach { attendee ->
                            if (!containsKey(attendee.attendeeId)) {
                                attendee.survey?.let {
                                    put(attendee.attendeeId, it)
                                }
                            }
                        }
                }
            }
        }

    private val _ticketUiUpdates = MutableStateFlow(TicketUiUpdates(false, false, emptyList()))
    val ticketUiUpdates: Flow<TicketUiUpdates> = _ticketUiUpdates.asStateFlow()

    /**
     * A null items list counts as 0. The promoCode setter relies on this count to choose its path.
     */
    val itemCount: Int
        get() = items?.size
            ?: 0

    /**
     * Survey answers keyed by attendeeId.
     */
    var itemSurvey: Map<String, List<Survey>>?
        get() = savedState.get("itemSurvey")
        private set(value) = savedState.set("itemSurvey", value)

    val orderLiveData: MutableLiveData<Order> = savedState.getLiveData("order")
    /**
     * The setter copies the order's survey into orderSurvey only when none is held yet. It then
     * replaces the countdown timer for the new order.
     */
    open var order: Order?
        get() = orderLiveData.value
        protected set(value) {
            orderLiveData.value = value

            if (orderSurvey == null) {
                orderSurvey = value?.survey
            }

            // Clearing the timer cancels the old one and emits Long.MAX_VALUE before any new timer
            // starts.
            countDownTimer = null

            // A placed order gets no timer. placeOrder therefore sets orderPlaced before it
            // assigns the finalized order.
            if (value != null && !orderPlaced && !TestUtils.isUnitTest) {
                val timer = OrderCountdownTimer(value)
                timer.start()
                countDownTimer = timer
            }
        }

    var orderSurvey: List<Survey>?
        get() = savedState.get("orderSurvey")
        private set(value) = savedState.set("orderSurvey", value)

    /**
     * Emits the milliseconds left on the order, 0 when the timer runs out, and Long.MAX_VALUE when
     * no timer is active.
     */
    val orderCountDownLiveEvent = LiveEvent<Long>()

    /**
     * Every assignment cancels the timer being replaced, so two timers never run for one view
     * model.
     */
    private var countDownTimer: OrderCountdownTimer? = null
        set(value) {
            field?.cancel()

            if (value == null) {
                orderCountDownLiveEvent.emit(Long.MAX_VALUE)
            }

            field = value
        }

    /**
     * Counts down the order's timeRemaining in seconds and ticks once a second. Example:
     * timeRemaining 600 gives 600000 ms. A null timeRemaining gives a 1-second timer.
     */
    inner class OrderCountdownTimer(order: Order) : CountDownTimer((order.timeRemaining ?: 1) * 1000L, 1000L) {
        override fun onTick(millisUntilFinished: Long) {
            if (!orderPlaced) {
                orderCountDownLiveEvent.emit(millisUntilFinished)
            }
        }

        /**
         * When time runs out on an unplaced order, the cart is dropped and a new order is created
         * through abandonAndReloadTickets.
         */
        override fun onFinish() {
            if (!orderPlaced) {
                orderCountDownLiveEvent.emit(0L)
                abandonAndReloadTickets()
            }
        }
    }

    /**
     * Generated once in placeOrder and reused by every later placeOrder call until
     * resetEverythingExceptCompOff clears it.
     */
    private var placeTransactionId: String?
        get() = savedState.get("placeTransactionId")
        set(value) = savedState.set("placeTransactionId", value)

    /**
     * Once true, abandonOngoingOrder skips the server abandon call, the timer is not restarted,
     * and placeOrder only reports DONE.
     */
    var orderPlaced: Boolean
        get() = savedState.get("orderPlaced") ?: false
        set(value) = savedState.set("orderPlaced", value)

    /**
     * Makes performAutoCheckIn run at most once per placed order. It is cleared by
     * resetEverythingExceptCompOff.
     */
    private var performedAutoCheckIn: Boolean
        get() = savedState.get("performedAutoCheckIn") ?: false
        set(value) = savedState.set("performedAutoCheckIn", value)

    var usedCheckInAll: Boolean
        get() = savedState.get("usedCheckInAll") ?: false
        set(value) = savedState.set("usedCheckInAll", value)

    /**
     * Null until fetchTickets succeeds. fetchInitialData treats null as a reason to fetch again.
     */
    private var eventDeliveryMethod: List<EventDeliveryMethod>?
        get() = savedState.get("eventDeliveryMethod")
        set(value) = savedState.set("eventDeliveryMethod", value)

    val ticketClassesForSaleLiveData: MutableLiveData<List<TicketClass>> = savedState.getLiveData("ticketClassesForSale")
    /**
     * Set to an empty list whenever a fetch fails. The setter recomputes attendee delivery methods
     * because the variants come from these classes.
     */
    var ticketClassesForSale: List<TicketClass>?
        get() = ticketClassesForSaleLiveData.value
        private set(value) {
            ticketClassesForSaleLiveData.value = value
            updateAttendeesDelivery()
        }

    val attendees: List<Attendee>
        get() = items?.mapNotNull { it.attendee } ?: emptyList()

    /**
     * The deliveryMethods map is keyed by ticketClassId, as updateAttendeesDelivery and
     * uploadSurvey use it. It also holds the shippingAddress sent with the survey.
     */
    val deliveryLiveData: MutableLiveData<DeliveryData> = savedState.getLiveData("delivery")
    var delivery: DeliveryData?
        get() = deliveryLiveData.value
        set(value) {
            deliveryLiveData.value = value
        }

    var paymentMethod: PaymentMethod?
        get() = savedState.get("paymentMethod")
        set(value) = savedState.set("paymentMethod", value)

    /**
     * Carries NEEDS_OVERRIDE when min or max ticket counts block payment. It carries ADDED when a
     * payment method or a signed instrument has been accepted.
     */
    val paymentMethodLiveEvent = LiveEvent<PaymentEvent>()

    /**
     * Set in init. Reading it before then throws.
     */
    lateinit var organizerEvent: OrganizerEvent

    var paymentInstrument: PaymentInstrument?
        get() = savedState.get("paymentInstrument")
        set(value) = savedState.set("paymentInstrument", value)

    var paymentInstrumentResponse: PaymentMethodsResponse?
        get() = savedState.get("paymentInstrumentResponse")
        set(value) = savedState.set("paymentInstrumentResponse", value)

    val compModeLiveData: MutableLiveData<Boolean> = savedState.getLiveData("compMode")
    /**
     * Setting true first abandons the order and starts a new one through createCompOffOrder, and
     * only then publishes the value. Setting false only publishes it.
     */
    var compMode: Boolean
        get() = compModeLiveData.value ?: false
        set(value) {
            if (value) {
                createCompOffOrder()
            }
            compModeLiveData.value = value
        }

    var change: BigDecimal?
        get() = savedState.get("change")
        set(value) = savedState.set("change", value)

    val promoCodeLiveData: MutableLiveData<String> = savedState.getLiveData("promoCode")
    /**
     * Setting the same value does nothing. With items in the cart, the order is rebuilt under the
     * new code. With an empty cart, only the ticket classes are fetched again.
     */
    var promoCode: String?
        get() = promoCodeLiveData.value
        set(value) {
            if (value == promoCodeLiveData.value) return
            if (itemCount > 0) {
                applyPromoCodeToOngoingOrder(value)
            } else {
                promoCodeLiveData.value = value
                fetchTickets()
            }
        }

    val feesLiveData: MutableLiveData<List<String>> = savedState.getLiveData("fees")
    /**
     * Names passed to toggleOffFees before each order update and to getCostDetails for the fee
     * breakdown.
     */
    var feesToggledOff: List<String>
        get() = feesLiveData.value ?: emptyList()
        set(value) {
            feesLiveData.value = value
        }

    /**
     * Both flags are claimed with compareAndSet(false, true), so a second applyTicketChanges or
     * placeOrder that arrives while one is running returns without doing anything.
     */
    val ticketSyncing = AtomicBoolean()
    val placingOrder = AtomicBoolean()

    /**
     * A MutableSharedFlow with no replay, so a result emitted while nothing collects is not
     * delivered later. checkOutResult behaves the same way.
     */
    private var _checkinResult = MutableSharedFlow<Either<CheckInAllStatus.Error, CheckInAllStatus.Success>>()
    val checkinResult = _checkinResult as Flow<Either<CheckInAllStatus.Error, CheckInAllStatus.Success>>

    private var _checkOutResult = MutableSharedFlow<Either<Boolean, Boolean>>()
    val checkOutResult = _checkOutResult as Flow<Either<Boolean, Boolean>>

    /**
     * Null until initPaymentMethodBottomSheet builds it, and reset to null by
     * resetEverythingExceptCompOff. Every reducer update uses state?., so updates made while it is
     * null leave it null.
     */
    private val _paymentMethodsState = MutableStateFlow<PaymentMethodBottomSheetState?>(null)
    val paymentMethodsState = _paymentMethodsState as StateFlow<PaymentMethodBottomSheetState?>
    /**
     * A cache filled by initAvailablePaymentMethods. When it is empty,
     * initPaymentMethodBottomSheet loads it again.
     */
    private val availablePaymentMethods: MutableList<PaymentMethodItem> = mutableListOf()

    /**
     * In comp mode, and whenever there is no order, this is a Price built from only the event
     * currency. Otherwise it is the order's gross costs.
     */
    val totalCosts: Price
        get() = if (compMode) {
            Price(event.currency)
        } else {
            order?.grossCosts ?: Price(event.currency)
        }

    /**
     * Same fallback as totalCosts. The order's display price depends on isNewSellFlowEnabledFlag.
     */
    val baseCosts: Price
        get() = if (compMode) {
            Price(event.currency)
        } else {
            order?.getDisplayPrice(isNewSellFlowEnabledFlag) ?: Price(event.currency)
        }

    fun init(organizerEvent: OrganizerEvent, hasPermissionToOverride: Boolean) {
        // Throws if the OrganizerEvent carries no event. This call already abandons any current
        // order and starts loading tickets and a new order.
        setEvent(organizerEvent.event!!)
        this.organizerEvent = organizerEvent
        permissionToOverride = hasPermissionToOverride

        // The flags and payment methods arrive later than the first ticket and order requests, so
        // code reading them just after init sees their defaults.
        viewModelScope.launch {
            isTimedEntryEnabledFlag = isTimedEntryEnabled()

            isNewSellFlowEnabledFlag = isNewSellFlowEnabled()

            getEventPayoutSetting()?.let {
                isCardReaderEnabled = it.isCardReaderSupported
                isTTPEnabled = it.isTTPSupported
                isStripeM2Enabled = it.isStripeM2Supported
                isManualCreditCardSupported = it.isManualCardReaderSupported
            }

            initAvailablePaymentMethods()
        }
    }

    /**
     * Same sequence as abandonAndReloadTickets except that compMode is not reset, because this
     * runs while compMode is being switched on.
     */
    private fun createCompOffOrder() {
        networkOperations.abandonAll()
        ticketSyncing.set(false)

        abandonOngoingOrder()

        resetEverythingExceptCompOff(true)

        fetchInitialData()
    }

    /**
     * Clears every part of the sale except compMode. Callers pass false when they are about to
     * store a new promo code themselves.
     */
    private fun resetEverythingExceptCompOff(shouldResetPromoCode: Boolean? = true) {
        change = null
        items = null
        itemSurvey = null
        orderSurvey = null
        placeTransactionId = null
        orderPlaced = false
        eventDeliveryMethod = null
        ticketClassesForSale = null
        delivery = null
        paymentMethod = null
        paymentInstrument = null
        paymentInstrumentResponse = null
        if (shouldResetPromoCode == true) {
            // items was cleared above, so itemCount is 0 here. The promoCode setter therefore
            // stores null and calls fetchTickets, unless the code was already null, in which case
            // it returns at once.
            promoCode = null
        }
        overrideTicketCount = false
        switchPickSeatLiveEvent.emit(false)
        feesToggledOff = emptyList()
        performedAutoCheckIn = false
        _paymentMethodsState.value = null
        resetAutoCheckInState()
    }

    private fun resetCompOffMode() {
        compMode = false
    }

    /**
     * Moves the auto check-in UI back to its default state.
     */
    private fun resetAutoCheckInState() {
        state {
            SellState.AutoCheckInState.Default
        }
    }

    /**
     * Gives each ticket class in the cart a delivery method. Choices already in delivery are kept,
     * and a missing one is filled with the first method the attendee's variant offers. Example:
     * two attendees of class C with no entry for C get one shared entry C to that first method.
     */
    private fun updateAttendeesDelivery() {
        ifNotNull(
            items,
            ticketClassesForSale
        ) { items, ticketClassesForSale ->
            val deliveryMethods = delivery?.deliveryMethods?.toMutableMap() ?: mutableMapOf()
            val ticketClassVariants = ticketClassesForSale.mapNotNull { it.variants }.flatten()
            items.mapNotNull { it.attendee }.forEach { attendee ->
                val ticketClassVariant = ticketClassVariants.firstOrNull { it.variantId == attendee.ticketClassVariant }
                // Attendees whose variant is not among the loaded ticket classes get no entry. No
                // lookup happens under TestUtils.isUnitTest.
                if (ticketClassVariant != null && !deliveryMethods.containsKey(attendee.ticketClassId) && !TestUtils.isUnitTest) {
                    ticketClassVariant.getAvailableDeliverMethods(SharedApplication.context, shippingEnabled).firstOrNull()?.let {
                        deliveryMethods[attendee.ticketClassId] = it
                    }
                }
            }
            // copy keeps any shipping address already chosen.
            delivery = (delivery?.copy(deliveryMethods = deliveryMethods)
                ?: DeliveryData(deliveryMethods))
        }
    }

    /**
     * Drops pending network work, abandons the current order, clears the cart, promo code and comp
     * mode, and then loads tickets and a new order.
     */
    fun abandonAndReloadTickets() {
        networkOperations.abandonAll()
        ticketSyncing.set(false)
        abandonOngoingOrder()
        resetEverythingExceptCompOff(true)
        resetCompOffMode()
        fetchInitialData()
    }

    /**
     * Rebuilds the order so the new promo code takes effect.
     */
    private fun applyPromoCodeToOngoingOrder(value: String?): Job =
        launch {
            networkOperations.abandonAll()
            ticketSyncing.set(false)
            abandonOngoingOrder()
            // false leaves the promo code alone here, so the setter's side effects do not run in
            // the middle of the reset.
            resetEverythingExceptCompOff(false)
            resetCompOffMode()
            // Written straight to the LiveData rather than through the setter, so
            // applyPromoCodeToOngoingOrder is not called again. It must be in place before
            // fetchInitialData reads promoCode.
            promoCodeLiveData.value = value
            fetchInitialData()
        }

    /**
     * Does nothing without an order.
     */
    private fun abandonOngoingOrder() {
        val order = order ?: return

        // Clearing order also cancels the countdown timer.
        this.order = null

        // A placed order is only dropped locally and is never abandoned on the server.
        if (orderPlaced) {
            return
        }

        launch {
            enqueueNetworkCall {
                abandonOngoingOrderQuietly(order)
            }
        }
    }

    /**
     * Fetches tickets when the classes are missing or empty, or when delivery methods are not yet
     * known. Creates an order when none exists. The two launches can run at the same time.
     */
    fun fetchInitialData() {
        if (ticketClassesForSale.isNullOrEmpty() || eventDeliveryMethod == null) {
            fetchTickets()
        }

        if (order == null) {
            createOrder()
        }
    }

    /**
     * Adds countToBeAdded items of a variant and syncs the order. It starts the trace and view
     * that applyTicketChanges stops.
     */
    @JvmOverloads
    fun addTicketClass(variant: TicketClassVariant, countToBeAdded: Int = 1, forceNumber: Boolean = false) {
        develytics.startView(SellFlowAnalytics.ViewInfo.updateCartItemViewInfo)
        develytics.startTrace(SellFlowAnalytics.Traces.updateCartItem)

        var quantityToBeAdded = countToBeAdded

        val minimumQuantity =
            if (overrideTicketCount) {
                0
            } else {
                variant.getMinimumQuantity()
            }

        val count = items.countTicketClasses(variant)

        // Without override permission the amount is clamped to the per-order maximum. Example:
        // maximum 10, count 8, adding 5 adds only 2.
        if (!permissionToOverride && count + quantityToBeAdded > variant.maximumQuantityPerOrder) {
            quantityToBeAdded = variant.maximumQuantityPerOrder - count
        }

        // Nothing to add, for example when already at the maximum or when the count is 0. The
        // order is still re-synced.
        if (quantityToBeAdded <= 0) {
            applyTicketChanges()
            return
        }

        // A single add of the first ticket of a variant is raised to its minimum. This happens
        // unless forceNumber is set, override is on, or the minimum is already met. Example:
        // minimum 4, count 0, adding 1 adds 4. With count 2, adding 1 adds 1.
        val requiredCount =
            if (forceNumber || count != 0 || minimumQuantity == 0 || quantityToBeAdded != 1 || minimumQuantity <= quantityToBeAdded) {
                quantityToBeAdded
            } else {
                minimumQuantity
            }

        val newItems = items?.toMutableList() ?: mutableListOf()
        repeat(requiredCount) {
            newItems.add(OrderItem(variant))
        }
        items = newItems
        applyTicketChanges()
    }

    /**
     * Replaces every item of this variant with newCount new ones. forceNumber follows
     * permissionToOverride, so without permission the minimum rule can still raise the count. A
     * newCount of 0 removes the variant and re-syncs.
     */
    fun setTicketClass(variant: TicketClassVariant, newCount: Int) {
        items = items?.filter { it.ticketClassVariant != variant } ?: mutableListOf()
        addTicketClass(variant, newCount, permissionToOverride)
    }

    /**
     * Once the override is on, nothing is reported as needing one.
     */
    fun needsOverrideTicketCount(): OverrideNeeds {
        if (overrideTicketCount) {
            return OverrideNeeds.NONE
        }

        var needsMin = false
        var needsMax = false

        // Each distinct ticket class and variant pair is checked once against its minimum and
        // maximum. Example: variant X with minimum 2 and a count of 1 gives MIN.
        items
            ?.distinctBy { it.ticketClassId to it.ticketClassVariant }
            ?.forEach {
                val count = items.countTicketClasses(it.ticketClassVariant)

                if (count < it.ticketClassVariant.getMinimumQuantity()) {
                    needsMin = true
                }

                if (count > it.ticketClassVariant.maximumQuantityPerOrder) {
                    needsMax = true
                }
            }

        return if (needsMin && needsMax) {
            OverrideNeeds.BOTH
        } else if (needsMin) {
            OverrideNeeds.MIN
        } else if (needsMax) {
            OverrideNeeds.MAX
        } else {
            OverrideNeeds.NONE
        }
    }

    /**
     * Called from inside stopOperation after ticketSyncing has been reset, so the guard in
     * applyTicketChanges lets this call through.
     */
    private fun resyncAttendees() {
        applyTicketChanges()
    }

    /**
     * Loads the ticket classes and delivery methods for the event and the current promo code.
     */
    private fun fetchTickets(): Job =
        launch {
            val networkOperationId = networkOperations.startOperation(NetworkOperation.INITIALIZATION)

            try {
                getAvailableTicketClassesUseCase(event.eventId, promoCode)
                    .mapLeft {
                        networkOperations.stopOperation(networkOperationId) {
                            ticketClassesForSale = emptyList()
                        }
                    }
                    .map { availableTicketClasses ->
                        networkOperations.stopOperation(networkOperationId) {
                            eventDeliveryMethod = availableTicketClasses.deliveryMethods
                            ticketClassesForSale = availableTicketClasses.ticketClasses
                        }
                    }
            } catch (connectionException: ConnectionException) {
                networkOperations.stopOperation(networkOperationId) {
                    ticketClassesForSale = emptyList()
                }
            }
        }

    /**
     * Creates a new order for the event and publishes it only after any toggled-off fees have been
     * applied to it.
     */
    private fun createOrder(): Job =
        launch {
            develytics.startView(SellFlowAnalytics.ViewInfo.createOrderViewInfo)
            develytics.startTrace(SellFlowAnalytics.Traces.createOrder)
            val networkOperationId = networkOperations.startOperation(NetworkOperation.INITIALIZATION)

            try {
                // Only order creation uses the retrying call. The other requests in this class are
                // sent once.
                val order = ordersService.createOrder(event.eventId).retryExecuteSuspending()

                if (feesToggledOff.isNotEmpty()) {
                    ordersService.toggleOffFees(order, feesToggledOff).executeSuspending()
                }

                networkOperations.stopOperation(networkOperationId) {
                    this@SellViewModel.order = order
                }
            } catch (connectionException: ConnectionException) {
                // If the order cannot be created, comp mode is switched off.
                networkOperations.stopOperation(networkOperationId, connectionException) {
                    resetCompOffMode()
                }
            }
            develytics.stopTrace(SellFlowAnalytics.Traces.createOrder.key)
            develytics.stopView(SellFlowAnalytics.ViewInfo.createOrderViewInfo)
        }

    /**
     * True only when the event offers standard or third-party shipping whose cutoffDate is still
     * in the future. When delivery methods are missing, it is false.
     */
    val shippingEnabled: Boolean
        get() = eventDeliveryMethod
            ?.firstOrNull { it.id == DeliveryMethod.STANDARD_SHIPPING || it.id == DeliveryMethod.THIRD_PARTY_SHIPPING }
            ?.cutoffDate
            ?.after(Date())
            ?: false

    /**
     * True when a chosen delivery method is a shipping method, or when an item's variant offers
     * exactly one delivery method and that method is a shipping one.
     */
    val shippingMandatory: Boolean
        get() = delivery?.deliveryMethods?.values?.firstOrNull { it == DeliveryMethod.STANDARD_SHIPPING || it == DeliveryMethod.THIRD_PARTY_SHIPPING } != null ||
            items?.firstOrNull { it.ticketClassVariant.getDeliveryMethods().size == 1 &&
                        (it.ticketClassVariant.getDeliveryMethods()
                        .contains(DeliveryMethod.STANDARD_SHIPPING) ||
                        it.ticketClassVariant
                            .getDeliveryMethods()
                            .contains(DeliveryMethod.THIRD_PARTY_SHIPPING))
            } != null

    /**
     * True when any chosen delivery method is electronic, will call or shipping, or when shipping
     * is mandatory.
     */
    val isBuyerMandatory: Boolean
        get() = !delivery?.deliveryMethods?.values.isNullOrEmpty() && delivery?.deliveryMethods?.values?.firstOrNull {
            it == DeliveryMethod.ELECTRONIC || it == DeliveryMethod.WILL_CALL ||
                it == DeliveryMethod.STANDARD_SHIPPING || it == DeliveryMethod.THIRD_PARTY_SHIPPING
        } != null ||
            shippingMandatory

    /**
     * Example: a will call choice with no order email makes this false. A mandatory shipping rule
     * also needs delivery.shippingAddress.
     */
    val isSurveyValid: Boolean
        get() = !(isBuyerMandatory && order?.email.isNullOrEmpty()) && (!shippingMandatory || delivery?.shippingAddress != null)

    val isSurveyFilledOut: Boolean
        get() = !order?.email.isNullOrEmpty()

    /**
     * Sends the cart's variants to the order, reads back the attendees page by page, rebuilds
     * items from them and reloads the order. Returns at once when there is no order or when a sync
     * is already running.
     */
    fun applyTicketChanges(): Job =
        launch {
            val order: Order = order ?: return@launch

            if (!ticketSyncing.compareAndSet(false, true)) {
                return@launch
            }

            val networkOperationId = networkOperations.startOperation(NetworkOperation.ATTENDEE_SYNC, true)

            try {
                if (feesToggledOff.isNotEmpty()) {
                    ordersService.toggleOffFees(order, feesToggledOff).executeSuspending()
                }

                // The cart is sent as one variant per item, so three items of a variant send that
                // variant three times.
                val tickets =
                    (items?.toMutableList() ?: mutableListOf())
                        .map { it.ticketClassVariant }

                ordersService.assignTicketVariantsToOrder(order, tickets, promoCode).executeSuspending()

                // Every attendee returned must carry a ticketClassVariant. Attendees whose variant
                // is not in ticketClassesForSale are left out of newItems.
                val attendees = getAllPagesSuspending { ordersService.getAttendees(order.orderId, it) }
                val newItems = mutableListOf<OrderItem>()

                attendees.forEach {
                    findTicketClassVariant(it.ticketClassVariant!!)?.let { variant ->
                        newItems += OrderItem(
                            variant,
                            it
                        )
                    }
                }
                val updatedOrder = ordersService.getOrder(order.orderId).executeSuspending()

                // items is read again here, after the requests. If the comparison fails, for
                // example because items changed while the requests ran, another round starts
                // through resyncAttendees instead of committing the server's view.
                if (items.itemsQualityEqual(newItems)) {
                    networkOperations.stopOperation(networkOperationId) {
                        ticketSyncing.set(false)
                        overrideTicketCount = false
                        this@SellViewModel.order = updatedOrder
                        items = newItems
                    }
                } else {
                    // informEvent = false, since another sync follows straight away.
                    networkOperations.stopOperation(networkOperationId, informEvent = false) {
                        ticketSyncing.set(false)
                        resyncAttendees()
                    }
                }
            } catch (connectionException: ConnectionException) {
                ELog.e("Error applying ticket changes", connectionException)
                networkOperations.stopOperation(networkOperationId, connectionException) {
                    ticketSyncing.set(false)
                }
            }
            develytics.stopTrace(SellFlowAnalytics.Traces.updateCartItem.key)
            develytics.stopView(SellFlowAnalytics.ViewInfo.updateCartItemViewInfo)
        }

    /**
     * Searches every loaded class for the variant id. Returns null when classes are not loaded or
     * no variant matches.
     */
    private fun findTicketClassVariant(ticketClassVariant: String): TicketClassVariant? =
        ticketClassesForSale?.mapNotNull { ticketClass ->
            ticketClass.variants?.firstOrNull { it.variantId == ticketClassVariant }
        }?.firstOrNull()

    /**
     * Reloads attendees and the order from the server without sending the cart. It also ends any
     * WILL_LOOCK operation that willLock started.
     */
    fun fetchAttendees(): Job =
        launch {
            val order: Order = order ?: return@launch

            val networkOperationId = networkOperations.startOperation(NetworkOperation.ATTENDEE_SYNC, true)

            networkOperations.abandonOperations(NetworkOperation.WILL_LOOCK)

            try {
                val attendees = getAllPagesSuspending { ordersService.getAttendees(order.orderId, it) }
                val newItems = mutableListOf<OrderItem>()

                attendees.forEach {
                    findTicketClassVariant(it.ticketClassVariant!!)?.let { variant ->
                        newItems += OrderItem(variant, it)
                    }
                }

                val updatedOrder = ordersService.getOrder(order.orderId).executeSuspending()

                networkOperations.stopOperation(networkOperationId) {
                    this@SellViewModel.order = updatedOrder
                    items = newItems
                }
            } catch (connectionException: ConnectionException) {
                ELog.e("Error applying ticket changes", connectionException)
                networkOperations.stopOperation(networkOperationId, connectionException)
            } finally {
                // The finally block clears ticketSyncing on every path, including connection
                // failures.
                ticketSyncing.set(false)
            }
        }

    /**
     * True in comp mode and for an empty or null cart.
     */
    fun areAllTicketsFree(): Boolean =
        compMode || items?.firstOrNull { !it.isFree } == null

    /**
     * Attaches a payment instrument without a signature and stores it and the server response on
     * success. Unit tests run the call on the injected dispatcher.
     */
    @Synchronized
    fun addPaymentInstrument(instrument: PaymentInstrument): Job =
        launch {
            val order: Order = order ?: return@launch

            val networkOperationId = networkOperations.startOperation(NetworkOperation.ADD_PAYMENT_INSTRUMENT)

            try {
                val response =
                    if (TestUtils.isUnitTest) {
                        ordersService.addPaymentInstrument(order, instrument, null).executeSuspending(dispatcher)
                    } else {
                        ordersService.addPaymentInstrument(order, instrument, null).executeSuspending()
                    }

                networkOperations.stopOperation(networkOperationId) {
                    paymentInstrument = instrument
                    paymentInstrumentResponse = response
                }
            } catch (connectionException: ConnectionException) {
                networkOperations.stopOperation(networkOperationId, connectionException)
            }
        }

    /**
     * Set from init. It lets addTicketClass go past the per-order maximum and makes setTicketClass
     * force exact counts.
     */
    var permissionToOverride: Boolean
        get() = savedState.get("permissionToOverride") ?: false
        set(value) = savedState.set("permissionToOverride", value)

    /**
     * Writes are ignored unless permissionToOverride is true. When the override is on, the minimum
     * counts as 0 and no override is reported as needed.
     */
    var overrideTicketCount: Boolean
        get() = savedState.get("overrideTicketCount") ?: false
        set(value) {
            if (permissionToOverride) {
                this.savedState.set("overrideTicketCount", value)
            }
        }

    fun selectPaymentMethod(paymentMethod: PaymentMethod?) {
        // While counts break a minimum or maximum, the requested method is reported back and is
        // not stored.
        if (needsOverrideTicketCount() != OverrideNeeds.NONE) {
            paymentMethodLiveEvent.emit(PaymentEvent(PaymentEventType.NEEDS_OVERRIDE, paymentMethod))
            return
        }

        this.paymentMethod = paymentMethod

        // In comp mode a manual complimentary instrument is attached in place of emitting ADDED.
        // No payment event is emitted on this path.
        if (compMode) {
            val paymentInstrument = PaymentInstrument(PaymentInstrument.Type.MANUAL)
            paymentInstrument.setComplimentary()
            addPaymentInstrument(paymentInstrument)
        } else {
            paymentMethodLiveEvent.emit(PaymentEvent(PaymentEventType.ADDED, paymentMethod))
        }
    }

    /**
     * Like addPaymentInstrument but sends the signature data, and emits ADDED with the stored
     * paymentMethod once the server accepts it.
     */
    @Synchronized
    fun addSignature(
        instrument: PaymentInstrument,
        sigData: JsonArray
    ): Job = launch {
        val order = order ?: return@launch

        val networkOperationId = networkOperations.startOperation(NetworkOperation.ADD_CARD_SIGNATURE)

        try {
            val response =
                if (TestUtils.isUnitTest) {
                    ordersService.addPaymentInstrument(order, instrument, sigData).executeSuspending(dispatcher)
                } else {
                    ordersService.addPaymentInstrument(order, instrument, sigData).executeSuspending()
                }
            networkOperations.stopOperation(networkOperationId) {
                paymentInstrument = instrument
                paymentInstrumentResponse = response
                paymentMethodLiveEvent.emit(PaymentEvent(PaymentEventType.ADDED, paymentMethod))
            }
        } catch (connectionException: ConnectionException) {
            networkOperations.stopOperation(networkOperationId, connectionException)
        }
    }

    /**
     * Stores the fees to turn off and re-syncs the order, and applyTicketChanges sends them. The
     * returned Job finishes once the sync has been started.
     */
    @Synchronized
    fun toggleFees(feesToApply: List<String>): Job =
        launch {
            feesToggledOff = feesToApply
            applyTicketChanges()
        }

    /**
     * Posts survey answers to the order's resourceUri, assigns delivery methods per attendee,
     * optionally re-syncs tickets, and then updates the stored surveys. Without an order it does
     * nothing.
     */
    @Synchronized
    fun uploadSurvey(
        surveyItems: List<Survey>,
        basicData: Survey.BasicData,
        shippingAddress: VenueAddress? = null,
        applyTicketsChanges: Boolean = true
    ): Job = launch {
        val surveyUrl = order?.resourceUri ?: return@launch

        val networkOperationId = networkOperations.startOperation(NetworkOperation.UPLOAD_SURVEY)

        try {
            surveyService.postSurveyAnswers(surveyUrl, surveyItems, basicData).executeSuspending()

            // Each attendee gets the method chosen for its ticketClassId. Attendees with no choice
            // are left out of the request.
            deliveryLiveData.value?.deliveryMethods?.let { deliveryMethods ->
                order?.let { order ->
                    attendees.map {
                        com.callevik.legacy.models.order.DeliveryMethod(
                            it.attendeeId,
                            deliveryMethods[it.ticketClassId]
                        )
                    }
                        .filter { it.deliveryMethod != null }
                        .let { ordersService.assignDeliveryMethods(order, it, shippingAddress).executeSuspending() }

                    // The shippingAddress passed in replaces the saved one, and null clears it.
                    delivery = (delivery?.copy(shippingAddress = shippingAddress) ?: DeliveryData(shippingAddress = shippingAddress))
                }
            }

            // join waits for the sync, so the attendees read below reflect the server. If a sync
            // was already running, the new call returns at once.
            if (applyTicketsChanges) {
                applyTicketChanges().join()
            }

            // Keeps only the submitted answers whose questionId was already an order question.
            // Example: saved questions q1 and q2 with submitted q1 and q5 keep only q1. A null
            // orderSurvey yields an empty list.
            orderSurvey = surveyItems.filter { surveyItem ->
                orderSurvey
                    ?.any { it.questionId == surveyItem.questionId }
                    ?: false
            }

            // Rebuilds the per-attendee answers from this submission, replacing any merged earlier
            // ones.
            itemSurvey =
                attendees
                    .map { attendee ->
                        attendee.attendeeId to surveyItems.filter { it.attendeeId == attendee.attendeeId }
                    }
                    .toMap()

            networkOperations.stopOperation(networkOperationId)
        } catch (connectionException: ConnectionException) {
            networkOperations.stopOperation(networkOperationId, connectionException)
        }
    }

    /**
     * Injected as a field, so it must be in place before placeOrder succeeds.
     */
    @Inject
    internal lateinit var analytics: TapToPayAnalytics

    /**
     * Finalizes the order once, rebuilds the items from the placed attendees, records the sale on
     * the device and reports the result through networkOperations.
     */
    fun placeOrder(): Job =
        launch {
            if (!placingOrder.compareAndSet(false, true)) {
                return@launch
            }

            // A repeat call after success only reports DONE again.
            if (orderPlaced) {
                networkOperations.emit(NetworkEvent(NetworkOperation.PLACE_ORDER, NetworkStatus.DONE, null))
                placingOrder.set(false)
                return@launch
            }

            val order = order ?: run {
                placingOrder.set(false)
                return@launch
            }

            // The same transaction id is sent on every attempt for this order until the state is
            // reset.
            val transactionId =
                placeTransactionId ?: run {
                    UUID.randomUUID().toString().also {
                        placeTransactionId = it
                    }
                }

            val networkOperationId = networkOperations.startOperation(NetworkOperation.PLACE_ORDER)

            try {
                val placedOrder = ordersService.orderFinalize(order, transactionId).executeSuspending()

                val placedAttendees = getAllPagesSuspending { ordersService.getAttendees(order.orderId, it) }

                val newItems = mutableListOf<OrderItem>()

                // Matched by ticket class, not by variant. Each placed attendee takes the variant
                // of the first current item whose attendee has the same ticketClassId, and it is
                // dropped if there is none.
                placedAttendees.forEach {
                    items?.firstOrNull { item -> item.attendee?.ticketClassId == it.ticketClassId }?.ticketClassVariant?.variantId?.let { variantId ->
                        findTicketClassVariant(variantId)?.let { variant ->
                            newItems += OrderItem(variant, it)
                        }
                    }
                }
                items = newItems

                // Set before order is assigned, so the order setter starts no countdown and
                // abandonOngoingOrder will not abandon it.
                orderPlaced = true
                this@SellViewModel.order = placedOrder

                // With no instrument set, the payment type is reported as cash. The saved sale
                // below uses the same default.
                analytics.trackEventForTTPPayment(action = TTPAnalyticsAction.ORDER_CONFIRMATION, paymentMethodType = paymentInstrument?.type?.name?.lowercase() ?: PaymentInstrument.Type.CASH.name.lowercase())

                this@SellViewModel.order?.let {
                    salesOnDeviceDao.save(it, placedAttendees, paymentInstrument?.type ?: PaymentInstrument.Type.CASH)
                }

                placingOrder.set(false)
                networkOperations.stopOperation(networkOperationId)
            } catch (connectionException: ConnectionException) {
                placingOrder.set(false)
                networkOperations.stopOperation(networkOperationId, connectionException)
            }
        }

    /**
     * Runs only after the order is placed and only once. performedAutoCheckIn is set whatever the
     * result.
     */
    private suspend fun performAutoCheckIn() {
        if (!orderPlaced || performedAutoCheckIn) return

        val result = autoCheckIn(attendees)
        performedAutoCheckIn = true
        // Any other error result leaves the state unchanged.
        if (result == AutoCheckInResult.Error.NoPermission) {
            state {
                SellState.AutoCheckInState.Error.NoPermission
            }
        } else if (result is AutoCheckInResult.Success) {
            // The sync effect is sent on success even when the state that follows is Success
            // rather than HasNonEligibleTickets.
            if (result.shouldSyncAttendees) effect { SellEffect.ScheduleAttendeeSync }
            when {
                result.shouldSyncAttendees && result.hasNonEligibleTickets -> {
                    state {
                        SellState.AutoCheckInState.Error.HasNonEligibleTickets
                    }
                }
                else -> {
                    state { SellState.AutoCheckInState.Success }
                }
            }
        }
    }

    /**
     * Does nothing for an empty cart. usedCheckInAll is set after any result, success or error.
     */
    fun checkInAll() {
        viewModelScope.launch {
            if (attendees.isEmpty()) return@launch
            val result = checkInAll.invoke(attendees)
            usedCheckInAll = true
            _checkinResult.emit(result)
        }
    }

    /**
     * Does nothing for an empty cart.
     */
    fun checkOutAll() {
        viewModelScope.launch {
            if (attendees.isEmpty()) return@launch
            _checkOutResult.emit(checkoutAll(attendees))
        }
    }

    /**
     * Keeps a WILL_LOOCK operation open for 5000 ms on the UI thread, unless fetchAttendees
     * abandons it first.
     */
    fun willLock() {
        runOnUI {
            val networkOperationId = networkOperations.startOperation(NetworkOperation.WILL_LOOCK, true)
            runOnUI(5000L) {
                networkOperations.stopOperation(networkOperationId)
            }
        }
    }

    val isReservedSeating: Boolean
        get() = (event.isReservedSeating)

    /**
     * Every other SellEvent is ignored here.
     */
    override suspend fun handleEvent(event: SellEvent) {
        when (event) {
            SellEvent.AutoCheckIn -> performAutoCheckIn()
            SellEvent.DismissNotification -> state { SellState.AutoCheckInState.Default }
            else -> Unit
        }
    }

    /**
     * Rebuilds the payment method cache, filling in the connected M2 serial first so that every
     * item carries it.
     */
    private suspend fun initAvailablePaymentMethods() {
        if (isReaderConnected(StripeReaderType.STRIPE_M2)) {
            connectedStripeM2Serial = getConnectedReaderSerial(StripeReaderType.STRIPE_M2)
        }

        val paymentMethodItems = getAvailablePaymentMethods().map {
            PaymentMethodItem(
                it.iconResId,
                it.titleResId,
                it.serviceFee,
                it.isEnabled,
                it,
                connectedStripeM2Serial
            )
        }
        // Clearing before adding replaces the list rather than appending to it.
        availablePaymentMethods.clear()
        availablePaymentMethods.addAll(paymentMethodItems)
    }

    /**
     * Empties the cache so that the next initPaymentMethodBottomSheet loads methods again.
     */
    fun clearAvailablePaymentMethods() {
        availablePaymentMethods.clear()
    }

    /**
     * Builds the bottom sheet state with the first available method selected and then requests its
     * price. If no methods can be loaded, the state stays as it was.
     */
    fun initPaymentMethodBottomSheet(): Job = launch {
        if (availablePaymentMethods.isEmpty()) {
            initAvailablePaymentMethods()
        }
        if (availablePaymentMethods.isEmpty()) {
            return@launch
        }
        val firstSelectablePaymentMethod = availablePaymentMethods.first().paymentMethod
        _paymentMethodsState.update {
            initialState(
                order,
                items,
                availablePaymentMethods,
                firstSelectablePaymentMethod,
                { updateSelectedPaymentMethod(it) },
                { onPricesAndFeesClicked() }
            )
        }
        // isFirstLoad skips the unchanged-selection check, so the price request runs for the
        // method just placed in the state.
        updateSelectedPaymentMethod(firstSelectablePaymentMethod, isFirstLoad = true)
    }

    /**
     * Shows a loading price, asks the server to price the order for the chosen instrument type,
     * and then shows the new price or an error.
     */
    private fun updateSelectedPaymentMethod(selectedPayment: PaymentMethod, isFirstLoad: Boolean = false): Job = launch {
        try {
            val previousSelectedPayment = _paymentMethodsState.value?.paymentMethodBottomSheetUiModel?.selectedPaymentMethod
            // Choosing the already selected method again does nothing.
            if (!isFirstLoad && selectedPayment == previousSelectedPayment) return@launch
            trackPaymentMethodPageSelect(selectedPayment)
            _paymentMethodsState.update { state ->
                state?.toPriceLoadingState(selectedPayment)
            }
            val paymentInstrument = PaymentInstrument(selectedPayment.instrumentationType)
            // order!! throws inside the try when there is no order. Like any other exception, that
            // ends in the price error state.
            val selectedPaymentMethodPriceUpdate: Order = ordersService.updateSelectedPaymentMethod(order!!, paymentInstrument).executeSuspending()
            // Assigning the repriced order restarts the countdown from its timeRemaining.
            order = selectedPaymentMethodPriceUpdate

            _paymentMethodsState.update { state ->
                state?.toPriceSuccessState(selectedPaymentMethodPriceUpdate)
            }
        } catch (exception: Exception) {
            _paymentMethodsState.update { state ->
                state?.toPriceErrorState()
            }
        }
    }

    /**
     * Loads the cost breakdown for the current order with the toggled-off fees. Needs both an
     * order and items.
     */
    private fun onPricesAndFeesClicked(): Job = launch {
        val selectedOrder = order ?: return@launch
        val selectedItems = items ?: return@launch
        trackPriceAndFeeBreakdownPageView()
        _paymentMethodsState.update { state ->
            state?.toPriceAndFeesLoadingState()
        }
        try {
            // Switches in the content state receive onToggleFees as their callback.
            val orderCostDetails = ordersService.getCostDetails(selectedOrder.orderId, feesToggledOff).executeSuspending()
            _paymentMethodsState.update { state ->
                state?.toPriceAndFeesContentState(
                    selectedItems,
                    orderCostDetails,
                    selectedOrder,
                    { feesTaxes, isChecked -> onToggleFees(feesTaxes, isChecked) }
                )
            }
        } catch (exception: Exception) {
            // The error state gets this same method as its retry action.
            _paymentMethodsState.update { state ->
                state?.toPriceAndFeesErrorState(
                    exception,
                    { onPricesAndFeesClicked() }
                )
            }
        }
    }

    /**
     * Only changes the bottom sheet state through handleToggleSwitch. No request is sent, and
     * feesToggledOff stays as it is.
     */
    private fun onToggleFees(orderFeesTaxes: OrderFeesTaxes, isChecked: Boolean): Job = launch {
        _paymentMethodsState.update { state ->
            state?.handleToggleSwitch(orderFeesTaxes, isChecked)
        }
    }

    /**
     * All the tracking calls below send the current isNewSellFlowEnabledFlag.
     */
    fun trackAddToCartPageView() {
        organizerAnalytics.trackEvent(SellAnalyticsEvent.AddToCartPageView(isNewSellFlowEnabledFlag))
    }

    fun trackAddToCartPageSubmit() {
        organizerAnalytics.trackEvent(SellAnalyticsEvent.AddToCartPageSubmit(isNewSellFlowEnabledFlag))
    }

    fun trackPaymentMethodPageView() {
        organizerAnalytics.trackEvent(SellAnalyticsEvent.PaymentMethodPageView(isNewSellFlowEnabledFlag))
    }

    private fun trackPaymentMethodPageSelect(selectedPayment: PaymentMethod) {
        organizerAnalytics.trackEvent(SellAnalyticsEvent.PaymentMethodPageSelect(isNewSellFlowEnabledFlag, selectedPayment))
    }

    fun trackPaymentMethodPageSubmit(paymentMethod: PaymentMethod) {
        organizerAnalytics.trackEvent(SellAnalyticsEvent.PaymentMethodPageSubmit(isNewSellFlowEnabledFlag, paymentMethod))
    }

    private fun trackPriceAndFeeBreakdownPageView() {
        organizerAnalytics.trackEvent(SellAnalyticsEvent.PriceAndFeeBreakdownPageView(isNewSellFlowEnabledFlag))
    }

    /**
     * Fetches ticket classes again without abandoning the order or clearing the cart, unlike
     * abandonAndReloadTickets.
     */
    fun reloadTickets() {
        viewModelScope.launch {
            withContext(iODispatcher) {
                fetchTickets()
            }
        }
    }
}
