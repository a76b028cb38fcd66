package com.callevik.organizer.merchant.di

import javax.inject.Qualifier

/**
 * Qualifier to be used for dependency injection when binding instances that are
 * used by the merchant flow.
 */
@Qualifier
annotation class Merchant
