package com.callevik.legacy.models.utilities

/**
 * CRASH is the ApiContract default. DEFAULT_VALUE goes with its default string. LOG and NONE leave
 * the field as read.
 */
enum class FailureStrategy {
    CRASH, DEFAULT_VALUE, LOG, NONE
}
