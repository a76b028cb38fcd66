/*
 * Converts the shared Room database's custom column types to and from strings or longs so Room can
 * store them. Most enum types are written with serializedName and read back by searching values()
 * for a match. A miss is logged and returned as null. Variant and Experiment use the constant name
 * instead. String maps, string lists and JsonArray are kept as Gson JSON text, Date as epoch
 * milliseconds, and Price in its API decimal format. Each pair must stay symmetric, because a
 * stored row can only be read if the reader maps back exactly what the writer produced.
 */
package com.callevik.shared.database

import androidx.room.TypeConverter
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.serializedName
import com.callevik.legacy.models.common.AgeRestriction
import com.callevik.legacy.models.common.CheckoutFlow
import com.callevik.legacy.models.common.Price
import com.callevik.legacy.models.common.RefundPolicyType
import com.callevik.legacy.models.common.SplitIoFeatureKey
import com.callevik.legacy.models.common.Variant
import com.callevik.models.common.Experiment
import com.callevik.models.common.FeatureKey
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.reflect.TypeToken
import java.util.Date

class SharedRoomConverters {
    companion object {

        @JvmStatic
        @TypeConverter
        fun fromAgeRestriction(ageRestriction: AgeRestriction?): String?  = ageRestriction.serializedName

        @JvmStatic
        @TypeConverter
        fun toAgeRestriction(value: String?): AgeRestriction? {
            // A null column stays null and is never logged as a failed lookup.
            if (value == null) {
                return null
            }

            // Matches on serializedName, the same string fromAgeRestriction writes; each read is
            // one linear pass over all constants.
            val ageRestriction = AgeRestriction.values().find { it.serializedName == value }
            // An unknown string is logged at info level and returned as null rather than mapped to
            // a default constant.
            if (ageRestriction == null) {
                // The first constant is used only to get a class name for the log; an enum with no
                // constants would print null here.
                val deserializedClass = AgeRestriction.values().firstOrNull()
                ELog.i("Failed to deserialize $value as instance of ${deserializedClass?.javaClass?.name}")
            }
            return ageRestriction
        }

        @JvmStatic
        @TypeConverter
        fun fromCheckoutFlow(ageRestriction: CheckoutFlow?): String?  = ageRestriction.serializedName

        @JvmStatic
        @TypeConverter
        fun toCheckoutFlow(value: String?): CheckoutFlow? {
            if (value == null) {
                return null
            }

            // Same lookup as toAgeRestriction: serializedName match, with a log line and null on a
            // miss.
            val checkoutFlow = CheckoutFlow.values().find { it.serializedName == value }
            if (checkoutFlow == null) {
                val deserializedClass = CheckoutFlow.values().firstOrNull()
                ELog.i("Failed to deserialize $value as instance of ${deserializedClass?.javaClass?.name}")
            }
            return checkoutFlow
        }

        /**
         * A SplitIoFeatureKey query parameter, as in SplitIoFeatureFlagsDao, is bound through this
         * same conversion, so lookups compare against serializedName.
         */
        @JvmStatic
        @TypeConverter
        fun fromSplitIoFeatureKeysType(feature: SplitIoFeatureKey?): String? = feature.serializedName

        @JvmStatic
        @TypeConverter
        fun toSplitIoFeatureKeysType(value: String?): SplitIoFeatureKey? {
            if (value == null) {
                return null
            }

            val splitIoFeatureKey = SplitIoFeatureKey.values().find { it.serializedName == value }
            if (splitIoFeatureKey == null) {
                val deserializedClass = SplitIoFeatureKey.values().firstOrNull()
                ELog.i("Failed to deserialize $value as instance of ${deserializedClass?.javaClass?.name}")
            }
            return splitIoFeatureKey
        }

        @JvmStatic
        @TypeConverter
        fun toStringBooleanMap(value: String?): Map<String, Boolean>? {
            if (value == null) {
                return null
            }
            // The TypeToken subclass keeps the Map<String, Boolean> type that erasure would drop;
            // malformed JSON makes Gson throw JsonSyntaxException instead of returning null.
            return Gson().fromJson(value, object : TypeToken<Map<String, Boolean>>() {}.type)
        }

        @JvmStatic
        @TypeConverter
        fun fromStringBooleanMap(map: Map<String, Boolean>?): String? {
            if (map == null) {
                return null
            }
            // Writes a JSON object such as {"a":true}, which is the text toStringBooleanMap parses
            // back.
            return Gson().toJson(map, object : TypeToken<Map<String, Boolean>>() {}.type)
        }

        /**
         * Dates are stored as epoch milliseconds, so fromTimestamp(dateToTimestamp(d)) restores
         * the same instant to the millisecond.
         */
        @JvmStatic
        @TypeConverter
        fun fromTimestamp(value: Long?): Date? = if (value == null) null else Date(value)

        @JvmStatic
        @TypeConverter
        fun dateToTimestamp(date: Date?): Long? = date?.time

        /**
         * Unlike the other converters, this one has no null check of its own: a null column is
         * passed to fromApiFormat, which returns null for it.
         */
        @JvmStatic
        @TypeConverter
        fun fromDecimal(decimal: String?): Price? {
            return Price.fromApiFormat(decimal)
        }

        @JvmStatic
        @TypeConverter
        fun priceToDecimal(price: Price?): String? {
            return price?.toApiFormat()
        }

        @JvmStatic
        @TypeConverter
        fun fromString(refundPolicy: String?): RefundPolicyType? {
            if (refundPolicy == null) {
                return null
            }
            // Same serializedName lookup as toAgeRestriction, returning null on a miss.
            val refundPolicyType = RefundPolicyType.values().find { it.serializedName == refundPolicy }
            if (refundPolicyType == null) {
                val deserializedClass = RefundPolicyType.values().firstOrNull()
                ELog.i("Failed to deserialize $refundPolicy as instance of ${deserializedClass?.javaClass?.name}")
            }
            return refundPolicyType
        }

        @JvmStatic
        @TypeConverter
        fun refundPolicyTypeToString(refundPolicy: RefundPolicyType?): String? = refundPolicy?.serializedName

        @JvmStatic
        @TypeConverter
        fun jsonFromString(jsonArray: String?): JsonArray? {
            if (jsonArray == null) {
                return null
            }
            // Parses into a Gson JsonArray tree; malformed JSON makes Gson throw rather than
            // return null.
            return Gson().fromJson(jsonArray, JsonArray::class.java)
        }

        @JvmStatic
        @TypeConverter
        fun jsonToString(json: JsonArray?): String? {
            if (json == null) {
                return null
            }
            return Gson().toJson(json)
        }

        /**
         * Stores the constant name, not serializedName, so stringToVariant must use valueOf on
         * that same name.
         */
        @JvmStatic
        @TypeConverter
        fun variantToString(v: Variant?): String? = v?.name

        @JvmStatic
        @TypeConverter
        fun stringToVariant(s: String?): Variant? {
            if (s == null) {
                return null
            }
            // valueOf is exact and case-sensitive. An unknown or differently cased name throws
            // IllegalArgumentException, which is turned into null here.
            return try {
                Variant.valueOf(s)
            } catch (exception: IllegalArgumentException) {
                null
            }
        }

        /**
         * Stores the constant name, which is what JanusDao queries by. An unknown name reads back
         * as UNKNOWN.
         */
        @JvmStatic
        @TypeConverter
        fun experimentToString(experiment: Experiment?): String? = experiment?.name

        @JvmStatic
        @TypeConverter
        fun stringToExperiment(s: String?): Experiment? {
            if (s == null) {
                return null
            }
            // Unlike the other enum readers, this one does not log a miss. Only a null column
            // gives null.
            return Experiment.values().find { it.name == s } ?: Experiment.UNKNOWN
        }

        @JvmStatic
        @TypeConverter
        fun fromFeatureKeysType(feature: FeatureKey?): String? = feature.serializedName

        /**
         * Same lookup as toSplitIoFeatureKeysType.
         */
        @JvmStatic
        @TypeConverter
        fun toFeatureKeysType(value: String?): FeatureKey? {
            if (value == null) {
                return null
            }
            val featureKey = FeatureKey.values().find { it.serializedName == value }
            if (featureKey == null) {
                // Unlike the other enum readers, the log names FeatureKey directly rather than the
                // class of its first constant.
                ELog.i("Failed to deserialize $value as instance of ${FeatureKey::class.java.name}")
            }
            return featureKey
        }

        @JvmStatic
        @TypeConverter
        fun fromStringList(stringList: List<String>?): String? {
            if (stringList == null) {
                return null
            }
            // For example, listOf("a", "b") is stored as ["a","b"].
            return Gson().toJson(stringList, object : TypeToken<List<String>>() {}.type)
        }

        @JvmStatic
        @TypeConverter
        fun toStringList(string: String?): List<String>? {
            if (string == null) {
                return null
            }
            // An empty list round-trips as [] and stays distinct from a null column.
            return Gson().fromJson(string, object : TypeToken<List<String>>() {}.type)
        }
    }
}
