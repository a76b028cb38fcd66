package com.callevik.android.features.share.presentation.model

/**
 * A small struct for containing text to share to various share services.
 */
data class ShareCustomText(
    /**
     * The share service that this text will be shared with; used as the key of the text.
     */
    val origin: String,

    /**
     * The custom presentation share text for that share service
     */
    val customText: String
)
