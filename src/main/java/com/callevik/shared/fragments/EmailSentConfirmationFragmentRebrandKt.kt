/*
 * File-private string keys named email, type, sent email action and social provider, visible only
 * inside this file.
 */
package com.callevik.shared.fragments

private const val EMAIL: String = "email"

private const val TYPE: String = "type"

private const val SENT_EMAIL_ACTION: String = "sentEmailAction"

private const val SOCIAL_PROVIDER: String = "socialProvider"
