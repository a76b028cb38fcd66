package com.callevik.shared.utilities

import android.content.Context
import com.callevik.android.configuration.model.PhoneInfo
import com.callevik.android.language.core.booleans.orFalse
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.ApplicationType
import com.callevik.legacy.common.utilities.TestUtils
import com.callevik.legacy.common.utilities.applicationType
import com.callevik.legacy.common.utilities.packageVersionCode
import com.callevik.legacy.common.utilities.phoneInfo
import com.callevik.legacy.common.utilities.serializedName
import com.callevik.legacy.common.utilities.nullIfNullOrEmpty
import com.callevik.legacy.common.utilities.RefreshUtils
import com.callevik.legacy.models.common.FeatureFlagRefreshmentTime
import com.callevik.legacy.models.common.SplitIoFeatureKey
import com.callevik.legacy.models.common.UserProfile
import com.callevik.legacy.network.utilities.retrofit.RetrofitTools
import com.callevik.platform.logger.Logger
import com.callevik.shared.database.SplitIoFeatureFlagsDao
import com.callevik.shared.sync.UserProfileSync
import dagger.hilt.android.qualifiers.ApplicationContext
import io.split.android.client.SplitResult
import io.split.android.client.api.Key
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

/**
 * This class provides split.io utils allowing developers to control features from the split.io backend.
 * Each feature must be declared in SplitIoFeatureKey with a unique name. The name is what will be used
 * to control the feature from split.io backend.
 */
