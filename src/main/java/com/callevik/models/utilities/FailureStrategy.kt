/*
 * Lists two strategies for a failure: CRASH or DEFAULT_VALUE.
 */
package com.callevik.models.utilities

enum class FailureStrategy {
  CRASH,
  DEFAULT_VALUE,
}
