/*
 * Exception that Result.filter uses as the failure when a value fails its predicate; it names that
 * value.
 */
package com.callevik.android.language.core.result

class FilteredElement(element: String) : Exception("Element $element was filtered out")
