/*
 * A contract for a suspending check that returns a Boolean.
 */
package com.callevik.android.feature.bookmarks.domain.usecase

interface IsUserAuthenticated {
    suspend operator fun invoke(): Boolean
}
