package com.callevik.legacy.network.utilities.retrofit

/**
 * an enum that defines a pattern for validation of objects
 */
enum class ValidationPolicy {
    /**
     * Only the names are declared here; what each level checks is decided wherever the policy is
     * consumed.
     */
    STRICT,
    FLEXIBLE,
    NONE
}
