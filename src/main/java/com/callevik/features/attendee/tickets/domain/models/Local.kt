/*
 * Marks OrdersError cases that can arise from the local cache.
 */
package com.callevik.features.attendee.tickets.domain.models

sealed interface Local
