/*
 * Describes an analytics event as an action, category, optional label and value, plus parameters
 * that default to none.
 */
package com.callevik.android.analytics.analytics

import com.callevik.android.analytics.Analytics

/**
 * An Analytics Event.
 */
interface Event {

    val action: Action

    val category: Analytics.Category

    val label: String?

    val value: Long?

    fun params(): List<Param> = emptyList()

    interface Action {
        val name: String
    }
}
