/*
 * Urgency categories decoded from camelCase JSON; lower priority numbers sort first in
 * UrgencySignalsDto.filterByPriority.
 */
package com.callevik.legacy.models.destination

import com.google.gson.annotations.SerializedName

enum class UrgencySignalCategoryDto(val priority: Int) {
    @SerializedName("earlyBird")
    EARLY_BIRD(priority = 1),

    @SerializedName("popular")
    POPULAR(priority = 2),

    @SerializedName("new")
    NEW(priority = 3)
}
