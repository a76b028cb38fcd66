/*
 * Value kinds a tweak can declare; every default is kept as text.
 */
package com.callevik.android.configuration.tweaks.model

enum class SupportedTypes {
    BOOLEAN,
    DOUBLE,
    FLOAT,
    INT,
    LONG,
    STRING
}
