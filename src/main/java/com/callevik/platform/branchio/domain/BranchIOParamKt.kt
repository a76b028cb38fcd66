/*
 * Shared analytics category named BranchIO, used by Branch IO events.
 */
package com.callevik.platform.branchio.domain

import com.callevik.android.analytics.Analytics

internal val branchIOCategory = object :
    Analytics.Category {
    override val name: String = "BranchIO"
}
