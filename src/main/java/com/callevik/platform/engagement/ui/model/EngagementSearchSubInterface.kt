/*
 * Fixed sub-interfaces of search: the results list and the sponsored ads bucket.
 */
package com.callevik.platform.engagement.ui.model

enum class EngagementSearchSubInterface(
    override val subInterface: String,
) : EngagementSubInterface {
    SEARCH_RESULTS("search_results"),
    SPONSORED_BUCKET("sponsored_bucket_ads"),
}
