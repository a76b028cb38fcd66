/*
 * Maps an index to the content type of the item at that position in items.
 */
package com.callevik.organizer.guestlist.ui.presentation.view

internal class LazyItemsContentTypeSelector(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
