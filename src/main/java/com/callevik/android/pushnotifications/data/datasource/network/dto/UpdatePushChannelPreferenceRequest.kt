package com.callevik.android.pushnotifications.data.datasource.network.dto

import kotlin.Pair

// This is a class used to generate the JSON expected in the request
class UpdatePushChannelPreferenceRequest(
    val application: String,
    val preferences: List<Pair<String, Boolean>>
)
