/*
 * Converts between JSON objects and EngagementRequestBody.InterfaceContext with Moshi, mapping
 * snake_case JSON names such as "event_id" onto the Kotlin properties. fromJson accepts names in
 * any order and matches each one to its position in the options table. It reads the value through
 * one of four shared per-type adapters and clears a bit in mask0 for each property that has a
 * default. If every defaulted property appeared, it calls the regular constructor. Otherwise it
 * calls the synthetic default-argument constructor, found by reflection and cached in
 * constructorRef. toJson writes all thirteen properties back in a fixed order through the same
 * adapters.
 */
package com.callevik.platform.engagement.data.network.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EngagementRequestBody_InterfaceContextJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EngagementRequestBody.InterfaceContext>() {
    /**
     * Order matters here: selectName returns a name's position in this list, and the when branches
     * in fromJson depend on those positions, so inserting a name shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "app", "interface", "rank", "event_id", "action", "tab_key", "campaign_id", "placement_id",
        "ad_id", "page", "sub_interface", "position", "absolute_rank"
    )

    /**
     * Non-null string adapter shared by app, interface, event_id, action and position.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "app"
    )

    /**
     * Primitive int adapter shared by rank and absolute_rank.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(), "rank"
    )

    /**
     * Shared by tab_key, campaign_id, placement_id, ad_id and sub_interface, where a JSON null is
     * accepted and stored as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "tabKey"
    )

    /**
     * Boxed Integer type, so that page can hold null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "page"
    )

    @Volatile
    private var constructorRef: Constructor<EngagementRequestBody.InterfaceContext>? = null

    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("EngagementRequestBody.InterfaceContext").append(')')
    }

    @Suppress("MagicNumber")
    override fun fromJson(reader: JsonReader): EngagementRequestBody.InterfaceContext {
        var app: String? = null
        var interfaceText: String? = null
        var rank: Int? = null
        var eventId: String? = null
        var action: String? = null
        var tabKey: String? = null
        var campaignId: String? = null
        var placementId: String? = null
        var adId: String? = null
        var page: Int? = null
        var subInterface: String? = null
        var position: String? = null
        var absoluteRank: Int? = null
        // Each cleared bit marks a parameter with a default value that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName yields -1 for any name missing from options.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws unexpectedNull, naming both the Kotlin property
                    // and the JSON key; only an absent key lets the default apply.
                    app = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "app",
                        "app", reader
                    )
                    // Bit 0 belongs to app. Bits 1–4 and 11–12 are never cleared, because those
                    // properties have no defaults and their absence is caught later by
                    // missingProperty.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    // Required properties without defaults fail in two ways: a null value fails
                    // here, while a missing key fails at construction.
                    interfaceText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "interfaceText",
                        "interface", reader
                    )
                }
                2 -> {
                    rank = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "rank", "rank",
                        reader
                    )
                }
                3 -> {
                    eventId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "eventId",
                        "event_id", reader
                    )
                }
                4 -> {
                    action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "action",
                        "action", reader
                    )
                }
                5 -> {
                    // An explicit null is kept and still clears the bit, so the default replaces
                    // the value only when the key is absent.
                    tabKey = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    campaignId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    placementId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    adId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    page = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    subInterface = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    position = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "position",
                        "position", reader
                    )
                }
                12 -> {
                    absoluteRank = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "absoluteRank",
                        "absolute_rank", reader
                    )
                }
            }
        }
        reader.endObject()
        // -2018 is -1 with bits 0x1, 0x20, 0x40, 0x80, 0x100, 0x200 and 0x400 (sum 2017) cleared,
        // meaning all seven defaulted properties were read. For example, if only "page" is
        // missing, 0x200 stays set, mask0 is -1506 and the else branch runs.
        if (mask0 == -2018) {
            // All parameters with defaults are set, invoke the constructor directly.
            return EngagementRequestBody.InterfaceContext(
                app = app as String,
                interfaceText = interfaceText ?: throw Util.missingProperty(
                    "interfaceText", "interface", reader
                ),
                rank = rank ?: throw Util.missingProperty("rank", "rank", reader),
                eventId = eventId ?: throw Util.missingProperty("eventId", "event_id", reader),
                action = action ?: throw Util.missingProperty("action", "action", reader),
                tabKey = tabKey,
                campaignId = campaignId,
                placementId = placementId,
                adId = adId,
                page = page,
                subInterface = subInterface,
                position = position ?: throw Util.missingProperty("position", "position", reader),
                absoluteRank = absoluteRank ?: throw Util.missingProperty(
                    "absoluteRank",
                    "absolute_rank", reader
                )
            )
        } else {
            // Let the synthetic defaults constructor fill in the missing parameters.
            val localConstructor: Constructor<EngagementRequestBody.InterfaceContext> =
                this.constructorRef ?: EngagementRequestBody.InterfaceContext::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Arguments follow the declared parameter order. The set bits in mask0 tell the
            // synthetic constructor which parameters to replace with defaults, and the trailing
            // null fills the marker slot. app may still be null here when its key was absent, and
            // its set bit makes the default apply instead.
            return localConstructor.newInstance(
                app,
                interfaceText ?: throw Util.missingProperty("interfaceText", "interface", reader),
                rank ?: throw Util.missingProperty("rank", "rank", reader),
                eventId ?: throw Util.missingProperty("eventId", "event_id", reader),
                action ?: throw Util.missingProperty("action", "action", reader),
                tabKey,
                campaignId,
                placementId,
                adId,
                page,
                subInterface,
                position ?: throw Util.missingProperty("position", "position", reader),
                absoluteRank ?: throw Util.missingProperty(
                    "absoluteRank",
                    "absolute_rank", reader
                ),
                mask0,
                null
            )
        }
    }

    /**
     * Null values are rejected; callers need the nullSafe wrapper to write a nullable value.
     */
    override fun toJson(writer: JsonWriter, value_: EngagementRequestBody.InterfaceContext?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Properties are written in the same order as options. Whether null values from the
        // nullable adapters appear as JSON null or are dropped depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("app")
        stringAdapter.toJson(writer, value_.app)
        writer.name("interface")
        stringAdapter.toJson(writer, value_.interfaceText)
        writer.name("rank")
        intAdapter.toJson(writer, value_.rank)
        writer.name("event_id")
        stringAdapter.toJson(writer, value_.eventId)
        writer.name("action")
        stringAdapter.toJson(writer, value_.action)
        writer.name("tab_key")
        nullableStringAdapter.toJson(writer, value_.tabKey)
        writer.name("campaign_id")
        nullableStringAdapter.toJson(writer, value_.campaignId)
        writer.name("placement_id")
        nullableStringAdapter.toJson(writer, value_.placementId)
        writer.name("ad_id")
        nullableStringAdapter.toJson(writer, value_.adId)
        writer.name("page")
        nullableIntAdapter.toJson(writer, value_.page)
        writer.name("sub_interface")
        nullableStringAdapter.toJson(writer, value_.subInterface)
        writer.name("position")
        stringAdapter.toJson(writer, value_.position)
        writer.name("absolute_rank")
        intAdapter.toJson(writer, value_.absoluteRank)
        writer.endObject()
    }
}
