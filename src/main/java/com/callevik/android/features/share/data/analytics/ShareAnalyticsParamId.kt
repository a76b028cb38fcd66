/*
 * Holds the parameter keys that share analytics events attach their values under; they sit in a
 * companion so callers write ShareAnalyticsParamId.EventId without an instance.
 */
package com.callevik.android.features.share.data.analytics

import com.callevik.android.analytics.analytics.ParamId

internal class ShareAnalyticsParamId {

    companion object {

        val EventId = ParamId(name = "eventId")

        val OrganizerId = ParamId(name = "organizerId")

        val CollectionId = ParamId(name = "collectionId")

        val WithSharingUserId = ParamId(name = "withSharingUserId")
    }
}
