/*
 * Sealed deep-link failures: NoMatch adds a non-null error code and an HTTP status, while
 * InvalidArgument holds only a message.
 */
package com.callevik.android.language.core.errors

public sealed class DeepLinkFailure(message: String) : Failure(message) {

  public class NoMatch(
      message: String,
      public val errorCode: String,
      public val httpStatusCode: Int
  ) : DeepLinkFailure(message = message)

  public class InvalidArgument constructor(message: String) : DeepLinkFailure(message = message)
}
