/*
 * Holds optional search filters for promoted events. All fields default to null, and as a
 * Serializable data class it compares by value.
 */
package com.callevik.features.ads.domain_models

import java.io.Serializable

data class PromotedSearchParams(
    val eventId: String? = null,
    val query: String? = null,
    val placeId: String? = null,
    val name: String? = null,
    val summary: String? = null
) : Serializable
