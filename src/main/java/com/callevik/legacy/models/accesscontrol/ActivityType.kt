/*
 * Scan activity kinds as named in JSON. Outcome groups them as granted or denied, so callers can
 * test success without checking scan direction.
 */
package com.callevik.legacy.models.accesscontrol

import com.google.gson.annotations.SerializedName

enum class ActivityType(val outcome: Outcome) {
    @SerializedName("scan_in_granted")
    SCAN_IN_GRANTED(Outcome.GRANTED),

    @SerializedName("scan_in_denied")
    SCAN_IN_DENIED(Outcome.DENIED),

    @SerializedName("scan_out_granted")
    SCAN_OUT_GRANTED(Outcome.GRANTED),

    @SerializedName("scan_out_denied")
    SCAN_OUT_DENIED(Outcome.DENIED);

    enum class Outcome {
        GRANTED, DENIED
    }
}
