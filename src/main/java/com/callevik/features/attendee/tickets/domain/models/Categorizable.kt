/*
 * Marker for OrdersCategoryState cases that Content.Network accepts as its state.
 */
package com.callevik.features.attendee.tickets.domain.models

sealed interface Categorizable
