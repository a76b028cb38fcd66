/*
 * Sealed set of NetworkFailure cases that each carry a message and a nullable errorCode. The
 * subclasses add no fields, so a when over ClientFailure tells cases apart by type alone, with
 * Default as the catch-all branch.
 */
package com.callevik.android.language.core.errors

public sealed class ClientFailure(message: String, public val errorCode: String?) :
    NetworkFailure(message) {

  public class BadRequest(message: String, errorCode: String?) : ClientFailure(message, errorCode)

  public class ResourceNotFound(message: String, errorCode: String?) : ClientFailure(message,
      errorCode)

  public class UnauthorizedAccess(message: String, errorCode: String?) : ClientFailure(message,
      errorCode)

  public class ForbiddenAccess(message: String, errorCode: String?) : ClientFailure(message,
      errorCode)

  public class Default(message: String, errorCode: String?) : ClientFailure(message, errorCode)
}
