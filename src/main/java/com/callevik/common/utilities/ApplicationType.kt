package com.callevik.common.utilities

/**
 * The common module's name for the application type; DeviceUtils.applicationType returns the
 * legacy enum, so both names are one type.
 */
typealias ApplicationType = com.callevik.legacy.common.utilities.ApplicationType
