/*
 * Maps the permission strings in JSON to enum constants, each tagged with the kind of entity it
 * applies to. Gson reads and writes the SerializedName string, not the constant name, so a
 * constant can be renamed without changing the JSON. Under Gson's default enum handling, a string
 * not listed here deserializes to null. Callers can use type to split event permissions from
 * organization permissions.
 */
package com.callevik.legacy.models.permission

import com.google.gson.annotations.SerializedName

/**
 * type is fixed per constant and is not part of the serialized form; only the string decides which
 * constant is chosen.
 */
enum class PermissionName(val type: PermissionEntityType) {

    // Event Permissions
    @SerializedName("event.one_ticket")
    EVENT_ONE_TICKET(PermissionEntityType.EVENT),

    @SerializedName("event.unlimited_tickets")
    EVENT_UNLIMITED_TICKETS(PermissionEntityType.EVENT),

    @SerializedName("event.orders.refund")
    EVENT_ORDERS_REFUND(PermissionEntityType.EVENT),

    /**
     * Wire strings mix dot and colon separators, as in "event.orders:read" beside
     * "event.orders.refund"; each must match exactly, since none is derived from its constant
     * name.
     */
    @SerializedName("event.orders:read")
    EVENT_ORDERS_READ(PermissionEntityType.EVENT),

    @SerializedName("event.orders.at_the_door")
    EVENT_ORDERS_AT_THE_DOOR(PermissionEntityType.EVENT),

    @SerializedName("event.orders.overrides.quantity")
    EVENT_ORDERS_OVERRIDES_QUANTITY(PermissionEntityType.EVENT),

    @SerializedName("event.details")
    EVENT_DETAILS(PermissionEntityType.EVENT),

    @SerializedName("event.reports.financial")
    EVENT_REPORTS_FINANCIAL(PermissionEntityType.EVENT),

    @SerializedName("event.attendees.check_in")
    EVENT_ATTENDEES_CHECK_IN(PermissionEntityType.EVENT),

    @SerializedName("event.guestlists:read")
    EVENT_GUESTLISTS_READ(PermissionEntityType.EVENT),

    @SerializedName("event.guestlists")
    EVENT_GUESTLISTS(PermissionEntityType.EVENT),

    @SerializedName("event.guestlistsv2:read")
    EVENT_GUESTLISTS_V2_READ(PermissionEntityType.EVENT),

    @SerializedName("event.guestlistsv2")
    EVENT_GUESTLISTS_V2(PermissionEntityType.EVENT),

    @SerializedName("event.discounts:read")
    EVENT_DISCOUNTS_READ(PermissionEntityType.EVENT),

    @SerializedName("event.discounts")
    EVENT_DISCOUNTS(PermissionEntityType.EVENT),

    @SerializedName("event.ticketing.ticket_classes")
    EVENT_TICKET_CLASSES(PermissionEntityType.EVENT),

    @SerializedName("event.notes:read")
    EVENT_NOTES_READ(PermissionEntityType.EVENT),

    @SerializedName("event.notes")
    EVENT_NOTES(PermissionEntityType.EVENT),

    @SerializedName("event.orders.manual")
    EVENT_ORDERS_MANUAL(PermissionEntityType.EVENT),

    // Organization Permissions
    @SerializedName("user.manage_assortments")
    USER_MANAGE_ASSORTMENTS(PermissionEntityType.ORGANIZATION),

    @SerializedName("user.create_event")
    USER_CREATE_EVENT(PermissionEntityType.ORGANIZATION),

    /**
     * The constant name and the wire string differ here ("user.venues"), so search by the string
     * when tracing JSON.
     */
    @SerializedName("user.venues")
    USER_EDIT_VENUES(PermissionEntityType.ORGANIZATION),

    @SerializedName("user.organizers")
    USER_ORGANIZERS(PermissionEntityType.ORGANIZATION),

    @SerializedName("user.event_groups:write")
    USER_EVENT_GROUPS(PermissionEntityType.ORGANIZATION),

    /**
     * ADMIN is the only constant whose wire string has no dot: the bare "organization".
     */
    @SerializedName("organization")
    ADMIN(PermissionEntityType.ORGANIZATION)
}
