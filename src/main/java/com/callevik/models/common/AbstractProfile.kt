/*
 * Describes anything shown with an optional image and name.
 */
package com.callevik.models.common

interface AbstractProfile {
	val image: ImageResource?

	val name: String?
}
