package com.callevik.common.utilities

/**
 * The common module's name for the resource helpers, which live in the legacy module.
 */
typealias ResUtils = com.callevik.legacy.common.utilities.ResUtils
