/*
 * Records a typed event whose data payload stays replaceable after creation.
 */
package com.callevik.models.common

data class ClickEvent(
	val id: Long? = null,
	val type: String?,
	var data: String?,
) {
	companion object {
		const val TYPE_CLICK = "click"
	}
}
