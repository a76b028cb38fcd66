/*
 * Pairs a category id with an integer priority; it has no serialization annotations.
 */
package com.callevik.legacy.models.destination

data class PonderatedCategory(val categoryId: String, val priority: Int)
