/*
 * The member type name and an expand list reaching the nested user and its image.
 */
@file:JvmName("OrganizationMemberKt")

package com.callevik.models.organization

// Constants for this resource
const val ORGANIZATION_MEMBER_TYPE = "organization_member"
const val ORGANIZATION_MEMBER_EXPAND = "user,user.image"
