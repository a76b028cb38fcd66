package com.callevik.organizer.sell.model

/**
 * Battery threshold; 15 would mean fifteen units on the device's reported scale.
 */
const val LOW_BATTERY = 15
