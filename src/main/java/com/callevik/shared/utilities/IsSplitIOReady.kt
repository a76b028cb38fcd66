/*
 * Injectable check that reports the injected SplitIoUtils' ready flag.
 */
package com.callevik.shared.utilities

import javax.inject.Inject

class IsSplitIOReady @Inject constructor(
    private val splitIo: SplitIoUtils
) {
    fun invoke(): Boolean = splitIo.ready
}
