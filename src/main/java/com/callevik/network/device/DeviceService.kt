/*
 * Wraps DeviceApi so that fetching and saving a device both store the returned name in local
 * settings before passing the Device on. buildForInjection creates the API through RetrofitTools.
 */
package com.callevik.network.device

import android.content.Context

import com.callevik.common.utilities.SettingsUtils
import com.callevik.models.common.Device
import com.callevik.network.utilities.retrofit.RetrofitTools
import com.callevik.network.utilities.retrofit.jsonObject
import com.callevik.network.utilities.retrofit.map

class DeviceService(private val api: DeviceApi) {

    // Keeps the locally stored device name in sync with the server's answer
    fun getDevice(context: Context) = api.getDevice().map {
        SettingsUtils.setString(context, SettingsUtils.StringKey.DEVICE_NAME, it.name)

        it
    }

    /**
     * Only the name is sent, nested under a device key, so no other Device field goes to the
     * server.
     */
    fun saveDevice(context: Context, device: Device) = api.saveDevice(device.id, jsonObject(
        "device" to jsonObject("name" to device.name)
    )).map {
        // Stores the name from the server's reply, not the one passed in.
        SettingsUtils.setString(context, SettingsUtils.StringKey.DEVICE_NAME, it.name)

        it
    }

    companion object {
        @JvmStatic
        fun buildForInjection(context: Context) = DeviceService(
            RetrofitTools.createWebService(
                context,
                DeviceApi::class.java
            )
        )
    }
}
