/*
 * Declares the sealed parent that both profile list holders extend.
 */
package com.sdk.profiles

sealed class SealedBase
