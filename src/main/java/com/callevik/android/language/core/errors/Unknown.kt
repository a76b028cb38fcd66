/*
 * Network failure whose equality and hash depend only on message, so two Unknown instances with
 * identical text are equal.
 */
package com.callevik.android.language.core.errors

public class Unknown(message: String) : NetworkFailure(message) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as Unknown

    if (message != other.message) return false

    return true
  }

  override fun hashCode(): Int {
    return message.hashCode()
  }
}
