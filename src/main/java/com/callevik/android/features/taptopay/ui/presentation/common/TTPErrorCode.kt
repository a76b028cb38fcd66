/*
 * Holds an SDK error code alongside a custom code, and both are required.
 */
package com.callevik.android.features.taptopay.ui.presentation.common

class TTPErrorCode(
    val sdkErrorCode: String,
    val customErrorCode: String,
)
