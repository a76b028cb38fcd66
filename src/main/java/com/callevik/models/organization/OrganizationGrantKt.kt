/*
 * The grant resource type name and a comma-separated expand list naming role and event.
 */
@file:JvmName("OrganizationGrantKt")

package com.callevik.models.organization

const val ORGANIZATION_GRANT_EXPAND = "role,event"
const val ORGANIZATION_GRANT_TYPE = "organization_grant"
