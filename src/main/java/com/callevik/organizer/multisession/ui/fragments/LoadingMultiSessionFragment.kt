/*
 * Defines a module-internal key string under which a primary session identifier is stored and
 * read.
 */
package com.callevik.organizer.multisession.ui.fragments

internal const val ARG_PRIMARY_SESSION_ID = "primary_session_id"
