/*
 * Qualifier that makes Dagger pick the local, DAO-backed binding of a type.
 */
package com.callevik.organizer.database.di

import javax.inject.Qualifier

@Qualifier
annotation class Local
