/*
 * Sorts a byte count into fixed size buckets. fromBytes tests the exclusive upper bounds in
 * ascending order, so 102400 bytes falls into HUNDRED_KB_TO_ONE_MB and anything of 32 MiB or more
 * falls into OVER_THIRTY_TWO_MB.
 */
package com.stripe.monitorlogsystem

/**
 * New [SizeOnDisk] definition that is consistent across platforms.
 */
public enum class KmpSizeOnDisk : SizeOnDisk {
    LESS_THAN_ZERO,
    ZERO_TO_HUNDRED_KB,
    HUNDRED_KB_TO_ONE_MB,
    ONE_MB_TO_FIVE_MB,
    FIVE_MB_TO_THIRTY_TWO_MB,
    OVER_THIRTY_TWO_MB;

    override fun getName(): String {
        return name
    }

    /**
     * Only negative sizes and sizes of 32 MiB or more are treated as invalid.
     */
    override fun isValidSize(): Boolean {
        return when (this) {
            ZERO_TO_HUNDRED_KB,
            HUNDRED_KB_TO_ONE_MB,
            ONE_MB_TO_FIVE_MB,
            FIVE_MB_TO_THIRTY_TWO_MB -> true
            LESS_THAN_ZERO,
            OVER_THIRTY_TWO_MB -> false
        }
    }

    public companion object {
        public fun fromBytes(sizeInBytes: Long): KmpSizeOnDisk {
            return when {
                sizeInBytes < 0L -> LESS_THAN_ZERO
                sizeInBytes < 100L * 1024 -> ZERO_TO_HUNDRED_KB
                sizeInBytes < 1024L * 1024 -> HUNDRED_KB_TO_ONE_MB
                sizeInBytes < 5L * 1024 * 1024 -> ONE_MB_TO_FIVE_MB
                sizeInBytes < 32L * 1024 * 1024 -> FIVE_MB_TO_THIRTY_TWO_MB
                else -> OVER_THIRTY_TWO_MB
            }
        }
    }
}
