/*
 * Holds a required category string plus nullable action, label and color strings.
 */
package com.callevik.legacy.common.eventbus

class AnalyticsEvent(val category: String, val action: String?, val label: String?, val color: String?)
