package com.callevik.common.eventbus

/**
 * EventBus event for firing an analytics event.  The analytic event will have
 * a category and possible action, label, and color.
 */
class AnalyticsEvent(val category: String, val action: String?, val label: String?, val color: String?)
