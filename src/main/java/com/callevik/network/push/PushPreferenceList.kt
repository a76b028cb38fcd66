/*
 * Gson model for the preference list, read from the "preferences" key.
 */
package com.callevik.network.push

import com.callevik.models.common.PushPreference
import com.google.gson.annotations.SerializedName

data class PushPreferenceList(
	@SerializedName("preferences")
	val list: List<PushPreference>
)