@Singleton
class SplitIoUtils @Inject constructor(
        @ApplicationContext private val context: Context,
        private val logger: Logger,
        @Named("split_io_api_token")
        private val apikey: String
) {
    /**
     * Object to control split.io initialization
     */
    private var splitSdk: SplitSDK? = null

    /**
     * The device id is read once here and reused both as the Split.io key and as the "deviceId"
     * attribute.
     */
    private val phoneInfo: PhoneInfo = context.phoneInfo

    /**
     * This holds the result of the last fetch and is set back to null when no flag names needed a
     * refresh.
     */
    private var treatmentWithConfig: Map<String, SplitResult>? = null

    /**
     * When set, this is sent as the "organization_id" attribute on the next fetch.
     */
    var organizationId: String? = null

    private fun getCurrentUser(): UserProfile? {
        return UserProfileSync.currentProfile(context)
    }

    /**
     * Determines if the SDK is ready
     */
    val ready: Boolean
        get() = splitSdk?.splitClient?.isReady.orFalse()

    /**
     * Do the SDK initialization
     */
    fun start() {
        logger.i("SplitIO", "Start")

        // Under tests no SDK is ever created, so fetch returns at once and flag values come from
        // TestUtils.
        if (TestUtils.isRunningTests) {
            return
        }

        // Treatments are keyed by device, not by user. User identity travels only as attributes.
        val key = Key(phoneInfo.deviceId, null)
        splitSdk = SplitSDK(apikey, key, context)
    }

    /**
     * Allows to destroy the SDK
     */
    private fun stop() {
        splitSdk?.splitClient?.destroy()
    }

    /**
     * Allows to get the Split.io treatment associated with each feature.
     * It should be called right after an event in the system that could change the features like login action or orgId modification.
     */
    fun fetch(
        applicationType: ApplicationType,
        force: Boolean = false,
        userCountry: String?
    ) {
        // Calling fetch before start, or before the client reports ready, is a silent no-op;
        // nothing is stored or marked refreshed.
        splitSdk ?: return
        if (!ready) {
            return
        }

        val splitNames = getFeatureFlagsName(applicationType, force)
        val attributes = getSessionAttributes(userCountry)

        treatmentWithConfig = when {
            // With no names to ask for, the SDK is not called at all.
            splitNames.nullIfNullOrEmpty() == null -> null
            else -> splitSdk?.getTreatmentsWithConfig(splitNames, attributes)
        }

        val splitIoFeatureFlags = mutableMapOf<SplitIoFeatureKey, Boolean>()
        treatmentWithConfig?.entries?.forEach {
            // Names come back as serialized names, so they are matched against getSerializedName,
            // not the enum name.
            val key = SplitIoFeatureKey.values().find { featureKey -> featureKey.serializedName == it.key }
            if (key == null) {
                ELog.i("Failed to deserialize ${it.key} as instance of ${SplitIoFeatureKey.values().firstOrNull()?.javaClass?.name}")
            } else {
                if (it.value.config() != null) {
                    // A config that fails to parse keeps the current refreshment time. Note that
                    // this writes to the shared enum constant.
                    key.refreshmentTime = updateRefreshmentTime(it) ?: key.refreshmentTime
                }

                // Any treatment other than "on" or "off", such as "control", falls back to the
                // key's default.
                val isEnabled = isSplitEnabled(it.value.treatment(), key.defaultValue)
                splitIoFeatureFlags[key] = isEnabled

                //mark split.io and config result as refreshed
                RefreshUtils.markRefreshCompleted(context, key.refreshmentTime, key.name)
            }
            logger.i("SplitIO", "Treatments result: ${it.key} - ${it.value.treatment()} - ${it.value.config()}")
        }

        // An empty result leaves the stored flags untouched instead of wiping them.
        if (splitIoFeatureFlags.isNotEmpty()) {
            SplitIoFeatureFlagsDao.get().store(splitIoFeatureFlags)
        }
    }

    /**
     * The config is JSON holding refreshmentTime in minutes. The result is in milliseconds, or
     * null when parsing fails.
     */
    private fun updateRefreshmentTime(split: Map.Entry<String, SplitResult>): Long? {
        val refreshTime: Int? = try {
            RetrofitTools.gson()
                    .fromJson(split.value.config(), FeatureFlagRefreshmentTime::class.java).refreshmentTime
        } catch (e: Exception) {
            logger.e("SplitIO", "Error in configurationTreatment for split ${split.key} is ${split.value.config()}.", e)
            null
        }

        // For example, 30 minutes becomes 30 * 60,000 = 1,800,000 ms.
        return refreshTime?.times(60 * 1_000L) // minutes to milliseconds
    }

    /**
     * Determines if the feature is enabled based on the value in split.io backend.
     * It returns the feature value if the feature is on or off in the backend.
     * Otherwise it returns the given default value.
     */
    private fun isSplitEnabled(treatment: String, defaultValue: Boolean): Boolean {
        return when (treatment) {
            "on" -> true
            "off" -> false
            else -> defaultValue
        }
    }

    /**
     * Returns a list of the feature flag names for the given application type,
     * keeping only the ones that need a refresh unless [force] is set.
     */
    private fun getFeatureFlagsName(
        applicationType: ApplicationType,
        force: Boolean = false
    ): List<String> {
        val list = mutableListOf<String>()
        val splitIoFeatureFlagKeyList = SplitIoFeatureKey.featureFlagsByPlatform(applicationType)
        splitIoFeatureFlagKeyList.forEach {
            // A refresh time stored for the flag wins over the enum's own value.
            val refreshTime = SplitIoFeatureFlagsDao.get()
                .getSplitIoFeatureFlag(it)?.splitRefreshmentTime ?: it.refreshmentTime

            // With force set, every flag for the platform is requested regardless of when it was
            // last refreshed.
            if (RefreshUtils.needsRefresh(context, refreshTime, it.name) || force) {
                list.add(it.serializedName.toString())
            }
        }
        return list
    }

    private fun getSessionAttributes(userCountry: String?): Map<String, Any> {
        val attributes = mutableMapOf<String, Any>(
                "deviceId" to phoneInfo.deviceId,
                "appVersion" to phoneInfo.appVersion,
                "platform" to context.applicationType.name.lowercase(),
                "buildNumber" to context.packageVersionCode,
                "locale" to Locale.getDefault().toString(),
        )

        if (userCountry != null) {
                // The country is upper-cased so that targeting rules match regardless of input
                // case, for example "us" becomes "US".
                attributes["user_country"] = userCountry.uppercase()
        }
        organizationId?.let {
            attributes["organization_id"] = it
        }

        // user_id and email are sent only when the profile has an id.
        getCurrentUser()?.let { user ->
            user.id?.let { id ->
                attributes.putAll(mutableMapOf("user_id" to id, "email" to user.email))
            }
        }

        return attributes
    }

    data class SplitIoStatusChanged(
            val connected: Boolean
    )
}
