/*
 * Declares the check that a parsed API object has its expanded fields filled in. It also declares
 * the exception thrown when they are not, a JsonParseException whose message puts the object's
 * class and public id ahead of the text.
 */
package com.callevik.models.network

import com.google.gson.JsonParseException

interface HasExpansions {
	class ExpansionException(caller: ApiObject?, message: String) :
		JsonParseException(if (caller != null) {
			String.format(
				"%s.%s.%s",
				caller.javaClass.simpleName,
				caller.publicObjectId,
				message
			)
		} else {
			message
		}) {

		companion object {
			protected fun getMessage(field: String): String {
				var msg = "Failed to expand '$field'"
				val stackTrace = Thread.currentThread().stackTrace
				if (stackTrace.size > 4) {
					val caller = stackTrace[4]
					val callerClass = caller.className
					val callerClassElements =
						callerClass.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
					val length = callerClassElements.size
					// Keeps only the text after the last dot, so com.x.Foo gives "Failed to expand
					// 'f' on Foo".
					msg = "$msg on " + callerClassElements[length - 1]
				}
				return msg
			}
		}
	}

	@Throws(ExpansionException::class)
	fun checkProperlyExpanded(inList: Boolean)
}
