/*
 * Carries USB device events from the broadcast receiver to coroutine consumers through two
 * rendezvous channels: attachments, where null marks a detach, and permission grants. Every send
 * suspends until a consumer receives.
 */
package com.paypal.heresdk.verifone.broadcasters

import kotlinx.coroutines.channels.Channel

class DeviceAttachmentHandler<T : Any> {

    private val deviceAttachment = Channel<T?>()
    private val devicePermissionsGranted = Channel<T>()

    fun deviceAttachment(): Channel<T?> = deviceAttachment
    fun devicePermissionsGranted(): Channel<T> = devicePermissionsGranted

    internal suspend fun onAttach(device: T?) = deviceAttachment.send(device)
    internal suspend fun permissionsGranted(device: T) = devicePermissionsGranted.send(device)

    internal suspend fun onDetach() = deviceAttachment.send(null)
}
