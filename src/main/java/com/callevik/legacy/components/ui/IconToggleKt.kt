/*
 * Holds the state set IconToggle merges into its drawable state when checked.
 */
package com.callevik.legacy.components.ui

internal val CHECKED_STATE_SET = intArrayOf(android.R.attr.state_checked)
