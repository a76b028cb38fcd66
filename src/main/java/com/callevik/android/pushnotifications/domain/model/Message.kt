/*
 * Models a message as either an ongoing progress message or a plain notification with an optional
 * body and a URL.
 */
package com.callevik.android.pushnotifications.domain.model

sealed class Message(
    val id: Int,
    val channel: String,
    val title: String,
) {

    /**
     * An id of 0 counts as unset, and 0 is the subclasses' default, so Notification without an id
     * and ifIdNotSet { 7 } gives 7.
     */
    fun ifIdNotSet(fallback: () -> Int): Int = if (id == 0) fallback() else id

    class Ongoing(
        id: Int = 0,
        channel: String,
        title: String,
        val total: Int,
        val progress: Int,
        val indeterminate: Boolean,
    ) : Message(id, channel, title)

    class Notification(
        id: Int = 0,
        channelId: String,
        title: String,
        val body: String?,
        val url: String,
    ) : Message(id, channelId, title)
}
