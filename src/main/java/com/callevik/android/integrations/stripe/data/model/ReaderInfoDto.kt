package com.callevik.android.integrations.stripe.data.model

/*
* The data class which contains the
* values of a reader's information.
* */
data class ReaderInfoDto(
    val status: String,
    val deviceType: String? = null,
    val deviceSwVersion: String? = "",
    val serialNumber: String? = "",
    val id: String? = null
)
