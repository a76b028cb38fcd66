/*
 * Single-method check returning a nullable Boolean, passed into SocialGraphNetworkDataSource.
 */
package com.callevik.android.features.socialgraph.core.data.repository

fun interface HasContacts {
    operator fun invoke(): Boolean?
}
