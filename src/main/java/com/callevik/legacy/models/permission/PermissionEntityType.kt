/*
 * Kinds of entity a permission can be scoped to.
 */
package com.callevik.legacy.models.permission

enum class PermissionEntityType {
    ORGANIZATION,
    EVENT
}
