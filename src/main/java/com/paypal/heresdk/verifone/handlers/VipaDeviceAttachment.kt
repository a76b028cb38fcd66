/*
 * Callback contract told when a VipaDevice is attached, which is passed in, and when it is
 * detached.
 */
package com.paypal.heresdk.verifone.handlers

import com.paypal.heresdk.verifone.VipaDevice

interface VipaDeviceAttachment {

	fun deviceAttached(currentDevice: VipaDevice)
	fun deviceDetached()


}
