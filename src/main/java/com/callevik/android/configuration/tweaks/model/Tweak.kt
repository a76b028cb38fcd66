/*
 * Describes one tweak as metadata plus a default value kept as a string, which is read back
 * through ValueHolder delegation. The typed secondary constructors turn Boolean, Double, Float,
 * Int or Long defaults into text and preset the matching SupportedTypes. The primary constructor
 * takes a raw string, so a string tweak passes STRING explicitly. Identity is the key derived from
 * the title, so equality, hashing and set membership ignore description, target, team, type and
 * default.
 */
package com.callevik.android.configuration.tweaks.model

import com.callevik.android.language.core.feature.Target
import com.callevik.android.language.core.feature.Team
import java.util.Locale

class Tweak(
    val title: String,
    val description: String,
    val target: Target,
    val team: Team,
    val type: SupportedTypes,
    private val default: String,
) : ValueHolder by TweakValueHolder(default) {
    constructor(
        title: String,
        description: String,
        target: Target,
        team: Team,
        type: SupportedTypes = SupportedTypes.BOOLEAN,
        defaultValue: Boolean,
    ) : this(
        title,
        description,
        target,
        team,
        type,
        defaultValue.toString(),
    )

    constructor(
        title: String,
        description: String,
        target: Target,
        team: Team,
        type: SupportedTypes = SupportedTypes.DOUBLE,
        defaultValue: Double,
    ) : this(
        title,
        description,
        target,
        team,
        type,
        defaultValue.toString(),
    )

    constructor(
        title: String,
        description: String,
        target: Target,
        team: Team,
        type: SupportedTypes = SupportedTypes.FLOAT,
        defaultValue: Float,
    ) : this(
        title,
        description,
        target,
        team,
        type,
        defaultValue.toString(),
    )

    constructor(
        title: String,
        description: String,
        target: Target,
        team: Team,
        type: SupportedTypes = SupportedTypes.INT,
        defaultValue: Int,
    ) : this(
        title,
        description,
        target,
        team,
        type,
        defaultValue.toString(),
    )

    constructor(
        title: String,
        description: String,
        target: Target,
        team: Team,
        type: SupportedTypes = SupportedTypes.LONG,
        defaultValue: Long,
    ) : this(
        title,
        description,
        target,
        team,
        type,
        defaultValue.toString(),
    )

    /**
     * For example, the title "New Login" gives the key "new_login". Only spaces are replaced.
     * Locale.US keeps lowercasing independent of the device locale, such as the Turkish dotless i.
     */
    val key: String by lazy {
        title.lowercase(Locale.US).replace(" ", "_")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Tweak) return false
        if (key != other.key) return false
        return true
    }

    override fun hashCode() = key.hashCode()

    /**
     * Shows the default string, not any current status.
     */
    override fun toString(): String = "Tweak(title='$title', value='$default')"
}
