package com.callevik.android.platform.storage.data.rebranding

/**
 * Preferences key under which the per-user UUID is stored; renaming it orphans values already
 * saved.
 */
private const val UX_DESIGNATOR_UUID = "UX_DESIGNATOR_UUID"
