package com.callevik.features.attendee.tickets.domain.store

/**
 * Marker interface to handle effects that request a domain side effect
 */
interface Domain
