/*
 * Holds a shared ticket quantity cap, which Java code reaches through TicketClassKt.
 */
@file:JvmName("TicketClassKt")

package com.callevik.legacy.models.ticketclass

public const val MAX_TICKET_QUANTITY_ENABLED = 100
