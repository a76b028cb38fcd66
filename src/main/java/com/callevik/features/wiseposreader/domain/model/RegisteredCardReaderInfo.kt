package com.callevik.features.wiseposreader.domain.model

/**
 * Domain model representing a registered card reader.
 */
data class RegisteredCardReaderInfo(
    val id: String,
    val deviceType: String,
    val label: String,
    val createdAt: String,
    val serialNumber: String,
)
