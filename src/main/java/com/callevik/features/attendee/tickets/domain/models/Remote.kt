package com.callevik.features.attendee.tickets.domain.models

/**
 * Marker interface only
 */
interface Remote
