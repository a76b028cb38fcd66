/*
 * Contract for objects exposing a string identifier used for analytics.
 */
package com.callevik.common.analytics

interface AnalyticsEventObject {

    val analyticsId: String

}
