/*
 * String keys, compiled into IReactNavigationKt, for isolated-feature, initial-route and
 * identifier values.
 */
@file:JvmName("IReactNavigationKt")

package com.callevik.shared.activities

const val IS_ISOLATED_FEATURE = "isIsolatedFeature"
const val NAVIGATION_INITIAL_ROUTE = "initialRoute"
const val NAVIGATION_IDENTIFIER = "identifier"
