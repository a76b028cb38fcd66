/*
 * Holds one pending URI to open after authentication. Reading state consumes it, so only the first
 * read after setTarget returns Target.
 */
package com.callevik.auth

import java.net.URI

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PostAuthRedirection @Inject constructor() {
    private var target: URI? = null

    val state: Redirection
        get() = target?.let {
            target = null
            Redirection.Target(it)
        } ?: Redirection.NoRedirection

    /**
     * Replaces any target that has not been read yet.
     */
    fun setTarget(target: URI) {
        this.target = target
    }

    sealed class Redirection {
        data object NoRedirection : Redirection()
        class Target(val uri: URI) : Redirection()
    }
}
