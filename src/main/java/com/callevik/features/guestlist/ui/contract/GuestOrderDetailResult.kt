/*
 * Outcomes that guest order detail reports back: backed out, or deleted.
 */
package com.callevik.features.guestlist.ui.contract

enum class GuestOrderDetailResult {
    BACK_PRESSED,
    ON_DELETE_SUCCESS
}
