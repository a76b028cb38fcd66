/*
 * Private constants holding the serialized field names id, name and changed.
 */
@file:JvmName("AccessControlLocationKt")

package com.callevik.models.accesscontrol

private const val ID = "id"
private const val NAME = "name"
private const val CHANGED = "changed"
