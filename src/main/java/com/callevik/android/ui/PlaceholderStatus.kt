/*
 * Enumerates two placeholder statuses: loading and content.
 */
package com.callevik.android.ui

enum class PlaceholderStatus {
    LOADING,
    CONTENT
}
