package com.callevik.legacy.models.network

/**
 * Simple annotation that can be used to flatten incoming json data into the main object.
 *
 * For example, if presented with the following class:
 * ````
 * class Foo {
 *   @Flatten("foo::bar")
 *   public var id: String
 * }
 * ````
 * Normally this would look for an `id` value at the top level of the json data.
 * With this annotation, it will look for a `bar` value under `foo`: `{'foo':{'bar':'value'}}`
 * `id` will then be set to `value`.
 *
 * Array indices are supported and will be parsed out at runtime.
 *
 * Multiple levels are supported. Just separate the path components with two colons.
 * `foo::bar::qux` with the corresponding data of `{'foo':{'bar':{'qux':'value'}}}` will
 * set id to `value`.
 *
 * This works in the opposite direction as well. When serializing json, the "value"
 * attribute is used to place the variable back into the json.
 * Data will be serialized to the same path it was parsed out from.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
internal annotation class Flatten(val value: String)
