/*
 * JSON-serialisable list of selected session ids, written under the key session_ids.
 */
package com.callevik.organizer.multisession.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MultiSession(@Json(name = "session_ids")val sessionIds: List<String>)
