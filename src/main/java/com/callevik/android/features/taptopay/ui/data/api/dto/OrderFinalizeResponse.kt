/*
 * Describes the JSON body of an order response, with each snake_case key mapped by Moshi onto a
 * Kotlin property.
 */
package com.callevik.android.features.taptopay.ui.data.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With Moshi's generated adapter, decoding fails if a non-null field such as email or userId is
 * missing or null. discountType and promoCode are Any?, so they accept any JSON value.
 * timeRemaining becomes 0 only when its key is absent, and stays null when the key is sent as
 * null.
 */
@JsonClass(generateAdapter = true)
data class OrderFinalizeResponse(
	@Json(name = "changed") val changed: String,
	@Json(name = "costs") val costs: Costs,
	@Json(name = "created") val created: String,
	@Json(name = "discount_type") val discountType: Any?,
	@Json(name = "email") val email: String,
	@Json(name = "event_id") val eventId: String,
	@Json(name = "first_name") val firstName: String,
	@Json(name = "id") val id: String,
	@Json(name = "is_nos_source_of_truth") val isNosSourceOfTruth: Boolean,
	@Json(name = "is_post_checkout_mandatory_questions_enabled") val isPostCheckoutMandatoryQuestionsEnabled: Boolean,
	@Json(name = "is_post_checkout_mandatory_questions_supported") val isPostCheckoutMandatoryQuestionsSupported: Boolean,
	@Json(name = "last_name") val lastName: String,
	@Json(name = "name") val name: String,
	@Json(name = "promo_code") val promoCode: Any?,
	@Json(name = "redirect_instructions") val redirectInstructions: RedirectInstructions,
	@Json(name = "resource_uri") val resourceUri: String,
	@Json(name = "scenario") val scenario: Int,
	@Json(name = "status") val status: String,
	@Json(name = "time_remaining") val timeRemaining: Int? = 0,
	@Json(name = "user_id") val userId: String
)
