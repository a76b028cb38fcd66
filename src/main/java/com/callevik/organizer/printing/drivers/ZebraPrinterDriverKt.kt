package com.callevik.organizer.printing.drivers

/**
 * Zebra output is rendered at 1200 pixels wide.
 */
private const val RENDER_WIDTH = 1200
