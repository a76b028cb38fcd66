/*
 * Choices for ApiContract on how a failed API expectation is handled.
 */
package com.callevik.common.utilities

enum class FailureStrategy {
    CRASH,
    DEFAULT_VALUE,
}
