package com.callevik.legacy.models.utilities

/**
 * CRASH is the ApiContract default. DEFAULT_VALUE goes with its default string.
 */
enum class FailureStrategy {
    CRASH, DEFAULT_VALUE
}
