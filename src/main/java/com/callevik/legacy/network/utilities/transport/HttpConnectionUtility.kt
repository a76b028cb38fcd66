package com.callevik.legacy.network.utilities.transport

/**
 * The legacy module's name for the shared HTTP values, so both modules read and set the one user
 * agent.
 */
typealias HttpConnectionUtility = com.callevik.network.utilities.transport.HttpConnectionUtility
