/*
 * Event host: a name and an image string, equal when both match.
 */
package com.callevik.android.features.eventdetail.domain.model

data class Host(val name: String, val image: String)
