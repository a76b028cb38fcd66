/*
 * Injectable check returning whether the second hierarchy experiment is on.
 */
package com.callevik.android.features.eventdetail.domain.di

interface IsHierarchySecondExperimentEnabled {
    operator fun invoke(): Boolean
}
