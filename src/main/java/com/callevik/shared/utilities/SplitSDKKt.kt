/*
 * SplitSDK passes these to the Split.io client config builder as its timeout and refresh rate.
 */
package com.callevik.shared.utilities

const val TIME_OUT = 10_000
const val REFRESH_TIME = 43_200
