/*
 * One lazily created status flow is shared by every Statsig receiver, starting at Initializing.
 */
package com.callevik.android.integrations.statsig

import com.callevik.android.configuration.SdkStatus
import com.statsig.androidsdk.Statsig
import kotlinx.coroutines.flow.MutableStateFlow

val Statsig.initializationStatus: MutableStateFlow<SdkStatus> by lazy { MutableStateFlow(SdkStatus.Initializing) }
