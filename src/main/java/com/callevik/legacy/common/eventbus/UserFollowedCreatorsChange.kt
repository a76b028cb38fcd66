/*
 * Holds one read-only boolean, isSignificant, set at construction and never changed.
 */
package com.callevik.legacy.common.eventbus

class UserFollowedCreatorsChange(val isSignificant: Boolean)
