package com.callevik.android.features.share.data.analytics

import com.callevik.android.analytics.analytics.ParamId

/**
 * The strings are the param keys sent with share events; renaming one changes the reported key.
 */
internal class ShareAnalyticsParamId {

    companion object {

        val EventId = ParamId(paramIdString = "eventId")

        val OrganizerId = ParamId(paramIdString = "organizerId")

        val CollectionId = ParamId(paramIdString = "collectionId")

        val WithSharingUserId = ParamId(paramIdString = "withSharingUserId")
    }
}
