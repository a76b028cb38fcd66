/*
 * Single-method function interface that returns a nullable ID string when invoked.
 */
package com.callevik.shared.push.di

fun interface GetBrazeID {
    operator fun invoke(): String?
}
