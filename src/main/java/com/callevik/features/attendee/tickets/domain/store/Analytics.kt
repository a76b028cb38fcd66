package com.callevik.features.attendee.tickets.domain.store

/**
 * Marker interface to handle effects that have an analytics side effect
 */
interface Analytics
