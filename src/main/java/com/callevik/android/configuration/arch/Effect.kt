/*
 * Marker type for the one-shot outputs that a Store sends to collectors.
 */
package com.callevik.android.configuration.arch

interface Effect
