/*
 * Three strategy values taken by debounce, whose default is WAIT_RUN.
 */
package com.callevik.components.utilities

enum class DebounceStrategy {
    RUN_WAIT, WAIT_RUN, BOTH
}
