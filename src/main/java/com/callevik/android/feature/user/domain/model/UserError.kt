/*
 * Error type for the left side of the user-state Either; it holds no data.
 */
package com.callevik.android.feature.user.domain.model

class UserError
