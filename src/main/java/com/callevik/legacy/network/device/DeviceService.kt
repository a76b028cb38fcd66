/*
 * Wraps the device endpoints so that the device returned by a fetch or a save also has its name
 * written to local settings. The device object itself is passed through unchanged.
 */
package com.callevik.legacy.network.device

import android.content.Context
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.legacy.models.common.Device
import com.callevik.legacy.network.utilities.retrofit.jsonObject
import com.callevik.legacy.network.utilities.retrofit.RetrofitTools
import com.callevik.legacy.network.utilities.retrofit.SimpleCall
import com.callevik.legacy.network.utilities.retrofit.map
import kotlin.jvm.JvmStatic

class DeviceService(private val api: DeviceApi) {

    companion object {

        /**
         * Builds instance for dependency injection
         */
        @JvmStatic
        fun buildForInjection(context: Context): DeviceService {
            // Creates the DeviceApi implementation through the shared Retrofit helper, which needs
            // the context.
            val deviceApi = RetrofitTools.createWebService(context, DeviceApi::class.java)
            return DeviceService(deviceApi)
        }
    }

    /**
     * The settings write happens inside the mapping of the result, so it runs only where a device
     * response is mapped.
     */
    fun getDevice(context: Context): SimpleCall<Device> = api.getDevice().map {
        SettingsUtils.setString(context, SettingsUtils.StringKey.DEVICE_NAME, it.name)
        it
    }

    fun saveDevice(context: Context, device: Device): SimpleCall<Device> {
        // Only the name is sent, nested as device then name; other fields of the device are not
        // part of the request.
        val json = jsonObject(Pair("device", jsonObject(Pair("name", device.name))))

        return api.saveDevice(device.id, json).map {
            SettingsUtils.setString(context, SettingsUtils.StringKey.DEVICE_NAME, it.name)
            it
        }
    }
}
