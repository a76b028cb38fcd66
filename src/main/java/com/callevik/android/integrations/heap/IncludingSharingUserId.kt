/*
 * Checks whether a URL's query has a parameter named exactly sg, with or without a value; an
 * unparsable URL yields false.
 */
package com.callevik.android.integrations.heap

import java.net.URI

private const val SHARING_USER_ID_PARAM_KEY = "sg"

fun String.includesSharingUserIdParam(): Boolean = try {
    val query = URI.create(this).query ?: return false
    query.split("&").any { queryParam ->
        queryParam.substringBefore("=") == SHARING_USER_ID_PARAM_KEY
    }
} catch (e: Exception) {
    false
}
