/*
 * Maps each permission string from the API, through Gson's SerializedName, to an enum constant
 * tagged with the PermissionEntityType it applies to. Every event.* name carries EVENT and every
 * user.* name carries ORGANIZATION, so callers can group permissions by type. Gson reads a string
 * with no matching SerializedName as null.
 */
package com.callevik.models.permission

import com.google.gson.annotations.SerializedName

enum class PermissionName(val type: PermissionEntityType) {
    @SerializedName("event.one_ticket") EVENT_ONE_TICKET(PermissionEntityType.EVENT),

    @SerializedName("event.unlimited_tickets") EVENT_UNLIMITED_TICKETS(PermissionEntityType.EVENT),

    @SerializedName("event.orders.refund") EVENT_ORDERS_REFUND(PermissionEntityType.EVENT),

    /**
     * Names ending in :read are separate constants from their counterparts without the suffix, as
     * with EVENT_GUESTLISTS_READ and EVENT_GUESTLISTS, so each maps to its own value.
     */
    @SerializedName("event.orders:read") EVENT_ORDERS_READ(PermissionEntityType.EVENT),

    @SerializedName("event.orders.at_the_door") EVENT_ORDERS_AT_THE_DOOR(PermissionEntityType.EVENT),

    @SerializedName("event.orders.overrides.quantity") EVENT_ORDERS_OVERRIDES_QUANTITY(PermissionEntityType.EVENT),

    @SerializedName("event.details") EVENT_DETAILS(PermissionEntityType.EVENT),

    @SerializedName("event.reports.financial") EVENT_REPORTS_FINANCIAL(PermissionEntityType.EVENT),

    @SerializedName("event.attendees.check_in") EVENT_ATTENDEES_CHECK_IN(PermissionEntityType.EVENT),

    @SerializedName("event.guestlists:read") EVENT_GUESTLISTS_READ(PermissionEntityType.EVENT),

    @SerializedName("event.guestlists") EVENT_GUESTLISTS(PermissionEntityType.EVENT),

    @SerializedName("event.discounts:read") EVENT_DISCOUNTS_READ(PermissionEntityType.EVENT),

    @SerializedName("event.discounts") EVENT_DISCOUNTS(PermissionEntityType.EVENT),

    /**
     * The constant drops the ticketing segment of its serialized name.
     */
    @SerializedName("event.ticketing.ticket_classes") EVENT_TICKET_CLASSES(PermissionEntityType.EVENT),

    @SerializedName("event.notes:read") EVENT_NOTES_READ(PermissionEntityType.EVENT),

    @SerializedName("event.notes") EVENT_NOTES(PermissionEntityType.EVENT),

    @SerializedName("event.orders.manual") EVENT_ORDERS_MANUAL(PermissionEntityType.EVENT),

    @SerializedName("user.manage_assortments") USER_MANAGE_ASSORTMENTS(PermissionEntityType.ORGANIZATION),

    @SerializedName("user.create_event") USER_CREATE_EVENT(PermissionEntityType.ORGANIZATION),

    /**
     * The JSON value user.venues maps to USER_EDIT_VENUES, so the constant name does not mirror
     * the string.
     */
    @SerializedName("user.venues") USER_EDIT_VENUES(PermissionEntityType.ORGANIZATION),

    @SerializedName("user.organizers") USER_ORGANIZERS(PermissionEntityType.ORGANIZATION),

    /**
     * The :write suffix is not reflected in the constant name USER_EVENT_GROUPS.
     */
    @SerializedName("user.event_groups:write") USER_EVENT_GROUPS(PermissionEntityType.ORGANIZATION)
}
