/*
 * A share sheet title is either a given string or absent.
 */
package com.callevik.android.features.share.presentation.model

sealed class ShareSheetTitle {
    class Title(val value: String) : ShareSheetTitle()
    object NoTitle : ShareSheetTitle()
}
