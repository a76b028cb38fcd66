/*
 * Levels of response validation that SimpleCall.validate accepts.
 */
package com.callevik.network.utilities.retrofit

enum class ValidationPolicy {
  STRICT, FLEXIBLE, NONE
}
