/*
 * Asks the server which feature keys are enabled and turns the reply into a map from FeatureKey to
 * a flag. The request lists the keys under "feature_keys". Each reply object's "feature_key"
 * string is matched against the serializedName of each FeatureKey constant.
 */
package com.callevik.network.feature

import android.content.Context
import com.callevik.legacy.common.logs.ELog
import com.callevik.common.utilities.serializedName
import com.callevik.models.common.FeatureKey
import com.callevik.network.utilities.retrofit.RetrofitTools
import com.callevik.network.utilities.retrofit.SimpleCall
import com.callevik.network.utilities.retrofit.jsonObject
import com.callevik.network.utilities.retrofit.map

open class FeatureKeysService(private val service: FeatureKeysApi) {

    companion object {
        @JvmStatic
        fun buildForInjection(context: Context): FeatureKeysService {
            val featureKeysApi = RetrofitTools.createWebService(context, FeatureKeysApi::class.java)
            return FeatureKeysService(featureKeysApi)
        }
    }

    open fun getFeatureKeyStatus(featureKeys: List<FeatureKey>): SimpleCall<HashMap<FeatureKey, Boolean>> {
        val requestBody = jsonObject("feature_keys" to featureKeys)
        return service.getFeatureKeyStatus(requestBody).map { jsonArray ->
            HashMap<FeatureKey, Boolean>().apply {
                jsonArray.forEach { json ->
                    val keyString = json["feature_key"]?.asString
                    val nullableKey = keyString?.let { serializedName ->
                        FeatureKey.values().firstOrNull { key -> key.serializedName == serializedName }
                            ?: run {
                                // The log names the enum class through its first constant, so an
                                // enum with no constants logs null.
                                ELog.i("Failed to deserialize $serializedName as instance of ${FeatureKey.values().firstOrNull()?.javaClass?.name}")
                                null
                            }
                    }
                    // A missing "enabled" falls back to key.default, and a key repeated in the
                    // reply keeps its last value. Requested keys that are absent from the reply
                    // are not in the map.
                    nullableKey?.also { key ->
                        put(key, json["enabled"]?.asBoolean ?: key.default)
                    }
                }
            }
        }
    }
}
