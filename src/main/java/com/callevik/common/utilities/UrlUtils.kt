package com.callevik.common.utilities

import android.net.Uri
import com.callevik.legacy.common.utilities.EMAIL_ADDRESS_REGEX

class UrlUtils {
    companion object {

        private val EMAIL_MATCHER = Regex(EMAIL_ADDRESS_REGEX.toString())
        private val ID_MATCHER = Regex("\\d+")
        private val ID2_MATCHER = Regex("O-[0-9a-zA-Z]+")

        /**
         * Returns the path of a URL with email addresses, numbers and "O-" ids replaced by
         * placeholders. Batch URLs and URLs without a path are returned unchanged.
         */
        @JvmStatic
        fun scrubUrl(url: String): String {

            // URLs starting with "batch" are returned whole, without scrubbing.
            if (url.startsWith("batch")) {
                return url
            }

            val path = Uri.parse(url)?.path ?: return url

            val refactoredPath = EMAIL_MATCHER.replace(path, "*@*")
            val idOnlyHost = ID_MATCHER.replace(refactoredPath, "*")
            return ID2_MATCHER.replace(idOnlyHost, "O-*")
        }
    }
}
