/*
 * Defines the default instrument_types filter for UserInstrumentsApi; the annotation names the
 * generated Java class.
 */
@file:JvmName("UserInstrumentsApiKt")

package com.callevik.legacy.network.attendee

const val VIRTUAL_INCENTIVES_CARD = "VIRTUAL_INCENTIVES_CARD"
