package com.callevik.models.network

/**
 * Used to annotate fields that need flattening via [FlattenTypeAdapterFactory].
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class Flatten(
    /**
     * The [String] path the field should be moved to. This can be full key eg
     * `@Flatten("location::latlng::lat") var latitude: String` or used to only define part of a path
     * eg `@Flatten("location::latlng::") var latlng: LatLng`. When included
     * with a field name, the whole nested path must be defined.
     * Intermediate paths must be defined eg
     * `@Flatten("location::latlng::") var latlng: LatLng` without the full path
     * `@Flatten("location::") var latlng: LatLng`
     * would not be possible since the intermediate path `latlng` on `location` would not be
     * present on decode and therefore cannot be filled in.
     *
     * Notes: Intermediate paths cannot be blank eg `@Flatten("location::::name") var name: String`
     * the path `latlng` on `location` would need to exist before moving the `name` field
     * into place. Arrays are supported eg
     * `@Flatten("location::virtualSpaces::0::latlng") var latlng: LatLng`
     * but the array and indexes MUST exist already as they are not created
     */
    val value: String
)
