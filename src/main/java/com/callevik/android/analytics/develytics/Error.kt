/*
 * Models reportable development errors as a sealed hierarchy whose subclasses differ only in the
 * fixed scope string they hand to the base class. A caller picks the subclass that matches the
 * kind of failure and supplies a name, the Feature, optional info text and an optional cause. The
 * base class exposes all five values as read-only properties, so code can branch on the subclass
 * with a when or read scope directly.
 */
package com.callevik.android.analytics.develytics

import com.callevik.android.language.core.feature.Feature

/**
 * Callers never set scope themselves; each subclass passes its own constant, for example "network"
 * for Network.
 */
sealed class Error(
    val name: String,
    val scope: String,
    val info: String,
    val feature: Feature,
    val throwable: Throwable?
) {
    class Authentication(
        name: String,
        feature: Feature,
        info: String = "",
        throwable: Throwable? = null
    ) : Error(name, "authentication", info, feature, throwable)

    class Authorization(
        name: String,
        feature: Feature,
        info: String = "",
        throwable: Throwable? = null
    ) : Error(name, "authorization", info, feature, throwable)

    /**
     * Unlike the other subclasses, throwable has no default here, so every caller must pass one,
     * even if it is null.
     */
    class Deeplink(
        name: String,
        feature: Feature,
        info: String = "",
        throwable: Throwable?
    ) : Error(name, "deeplink", info, feature, throwable)

    class InvalidResponse(
        name: String,
        feature: Feature,
        info: String = "",
        throwable: Throwable? = null
    ) : Error(name, "invalid_response", info, feature, throwable)

    class Mapping(
        name: String,
        feature: Feature,
        info: String = "",
        throwable: Throwable? = null
    ) : Error(name, "mapping", info, feature, throwable)

    class Network(
        name: String,
        feature: Feature,
        info: String = "",
        throwable: Throwable? = null
    ) : Error(name, "network", info, feature, throwable)

    class Parsing(
        name: String,
        feature: Feature,
        info: String = "",
        throwable: Throwable? = null
    ) : Error(name, "parsing", info, feature, throwable)

    class Rendering(
        name: String,
        feature: Feature,
        info: String = "",
        throwable: Throwable? = null
    ) : Error(name, "rendering", info, feature, throwable)

    class UnexpectedNull(
        name: String,
        feature: Feature,
        info: String = "",
        throwable: Throwable? = null
    ) : Error(name, "unexpected_null", info, feature, throwable)

    class Unknown(
        name: String,
        feature: Feature,
        info: String = "",
        throwable: Throwable? = null
    ) : Error(name, "unknown", info, feature, throwable)
}
