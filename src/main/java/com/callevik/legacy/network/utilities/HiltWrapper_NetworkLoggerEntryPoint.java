package com.callevik.legacy.network.utilities;

/**
 * The Hilt wrapper of {@link NetworkLoggerEntryPoint}.
 */
public interface HiltWrapper_NetworkLoggerEntryPoint extends NetworkLoggerEntryPoint {
}
