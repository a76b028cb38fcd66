/*
 * Contract for handling a bookmark tap, given the tapped model, its category and whether it is to
 * be saved.
 */
package com.callevik.android.feature.bookmarks.domain.usecase

import com.callevik.android.feature.bookmarks.domain.model.BookmarkCategory
import com.callevik.android.feature.bookmarks.domain.model.BookmarkModel

public interface OnBookmarkTapped {
    public suspend operator fun invoke(model: BookmarkModel, category: BookmarkCategory, save: Boolean)
}
