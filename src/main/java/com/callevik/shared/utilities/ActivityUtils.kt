package com.callevik.shared.utilities

import android.text.SpannableString
import androidx.annotation.StringRes
import com.callevik.legacy.components.ui.LegacyToastManager
import com.callevik.legacy.components.ui.LegacyToastManager.ToastDuration
import com.callevik.legacy.components.ui.LegacyToastManager.ToastMode
import com.callevik.shared.activities.SimpleWrapperActivity
import com.callevik.shared.fragments.CommonFragment

/**
 * Entries are never removed, so the map grows by one entry for each distinct fragment and key.
 */
private val calledActions = mutableMapOf<String, Long>()

/**
 * Runs the provided block of code only once for a given fragment instance. If the action has not
 * been called on the current fragment instance, the block will be executed and recorded so that a
 * call with the same key won't occur again.
 *
 * @param fragment the fragment to check against to see if the action occurred
 * @param key the key to identify the action being called on a set fragment
 * @param block the block of code to execute
 * @param timeout the amount of miliseconds with which calling the function will still
 * not work if within the same time span
 */
private fun runOnceForFragment(fragment: CommonFragment<*>, key: String, block: () -> Unit, timeout: Long? = null) {

    // The key is the fragment's hash code followed by the action key, so the same key on another
    // fragment instance runs again; hash codes can collide, and nothing marks where the hash ends
    // and the key begins.
    val uniqueKey = fragment.hashCode().toString() + key
    val shown = calledActions[uniqueKey]

    // Without a timeout an action runs only once per key. With one, it runs again once strictly
    // more than timeout milliseconds have passed since the last run.
    if (shown == null || (timeout != null && timeExpired(shown, timeout))) {
        // The time is stored before the block runs, so a block that throws still counts as run.
        calledActions[uniqueKey] = System.currentTimeMillis()
        block.invoke()
    }
}

private fun timeExpired(time: Long, expiration: Long): Boolean {
    return System.currentTimeMillis() - time > expiration
}

fun SimpleWrapperActivity.runOnceFor(key: String, interval: Long? = null, block: () -> Unit) {
    // Nothing runs and nothing is recorded when no current fragment is shown.
    val currentFragment = currentCommonFragment ?: return
    runOnceForFragment(currentFragment, key, block, interval)
}

fun CommonFragment<*>.runOnceFor(key: String, interval: Long? = null, block: () -> Unit) =
    runOnceForFragment(this, key, block, interval)

/*
    The plain text of the message is used as the key for the action.
 */
fun CommonFragment<*>.showToast(message: SpannableString, mode: ToastMode, duration: ToastDuration = ToastDuration.SHORT, minInterval: Long = 1000) =
    runOnceFor(message.toString(), minInterval) { LegacyToastManager.createToast(this.simpleWrapperActivity, message, mode, duration) }

fun CommonFragment<*>.showToast(message: String, mode: ToastMode, duration: ToastDuration = ToastDuration.SHORT, minInterval: Long = 1000) =
    runOnceFor(message, minInterval) { LegacyToastManager.createToast(this.simpleWrapperActivity, message, mode, duration) }

fun CommonFragment<*>.showToast(@StringRes message: Int, mode: ToastMode, duration: ToastDuration = ToastDuration.SHORT, minInterval: Long = 1000) {
    // If the fragment has no context, the string cannot be resolved and no toast is shown.
    context?.getString(message)?.let {
        runOnceFor(it, minInterval) { LegacyToastManager.createToast(this.simpleWrapperActivity, it, mode, duration) }
    }
}
