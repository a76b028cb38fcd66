/*
 * Has the same signature as OnBookmarkTapped but is a distinct type, so one cannot stand in for
 * the other.
 */
package com.callevik.android.feature.bookmarks.domain.usecase

import com.callevik.android.feature.bookmarks.domain.model.BookmarkCategory
import com.callevik.android.feature.bookmarks.domain.model.BookmarkModel

public interface OnBookmarkTappedReactNative {
    public suspend operator fun invoke(model: BookmarkModel, category: BookmarkCategory, save: Boolean)
}
