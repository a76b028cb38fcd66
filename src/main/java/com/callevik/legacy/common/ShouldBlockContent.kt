/*
 * Declares a suspending Boolean check that callers invoke like a function, because invoke is an
 * operator.
 */
package com.callevik.legacy.common

interface ShouldBlockContent {
    suspend operator fun invoke(): Boolean
}
