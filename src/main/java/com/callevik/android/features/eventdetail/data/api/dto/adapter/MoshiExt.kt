/*
 * Builds a Moshi instance that can read this feature's DTOs by layering the widget factory and ten
 * enum adapters onto an existing Moshi. The receiver is left unchanged, so callers must keep and
 * use the returned instance.
 */
package com.callevik.android.features.eventdetail.data.api.dto.adapter

import com.callevik.android.features.eventdetail.data.api.dto.AgeRestrictionDto
import com.callevik.android.features.eventdetail.data.api.dto.CheckoutFlowDto
import com.callevik.android.features.eventdetail.data.api.dto.EventLiveStatusDto
import com.callevik.android.features.eventdetail.data.api.dto.MessageCodeDto
import com.callevik.android.features.eventdetail.data.api.dto.MessageTypeDto
import com.callevik.android.features.eventdetail.data.api.dto.RefundPolicyDto
import com.callevik.android.features.eventdetail.data.api.dto.SalesStatusDto
import com.callevik.android.features.eventdetail.data.api.dto.TagTypeDto
import com.callevik.android.features.eventdetail.data.api.dto.UrgencySignalCategoryDto
import com.callevik.android.features.eventdetail.data.api.dto.UrgencySignalMessageDto
import com.squareup.moshi.Moshi

fun Moshi.enableEventDetailExtensions(): Moshi {
    // newBuilder carries over the receiver's custom adapters, so this can follow other extensions.
    // Each enum adapter is bound to its exact class and already handles null, so nullable and
    // non-null fields of that type both use it.
    return newBuilder()
        .add(WidgetsAdapter)
        .add(TagTypeDto::class.java, TypeTagAdapter)
        .add(AgeRestrictionDto::class.java, AgeRestrictionAdapter)
        .add(CheckoutFlowDto::class.java, CheckoutFlowAdapter)
        .add(RefundPolicyDto::class.java, RefundPolicyAdapter)
        .add(EventLiveStatusDto::class.java, EventLiveStatusAdapter)
        .add(MessageTypeDto::class.java, MessageTypeAdapter)
        .add(MessageCodeDto::class.java, MessageCodeAdapter)
        .add(SalesStatusDto::class.java, SalesStatusAdapter)
        .add(UrgencySignalCategoryDto::class.java, UrgencySignalCategoryAdapter)
        .add(UrgencySignalMessageDto::class.java, UrgencySignalMessageAdapter)
        .build()
}
