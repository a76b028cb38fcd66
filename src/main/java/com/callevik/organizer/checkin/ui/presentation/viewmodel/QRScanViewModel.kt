package com.callevik.organizer.checkin.ui.presentation.viewmodel

/**
 * Camera idle timeout in milliseconds: 5 * 60 * 1000 = 300000, five minutes.
 */
private const val CAMERA_IDLE_TIME: Int = 5 * 60 * 1000
