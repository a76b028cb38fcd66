/*
 * Suppresses repeated handling of the same NFC tag. shouldDispatch rejects a tag whose ID matches
 * the last accepted one within 3000 ms of uptime; otherwise it records the tag and returns true.
 * clear empties the record, so the next tag always dispatches.
 */
package com.callevik.organizer.nfc.utilities

import android.nfc.Tag
import android.os.SystemClock
import com.callevik.legacy.common.logs.ELog
import java.util.Locale

private const val DEFAULT_DEBOUNCE_INTERVAL = 3000L

/**
 * Class to track last Tag (by ID) and the time of last dispatch. If the same tag is seen
 * within the debounce window, this will advise that we ignore the dispatch.
 */
class DebouncedTagWatcher {
    private var lastTagId: ByteArray? = null
    private var lastTagTime: Long = 0

    fun shouldDispatch(tag: Tag): Boolean {
        val timeSinceLastEvent = SystemClock.uptimeMillis() - lastTagTime
        // A rejected read does not refresh the timestamp, so the window always counts from the
        // last accepted read.
        if (timeSinceLastEvent < DEFAULT_DEBOUNCE_INTERVAL && lastTagId.contentEquals(tag.id)) {
            ELog.i(String.format(Locale.US, "Not enough time has passes since we processed this tag %d. Ignoring tag", timeSinceLastEvent))
            return false
        }

        lastTagId = tag.id.copyOf(tag.id.size)
        lastTagTime = SystemClock.uptimeMillis()
        return true
    }

    fun clear() {
        lastTagId = null
        lastTagTime = 0
    }
}
