/*
 * Checks the sales status on a nullable receiver, so a null DTO gives false from both checks.
 */
@file:JvmName("EventSalesStatusDtoKt")

package com.callevik.android.features.eventdetail.data.api.dto

val EventSalesStatusDto?.isSoldOut: Boolean
    get() = this?.salesStatus == SalesStatusDto.SOLD_OUT

val EventSalesStatusDto?.isSalesEnded: Boolean
    get() = this?.salesStatus == SalesStatusDto.SALES_ENDED
