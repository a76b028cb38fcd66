/*
 * Pairs an SDK error code with a custom code; as a plain class, instances compare by identity.
 */
package com.callevik.android.features.taptopay.ui.screens.common

class TTPErrorCode(val sdkErrorCode: String, val customErrorCode: String)
