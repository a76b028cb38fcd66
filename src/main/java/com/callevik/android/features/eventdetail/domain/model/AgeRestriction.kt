/*
 * Models an event's age policy as a closed set: no restriction, all ages, or one of two kinds of
 * age threshold.
 */
package com.callevik.android.features.eventdetail.domain.model

sealed class AgeRestriction {
    object NoRestriction : AgeRestriction() {
        override fun toString(): String = "NoRestriction"
    }
    object AllAges : AgeRestriction() {
        override fun toString(): String = "AllAges"
    }
    /**
     * These are plain classes, so two instances with the same age are not equal.
     */
    class MinimumAge(val age: Int) : AgeRestriction()
    class UnderAgeWithGuardian(val age: Int) : AgeRestriction()
}
