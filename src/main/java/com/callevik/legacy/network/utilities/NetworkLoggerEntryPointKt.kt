@file:JvmName("NetworkLoggerEntryPointKt")

package com.callevik.legacy.network.utilities

import android.content.Context

import com.callevik.android.network.logging.NetworkLogger

import dagger.hilt.EntryPoints

fun getNetworkLogger(context: Context): NetworkLogger =
    EntryPoints.get(context.applicationContext, NetworkLoggerEntryPoint::class.java).networkLogger
