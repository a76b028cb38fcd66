package com.stripe.monitorlogsystem

/**
 * This is an EXISTING definition that has been implemented in iOS that DOES NOT work off [KmpSizeOnDisk] and should be
 * avoided as new implementation will only work with [KmpSizeOnDisk].
 */
public enum class LegacyIosSizeOnDisk : SizeOnDisk {
    /**
     * Shares the Kmp buckets up to 32 MB but adds a 32 to 50 MB bucket, so the two enums disagree
     * for sizes of 32 MB and above.
     */
    LESS_THAN_ZERO,
    ZERO_TO_HUNDRED_KB,
    HUNDRED_KB_TO_ONE_MB,
    ONE_MB_TO_FIVE_MB,
    FIVE_MB_TO_THIRTY_TWO_MB,
    THIRTY_TWO_MB_TO_FIFTY_MB,
    OVER_FIFTY_MB;

    override fun getName(): String {
        return name
    }

    /**
     * Sizes from 32 MB up to just under 50 MB count as valid here, while KmpSizeOnDisk marks them
     * invalid.
     */
    override fun isValidSize(): Boolean {
        return when (this) {
            ZERO_TO_HUNDRED_KB,
            HUNDRED_KB_TO_ONE_MB,
            ONE_MB_TO_FIVE_MB,
            FIVE_MB_TO_THIRTY_TWO_MB,
            THIRTY_TWO_MB_TO_FIFTY_MB -> true
            LESS_THAN_ZERO,
            OVER_FIFTY_MB -> false
        }
    }

    public companion object {
        public fun fromBytes(sizeInBytes: Long): LegacyIosSizeOnDisk {
            return when {
                sizeInBytes < 0L -> LESS_THAN_ZERO
                sizeInBytes < 100L * 1024 -> ZERO_TO_HUNDRED_KB
                sizeInBytes < 1024L * 1024 -> HUNDRED_KB_TO_ONE_MB
                sizeInBytes < 5L * 1024 * 1024 -> ONE_MB_TO_FIVE_MB
                sizeInBytes < 32L * 1024 * 1024 -> FIVE_MB_TO_THIRTY_TWO_MB
                // 50 MB is 52428800 bytes; that exact value and anything above it maps to
                // OVER_FIFTY_MB.
                sizeInBytes < 50L * 1024 * 1024 -> THIRTY_TWO_MB_TO_FIFTY_MB
                else -> OVER_FIFTY_MB
            }
        }
    }
}
