package com.callevik.android.language.core.booleans

/**
 * Convert nullable Boolean to default true.
 */
public fun Boolean?.orTrue(): Boolean {
  return this ?: true
}

/**
 * Convert nullable Boolean to default false.
 */
public fun Boolean?.orFalse(): Boolean {
  return this ?: false
}

/**
 * Convert Int value to boolean where 1 == true
 */
public fun Int.toBoolean(): Boolean {
  // Any value other than 1, including 2 or -1, maps to false, so toBooleanInt() only round-trips 0
  // and 1.
  return this == 1
}

/**
 * Convert Boolean value to Int where true == 1
 */
public fun Boolean.toBooleanInt(): Int {
  return if (this) {
    1
  } else {
    0
  }
}
