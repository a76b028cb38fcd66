/*
 * A sub-interface whose string is given freely by the caller at construction, not chosen from an
 * enum.
 */
package com.callevik.platform.engagement.ui.model

class EngagementRNSubInterface(
    override val subInterface: String,
) : EngagementSubInterface
