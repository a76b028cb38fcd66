/*
 * Declares an empty marker interface with no members, for types to implement.
 */
package com.callevik.android.features.eventdetail.data.api.dto

interface Priorizable
