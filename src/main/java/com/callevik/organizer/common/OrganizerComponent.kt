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
 * Service locator for the organizer module. Every getter is open so tests or variants can subclass
 * and substitute fakes.
 */
open class OrganizerComponent(
    context: Context,
    private val getHost: GetHost,
    private val isPhase2Enabled: IsEnableMobileBffPhase2Enabled,
) : CallevikComponent(context) {

    /**
     * Each call builds a fresh service through buildForInjection. Callers that want one shared
     * instance must keep the result themselves.
     */
    open fun getOrdersService(): OrdersService = OrdersService.buildForInjection(applicationContext)

    open fun getTicketClassService(): TicketClassService = TicketClassService.buildForInjection(applicationContext)

    open fun getEventService(): EventService = EventService.buildForInjection(applicationContext)

    open fun getVenueService(): VenueService = VenueService.buildForInjection(applicationContext)

    open fun getFeesService(): FeesService = FeesService.buildForInjection(applicationContext)

    open fun getDiscountService(): DiscountService = DiscountService.buildForInjection(applicationContext)

    open fun getStructuredContentService(): StructuredContentService = StructuredContentService.buildForInjection(
        applicationContext
    )

    open fun getGuestListService(): GuestListService = GuestListService.buildForInjection(applicationContext)

    /**
     * Only this service also takes the host lookup and the phase 2 flag given at construction, so
     * both must be supplied before it is requested.
     */
    open fun getPermissionCacheService(): PermissionCacheService =
        PermissionCacheService.buildForInjection(applicationContext, getHost, isPhase2Enabled)

    open fun getSystemService(): SystemService = SystemService.buildForInjection(applicationContext)

    open fun getRefundService(): RefundService = RefundService.buildForInjection(applicationContext)

    open fun getSurveyService(): SurveyService = SurveyService.buildForInjection(applicationContext)

    open fun getOrganizationService(): OrganizationService = OrganizationService.buildForInjection(applicationContext)

    open fun getNotesService(): NotesService = NotesService.buildForInjection(applicationContext)

    internal open fun getFulfillmentService(): FulfillmentService = FulfillmentService.buildForInjection(applicationContext)

    /**
     * Unlike the services above, this hands back the shared DAO instance and builds nothing new.
     */
    open fun getOrganizerEventDao(): OrganizerEventDao = OrganizerEventDao.getInstance()

    companion object {
        // The cast throws ClassCastException if the registered component is not an
        // OrganizerComponent, so the application must register this type or a subclass.
        @JvmStatic
        fun getComponent(): OrganizerComponent = CallevikComponent.component as OrganizerComponent
    }
}
