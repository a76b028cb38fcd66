package com.callevik.models.accesscontrol.utilities

/**
 * Thrown when an access-control blob cannot be packed or unpacked: bad length, header, version,
 * CRC or out-of-range values. It carries a message, a cause, or both.
 */
class BlobException : Exception {
    constructor(msg: String) : super(msg)
    constructor(e: Throwable) : super(e)
    constructor(msg: String?, e: Throwable) : super(msg, e)
}
