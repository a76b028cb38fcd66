/*
 * Returns a new Moshi built from the receiver with the MessageStatusDto adapter registered,
 * leaving the receiver unchanged.
 */
package com.callevik.android.features.userprofile.data.api.dto.adapter

import com.callevik.android.features.userprofile.data.api.dto.MessageStatusDto
import com.squareup.moshi.Moshi

internal fun Moshi.enableEventDetailExtensions(): Moshi {
    return newBuilder().add(MessageStatusDto::class.java, MessageStatusAdapter).build()
}
