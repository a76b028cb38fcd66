/*
 * Models non-error development events as a sealed tree in which each leaf fixes the scope, and
 * sometimes the info text, that it passes to the base class. The leaves are open, so they can be
 * subclassed further. The name usually identifies the subject, but for Deeplink it carries the
 * URI. PushNotification fixes both its name and its feature.
 */
package com.callevik.android.analytics.develytics

import com.callevik.android.language.core.feature.Feature

sealed class Event(val name: String, val scope: String, val feature: Feature, val info: String) {

    /**
     * Name, scope and feature are constant, so only info varies from call to call.
     */
    open class PushNotification(info: String) : Event(
        name = "PushNotification",
        scope = "push-notifications",
        feature = Feature.PushNotifications,
        info = info
    )

    /**
     * Both subclasses share the scope "repository" and set info to record whether the cache served
     * the request.
     */
    sealed class Repository(name: String, feature: Feature, info: String) : Event(
        name = name,
        scope = "repository",
        feature = feature,
        info = info
    ) {
        open class CacheHit(name: String, feature: Feature) : Repository(
            name = name,
            feature = feature,
            info = "cache-hit"
        )

        open class CacheMiss(name: String, feature: Feature) : Repository(
            name = name,
            feature = feature,
            info = "cache-miss"
        )
    }

    /**
     * The URI becomes the event name, so events are distinguished per link rather than per
     * feature.
     */
    sealed class Deeplink(uri: String, feature: Feature, info: String) : Event(
        name = uri,
        scope = "deeplink",
        feature = feature,
        info = info
    ) {
        /**
         * The origin appears only in the info text; for example, origin "push" gives "handled
         * (push link)".
         */
        open class Handled(uri: String, origin: String, feature: Feature) : Deeplink(
            uri = uri,
            feature = feature,
            info = "handled ($origin link)"
        )

        open class NotHandled(uri: String, origin: String, feature: Feature) : Deeplink(
            uri = uri,
            feature = feature,
            info = "not-handled ($origin link)"
        )

        /**
         * Unlike Handled and NotHandled, info is passed through verbatim and no origin is
         * recorded; note that info comes before feature in this parameter list.
         */
        open class Error(uri: String, info: String, feature: Feature) : Deeplink(
            uri = uri,
            feature = feature,
            info = info
        )
    }

    open class Screen(name: String, feature: Feature, info: String) : Event(
        name = name,
        scope = "screen",
        feature = feature,
        info = info
    )

    /**
     * The intermediate class accepts a scope, but Item and List each fix it to their own value.
     */
    sealed class Rendering(name: String, scope: String, feature: Feature, info: String) : Event(
        name = name,
        scope = scope,
        feature = feature,
        info = info
    ) {
        open class Item(name: String, feature: Feature, info: String) : Rendering(
            name = name,
            scope = "rendering-item",
            feature = feature,
            info = info
        )

        /**
         * Inside Rendering's body, this nested List shadows kotlin.collections.List.
         */
        open class List(name: String, feature: Feature, info: String) : Rendering(
            name = name,
            scope = "rendering-list",
            feature = feature,
            info = info
        )
    }

    open class ViewModel(name: String, feature: Feature, info: String) : Event(
        name = name,
        scope = "viewmodel",
        feature = feature,
        info = info
    )

    open class UseCase(name: String, feature: Feature, info: String) : Event(
        name = name,
        scope = "usecase",
        feature = feature,
        info = info
    )
}
