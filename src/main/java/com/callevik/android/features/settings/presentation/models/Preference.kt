/*
 * Holds a settings entry's text: a keyed Content entry compared by value, and a blank Loading
 * placeholder.
 */
package com.callevik.android.features.settings.presentation.models

import com.callevik.android.ui.Placeholder

/**
 * This represents the base models for any modelling of a [Preference] entry
 */
sealed class Preference(
    val title: String,
    val description: String,
) {

    internal class Content(
        title: String,
        description: String,
        val key: String,
    ) : Preference(
        title,
        description,
    ) {
        /**
         * All three fields must match, so the same key with a different title is unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Content) return false
            if (title != other.title) return false
            if (description != other.description) return false
            if (key != other.key) return false
            return true
        }

        /**
         * Uses the fields equals compares, keeping equal instances' hashes equal.
         */
        override fun hashCode(): Int =
            (title.hashCode() * 31 + description.hashCode()) * 31 + key.hashCode()
    }

    /**
     * Blank strings of 60 and 160 spaces give the placeholder text widths.
     */
    internal object Loading : Preference(
        title = " ".repeat(60),
        description = " ".repeat(160),
    ), Placeholder
}
