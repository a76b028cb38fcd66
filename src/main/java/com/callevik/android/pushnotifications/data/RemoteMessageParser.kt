package com.callevik.android.pushnotifications.data

import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.Failure
import com.callevik.android.language.core.errors.MappingFailure
import com.callevik.android.language.core.left
import com.callevik.android.language.core.right
import com.callevik.android.pushnotifications.domain.model.Message
import com.google.firebase.messaging.RemoteMessage

/**
 * Reads a push's data payload (channel_id, title, body, url). A push needs a channel, a title and a
 * url to be shown; its url is turned into a deep link of this app.
 */
class RemoteMessageParser(
    private val uriNormalizer: UriNormalizer,
) {

    fun parse(remoteMessage: RemoteMessage): Either<Failure, Message> {
        val data = remoteMessage.data
        val channelId = data[CHANNEL_ID]
        val title = data[TITLE]
        val url = data[URL]
        if (channelId.isNullOrEmpty() || title.isNullOrEmpty() || url.isNullOrEmpty()) {
            return MappingFailure("Push without $CHANNEL_ID, $TITLE or $URL: ${data.keys}").left()
        }
        return try {
            Message.Notification(
                channelId = channelId,
                title = title,
                body = data[BODY],
                url = uriNormalizer.normalize(url),
            ).right()
        } catch (e: Exception) {
            MappingFailure("Invalid push url $url: ${e.message}").left()
        }
    }

    private companion object {
        const val CHANNEL_ID = "channel_id"
        const val TITLE = "title"
        const val BODY = "body"
        const val URL = "url"
    }
}
