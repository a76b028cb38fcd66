/*
 * Lets any Context fetch the NetworkLogger through the Hilt entry point on its application
 * context.
 */
@file:JvmName("NetworkLoggerEntryPointKt")

package com.callevik.legacy.network.utilities

import android.content.Context

import com.callevik.android.network.logging.NetworkLogger

import dagger.hilt.EntryPoints

fun Context.getNetworkLogger(): NetworkLogger =
    EntryPoints.get(applicationContext, NetworkLoggerEntryPoint::class.java).networkLogger
