/*
 * Defines the Heap property key under which the affiliate code is stored.
 */
package com.callevik.android.integrations.heap

import com.callevik.android.analytics.Analytics

enum class CustomHeapEvent(override val propertyKey: String) : Analytics.CustomEvent {
  AFFILIATE_CODE(propertyKey = "Affiliate Code"),
}
