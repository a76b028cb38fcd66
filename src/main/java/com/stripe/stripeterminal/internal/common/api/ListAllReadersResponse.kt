/*
 * Deserializes a response whose "data" array holds readers, each decoded with ReaderSerializer; a
 * missing "data" field gives an empty list.
 */
package com.stripe.stripeterminal.internal.common.api

import com.stripe.stripeterminal.external.json.ReaderSerializer
import com.stripe.stripeterminal.external.models.Reader
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class ListAllReadersResponse(
    @SerialName("data")
    val readerList: List<@Serializable(ReaderSerializer::class) Reader> = emptyList()
)
