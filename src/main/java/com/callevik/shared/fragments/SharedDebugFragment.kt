package com.callevik.shared.fragments

/**
 * Class name kept as a string so the debug screen can be started without a compile-time dependency
 * on that class.
 */
private const val DB_INSPECTOR_ACTIVITY = "im.dino.dbinspector.activities.DbInspectorActivity"
