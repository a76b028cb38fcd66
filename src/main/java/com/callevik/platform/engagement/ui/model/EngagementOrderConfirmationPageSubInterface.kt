/*
 * Fixed sub-interfaces of the order confirmation page. RELATED_EVENTS carries the string
 * make_more_plans, not its enum name.
 */
package com.callevik.platform.engagement.ui.model

enum class EngagementOrderConfirmationPageSubInterface(
    override val subInterface: String,
) : EngagementSubInterface {
    RELATED_EVENTS("make_more_plans"),
    INTERSTITIAL("interstitial"),
}
