/*
 * Resolves the package name for the Binder caller's uid, then runs the callback with the calling
 * identity cleared, and restores that identity even if the callback throws.
 */
package com.s.r

import android.content.Context
import android.os.Binder

class CallerIdentity {
    companion object {
        fun withCallingPackage(context: Context, function: (String?) -> Unit) {
            val packageName = context.packageManager.getNameForUid(Binder.getCallingUid())
            val clearCallingIdentity = Binder.clearCallingIdentity()
            try {
                function(packageName)
            } finally {
                Binder.restoreCallingIdentity(clearCallingIdentity)
            }
        }
    }
}
