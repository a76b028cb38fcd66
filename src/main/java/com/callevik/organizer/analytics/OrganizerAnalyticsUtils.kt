/*
 * Appends a Param to a list only when its value is non-null; null values are skipped without a
 * trace.
 */
package com.callevik.organizer.analytics

import com.callevik.android.analytics.analytics.Param
import com.callevik.android.analytics.analytics.ParamId

fun MutableList<Param>.addNotNull(key: ParamId, param: String?) {
    param?.let { add(Param(key, it)) }
}
