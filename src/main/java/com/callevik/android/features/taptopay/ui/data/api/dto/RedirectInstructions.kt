/*
 * Declares no properties, and only its type is marked for a Moshi adapter.
 */
package com.callevik.android.features.taptopay.ui.data.api.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RedirectInstructions
