/*
 * Internal ReaderListener with no body, so every listener member keeps its interface default.
 */
package com.callevik.android.integrations.stripe.data.model

import com.stripe.stripeterminal.external.callable.ReaderListener

internal class ReaderEventListener : ReaderListener
