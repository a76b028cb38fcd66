/*
 * Converts the stored push channel preferences message to and from bytes for DataStore. The empty
 * default message stands in when nothing has been stored, and parse failures are reported as
 * corruption.
 */
package com.callevik.android.pushnotifications.data.datasource.storage

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.callevik.android.pushnotifications.data.datasource.storage.dto.PushChannelPreferencesDto
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream

object PushChannelPreferencesSerializer : Serializer<PushChannelPreferencesDto> {
    override val defaultValue: PushChannelPreferencesDto = PushChannelPreferencesDto.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): PushChannelPreferencesDto {
        try {
            return PushChannelPreferencesDto.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            // Wrapping the error in CorruptionException lets DataStore hand it to its corruption
            // handler rather than surfacing a raw protobuf error.
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    override suspend fun writeTo(t: PushChannelPreferencesDto, output: OutputStream) = t.writeTo(output)
}
