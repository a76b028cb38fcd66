/*
 * Maps an API device DTO to the Device model by copying id and name.
 */
package com.callevik.organizer.devices.data.api.mapper

import com.callevik.legacy.models.common.Device
import com.callevik.organizer.devices.data.api.dto.DeviceInfoDto

fun DeviceInfoDto.toDomain(): Device =
    Device(id = this.id, name = this.name)
