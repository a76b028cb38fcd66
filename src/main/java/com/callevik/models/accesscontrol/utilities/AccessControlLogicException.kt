/*
 * Exception built from either a plain message or a wrapped cause.
 */
package com.callevik.models.accesscontrol.utilities

class AccessControlLogicException : Exception {
    constructor(msg: String) : super(msg)
    constructor(e: Exception) : super(e)
}
