/*
 * Sorts a byte count into one of six size bands, lower bounds inclusive.
 */
package com.stripe.monitorlogsystem

enum class BatchedLogUploadSize {
    ZERO_TO_HUNDRED_KB,
    HUNDRED_KB_TO_THREE_HUNDRED_KB,
    THREE_HUNDRED_KB_TO_FIVE_HUNDRED_KB,
    FIVE_HUNDRED_KB_TO_ONE_MB,
    ONE_MB_TO_THREE_MB,
    OVER_THREE_MB;

    companion object {
        fun fromBytes(sizeInBytes: Long): BatchedLogUploadSize {
            // Floating division keeps fractions: 102,399 bytes is 99.999 KB and stays in the
            // lowest band, while 102,400 bytes is exactly 100 and moves up.
            val sizeInKb = sizeInBytes / 1024.0
            return when {
                sizeInKb < 100 -> ZERO_TO_HUNDRED_KB
                sizeInKb < 300 -> HUNDRED_KB_TO_THREE_HUNDRED_KB
                sizeInKb < 500 -> THREE_HUNDRED_KB_TO_FIVE_HUNDRED_KB
                sizeInKb < 1024 -> FIVE_HUNDRED_KB_TO_ONE_MB
                sizeInKb < 3072 -> ONE_MB_TO_THREE_MB
                else -> OVER_THREE_MB
            }
        }
    }
}
