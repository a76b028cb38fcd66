/*
 * Names the two kinds of entity that a permission can apply to.
 */
package com.callevik.models.permission

enum class PermissionEntityType {
    ORGANIZATION,
    EVENT
}
