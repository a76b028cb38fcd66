/*
 * Marker type for the value that a Store holds and exposes.
 */
package com.callevik.android.configuration.arch

interface State
