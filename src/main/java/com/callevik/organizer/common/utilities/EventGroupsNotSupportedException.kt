/*
 * A ConnectionException built with a caller-supplied message, ResultStatus.UNSUCCESS and a third
 * argument of 0.
 */
package com.callevik.organizer.common.utilities

import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.legacy.network.utilities.transport.ResultStatus

class EventGroupsNotSupportedException(message: String) :
    ConnectionException(message, ResultStatus.UNSUCCESS, 0)
