/*
 * A callable check that returns a yes or no answer when invoked.
 */
package com.callevik.android.integrations.onesignal.di

interface IsBrazeVendorEnabled {

    operator fun invoke(): Boolean
}
