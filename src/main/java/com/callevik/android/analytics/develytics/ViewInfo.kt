/*
 * Identifies a view by its feature and name. Equality and hashing compare those two fields, while
 * key joins the feature's string form and the name with a dot.
 */
package com.callevik.android.analytics.develytics

import com.callevik.android.language.core.feature.Feature

data class ViewInfo(
    val feature: Feature,
    val name: String,
) {
    val key = "$feature.$name"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ViewInfo) return false

        if (feature != other.feature) return false
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        var result = feature.hashCode()
        result = 31 * result + name.hashCode()
        return result
    }
}
