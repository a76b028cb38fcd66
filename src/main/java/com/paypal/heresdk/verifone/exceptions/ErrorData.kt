/*
 * Holds an error's message, code and cause, each with a default, and turns them into a DeviceError
 * in that order.
 */
package com.paypal.heresdk.verifone.exceptions

import com.paypal.heresdk.device.providers.model.DeviceError

data class ErrorData(
    val message: String = "Default Message",
    val code: String = "Default Code",
    val exception: Throwable = Throwable()
){
    fun toDeviceError() = DeviceError(message, code, exception)
}
