/*
 * Pairs the absolute and relative path of one external link.
 */
package com.callevik.android.features.eventdetail.domain.model

data class ExternalLink(
    val absolutePath: String,
    val relativePath: String
)
