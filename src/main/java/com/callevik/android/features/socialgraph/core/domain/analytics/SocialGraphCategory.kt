/*
 * Gives the shared analytics category for social-graph events its reported name, "socialgraph".
 */
package com.callevik.android.features.socialgraph.core.domain.analytics

import com.callevik.android.analytics.Analytics

object SocialGraphCategory : Analytics.Category {

    override val name = "socialgraph"
}
