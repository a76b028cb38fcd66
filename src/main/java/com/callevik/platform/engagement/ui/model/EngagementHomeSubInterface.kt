/*
 * A home sub-interface whose string is supplied at construction rather than fixed in an enum.
 */
package com.callevik.platform.engagement.ui.model

class EngagementHomeSubInterface(
    override val subInterface: String,
) : EngagementSubInterface
