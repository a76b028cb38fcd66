@file:JvmName("GetServiceFeesKt")

package com.callevik.organizer.sell.domain.usecase

/**
 * Text to display when no service fee is applied.
 */
const val NO_SERVICE_FEE = "No service fee"
