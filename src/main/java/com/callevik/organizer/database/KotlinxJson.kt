package com.callevik.organizer.database

import kotlinx.serialization.json.Json

/**
 * Json set up to read the columns Gson wrote too: Gson stores every field of the model, while the
 * serializable forms hold only the ones they need, so unknown keys are skipped.
 */
internal fun createKotlinxJson(): Json = Json {
    ignoreUnknownKeys = true
}
