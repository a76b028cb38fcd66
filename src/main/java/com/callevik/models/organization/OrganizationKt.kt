/*
 * Organization resource constants; the expand value matches the image_small key Organization
 * reads.
 */
@file:JvmName("OrganizationKt")

package com.callevik.models.organization

const val ORGANIZATION_TYPE = "organization"
const val ORGANIZATION_EXPAND = "image_small"
const val VERTICAL_DEFAULT = "default"
const val VERTICAL_MUSIC = "music"
