package com.callevik.shared.debug

/**
 * Fully qualified class name, so the activity is referenced by string rather than by a
 * compile-time import.
 */
private const val DB_INSPECTOR_ACTIVITY = "im.dino.dbinspector.activities.DbInspectorActivity"
