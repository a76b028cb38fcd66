package com.callevik.organizer.database.usecase

/**
 * One hour in milliseconds: 1000 ms times 3600 s, giving 3,600,000.
 */
private const val MAX_AGE = 1000 * 3600L
