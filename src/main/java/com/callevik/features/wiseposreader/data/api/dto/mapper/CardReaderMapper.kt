/*
 * Maps the card reader DTOs to the domain model field by field. The list version returns null when
 * readers is null and otherwise one domain entry per DTO, so an empty list stays empty.
 */
package com.callevik.features.wiseposreader.data.api.dto.mapper

import com.callevik.features.wiseposreader.data.api.dto.GetRegisteredCardReadersDto
import com.callevik.features.wiseposreader.data.api.dto.RegisteredCardReadersDto
import com.callevik.features.wiseposreader.domain.model.RegisteredCardReaderInfo

fun RegisteredCardReadersDto.toDomain(): RegisteredCardReaderInfo {
    return RegisteredCardReaderInfo(
        id = this.id,
        deviceType = this.deviceType,
        label = this.label,
        createdAt = this.createdAt,
        serialNumber = this.serialNumber
    )
}

fun GetRegisteredCardReadersDto.toDomain(): List<RegisteredCardReaderInfo>?{
    return this.readers?.map { it.toDomain() }
}
