/*
 * Qualifier that tells a remote binding apart from others of the same type.
 */
package com.callevik.organizer.database.di

import javax.inject.Qualifier

@Qualifier
annotation class Remote
