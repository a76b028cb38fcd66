package com.callevik.legacy.models.common

/**
 * Common contract for profile data which comes from API
 */
interface AbstractProfile {
    val name: String?

    /**
     * Nullable, so a profile may come without any image.
     */
    val image: ImageResource?
}
