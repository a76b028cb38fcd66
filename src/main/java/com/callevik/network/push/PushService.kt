/*
 * Builds the request bodies for push registration and push preferences, passes them to PushApi and
 * returns the call without running it. Registration gathers device, locale, timezone and build
 * details into a nested "registration" JSON object. Preference updates flatten each preference
 * into a boolean property next to the application name. The application string given at
 * construction is sent with every request.
 */
package com.callevik.network.push

import android.content.Context
import android.os.Build
import com.callevik.legacy.common.logs.ELog
import com.callevik.common.utilities.packageVersionCode
import com.callevik.legacy.common.utilities.phoneInfo
import com.callevik.models.common.PushPreference
import com.callevik.network.utilities.retrofit.RetrofitTools
import com.callevik.network.utilities.retrofit.SimpleCall
import com.callevik.network.utilities.retrofit.jsonObject
import com.callevik.network.utilities.transport.ConnectionException
import kotlin.Unit
import java.util.Locale
import java.util.TimeZone

open class PushService internal constructor(
	private val context: Context,
	private val application: String,
	private val api: PushApi
) {

	@Throws(ConnectionException::class)
	open fun registerPushToken(
		token: String,
		status: String
	): SimpleCall<Unit>? {
		// An empty token returns null instead of a call, so nothing is sent and callers must
		// handle null.
		if (token.isEmpty()) {
			return null
		}

		val buildVersion = context.packageVersionCode
		// Builds language_COUNTRY, e.g. "fr" and "ca" give "fr_CA"; an empty country gives "fr_",
		// which fails the check below.
		var locale = Locale.getDefault().language.lowercase(Locale.US) + "_" + Locale.getDefault().country.uppercase(Locale.US)
		// Any whole string other than two word characters, an underscore and two word characters
		// is logged and replaced by en_US.
		if (!locale.matches("\\w\\w_\\w\\w".toRegex())) {
			ELog.e("weird locale string $locale for locale ${Locale.getDefault()}", Exception())
			locale = "en_US"
		}
		val phoneInfo = context.phoneInfo
		// Legacy US zone IDs are mapped to canonical names, e.g. US/Eastern becomes
		// America/New_York; any other ID is sent unchanged.
		val timezone = timezoneNormalization[TimeZone.getDefault().id] ?: TimeZone.getDefault().id

		val obj = jsonObject(
			"device_type" to "android",
			"device_token" to phoneInfo.deviceId,
			"push_token" to token,
			"locale" to locale,
			"timezone" to timezone,
			"os_version" to Build.VERSION.RELEASE,
			"build_number" to buildVersion.toString(),
			"application" to application,
			"status" to status
		)
		// The fields are wrapped under one key, so the body is {"registration": {...}}.
		val finalObj = jsonObject("registration" to obj)

		return api.registerPushDevice(finalObj)
	}

	open fun getPushPreferences(): SimpleCall<PushPreferenceList> {
		return api.getPushPreference(application)
	}

	open fun setPushPreferences(preferences: List<PushPreference>): SimpleCall<Unit> {
		val obj = jsonObject("application" to application)
		// Each preference becomes a top-level boolean keyed by its id; a repeated id keeps the
		// last value added.
		preferences.forEach { pref ->
			obj.addProperty(pref.id, pref.isEnabled)
		}
		return api.setPushPreference(obj)
	}

	companion object {
		@JvmStatic
		fun buildForInjection(context: Context, application: String) = PushService(
			context = context,
			application = application,
			api = RetrofitTools.createWebService(context, PushApi::class.java)
		)

		// Maps legacy US timezone IDs to their canonical names
		private val timezoneNormalization = hashMapOf(
			"US/Pacific" to "America/Los_Angeles",
			"US/Mountain" to "America/Denver",
			"US/Central" to "America/Chicago",
			"US/Eastern" to "America/New_York"
		)
	}
}
