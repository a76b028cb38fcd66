/*
 * Gives organizer code one place to get its network services, its permission cache and its event
 * DAO, on top of the shared base component built from a Context. Each service property is an open
 * getter that calls that service's buildForInjection with the application context on every read,
 * so nothing is cached here and subclasses can override any of them. Only the permission cache
 * also receives the host lookup and the phase-two flag passed to the constructor. The companion
 * reads the component registered on CallevikComponent and casts it, so an OrganizerComponent must
 * be registered before either accessor is used.
 */
package com.callevik.organizer.common

import android.content.Context
import com.callevik.android.configuration.environment.usecase.GetHost
import com.callevik.legacy.network.assortment.FeesService
import com.callevik.legacy.network.discount.DiscountService
import com.callevik.legacy.network.event.EventService
import com.callevik.legacy.network.event.StructuredContentService
import com.callevik.legacy.network.event.TicketClassService
import com.callevik.legacy.network.event.VenueService
import com.callevik.legacy.network.note.NotesService
import com.callevik.legacy.network.order.GuestListService
import com.callevik.legacy.network.order.OrdersService
import com.callevik.legacy.network.order.RefundService
import com.callevik.legacy.network.order.SurveyService
import com.callevik.legacy.network.organization.OrganizationService
import com.callevik.legacy.network.printing.FulfillmentService
import com.callevik.legacy.network.system.SystemService
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.permission.service.PermissionCacheService
import com.callevik.organizer.sync.IsEnableMobileBffPhase2Enabled
import com.callevik.shared.utilities.CallevikComponent

/**
 * The two constructor values are kept only so the permission cache getter can pass them on; the
 * context goes to the base class.
 */
open class OrganizerComponent(
    context: Context,
    private val getHost: GetHost,
    private val isPhase2Enabled: IsEnableMobileBffPhase2Enabled,
) : CallevikComponent(context) {

    /**
     * This and the following getters have no backing field, so each read runs the builder again
     * rather than returning a stored value.
     */
    open val ordersService: OrdersService
        get() = OrdersService.buildForInjection(applicationContext)

    open val ticketClassService: TicketClassService
        get() = TicketClassService.buildForInjection(applicationContext)

    open val eventService: EventService
        get() = EventService.buildForInjection(applicationContext)

    open val venueService: VenueService
        get() = VenueService.buildForInjection(applicationContext)

    open val feesService: FeesService
        get() = FeesService.buildForInjection(applicationContext)

    open val discountService: DiscountService
        get() = DiscountService.buildForInjection(applicationContext)

    open val structuredContentService: StructuredContentService
        get() = StructuredContentService.buildForInjection(applicationContext)

    open val guestListService: GuestListService
        get() = GuestListService.buildForInjection(applicationContext)

    /**
     * The only getter that needs more than the application context: it also takes the host lookup
     * and the phase-two flag.
     */
    open val permissionCacheService: PermissionCacheService
        get() = PermissionCacheService.buildForInjection(applicationContext, getHost, isPhase2Enabled)

    open val systemService: SystemService
        get() = SystemService.buildForInjection(applicationContext)

    open val refundService: RefundService
        get() = RefundService.buildForInjection(applicationContext)

    open val surveyService: SurveyService
        get() = SurveyService.buildForInjection(applicationContext)

    open val organizationService: OrganizationService
        get() = OrganizationService.buildForInjection(applicationContext)

    open val notesService: NotesService
        get() = NotesService.buildForInjection(applicationContext)

    /**
     * Internal, so only code in this module can read or override it.
     */
    internal open val fulfillmentService: FulfillmentService
        get() = FulfillmentService.buildForInjection(applicationContext)

    /**
     * Comes from the DAO's own getInstance instead of a builder and does not use the context.
     */
    open val organizerEventDao: OrganizerEventDao
        get() = OrganizerEventDao.getInstance()

    companion object {
        // The cast throws if the registered component is null or of another type, so registration
        // must happen first.
        @JvmStatic
        fun getComponent(): OrganizerComponent = CallevikComponent.component as OrganizerComponent

        /**
         * The same registered component in property form. Its JVM getter is renamed so it does not
         * clash with getComponent().
         */
        val component: OrganizerComponent
            @JvmName("component") get() = getComponent()
    }
}
