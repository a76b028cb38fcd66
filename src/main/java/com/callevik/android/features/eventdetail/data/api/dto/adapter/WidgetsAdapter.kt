/*
 * Lets Moshi decode WidgetsDto objects by picking a subtype from each object's type field.
 */
package com.callevik.android.features.eventdetail.data.api.dto.adapter

import com.callevik.android.features.eventdetail.data.api.dto.WidgetsDto
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

/**
 * Labels match exactly, so "agenda", "herocarousel" and "faq" select their subtypes, while any
 * other label decodes to WidgetsDto.Unknown instead of failing.
 */
val WidgetsAdapter: PolymorphicJsonAdapterFactory<WidgetsDto> = PolymorphicJsonAdapterFactory
    .of(WidgetsDto::class.java, /* labelKey = */ "type")
    .withSubtype(WidgetsDto.AgendaDto::class.java, "agenda")
    .withSubtype(WidgetsDto.CarouselDto::class.java, "herocarousel")
    .withSubtype(WidgetsDto.FaqsDto::class.java, "faq")
    .withDefaultValue(WidgetsDto.Unknown)
