/*
 * Event bus payload for a user state change, flagged by isSignificant.
 */
package com.callevik.common.eventbus

class UserStateChange(val isSignificant: Boolean)
