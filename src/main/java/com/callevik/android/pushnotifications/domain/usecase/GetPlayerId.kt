package com.callevik.android.pushnotifications.domain.usecase

/**
 * Player id; an empty string counts as no id.
 */
interface GetPlayerId {
    operator fun invoke(): String
}
