/*
 * Common type of every sub-interface. Being sealed, it can only be implemented in this package and
 * module, so a when over it can be exhaustive.
 */
package com.callevik.platform.engagement.ui.model

sealed interface EngagementSubInterface {
    val subInterface: String
}
