/*
 * Marker type for the inputs that a Store accepts and handles.
 */
package com.callevik.android.configuration.arch

interface Action
