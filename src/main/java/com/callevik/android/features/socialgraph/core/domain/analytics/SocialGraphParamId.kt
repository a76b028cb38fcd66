/*
 * Holds the parameter ids for social-graph events. The object is internal, so it is visible only
 * within its module.
 */
package com.callevik.android.features.socialgraph.core.domain.analytics

import com.callevik.android.analytics.analytics.ParamId

internal object SocialGraphParamId {
    val connectionOption = ParamId("connectionOption")
}
