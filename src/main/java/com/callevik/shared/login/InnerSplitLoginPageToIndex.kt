/*
 * Maps a Page to its index property, the reverse direction of InnerSplitLoginPageFromIndex.
 */
package com.callevik.shared.login

import com.callevik.shared.login.InnerSplitLoginFragment.SplitLoginFragment.Page

internal object InnerSplitLoginPageToIndex : (Page) -> Int {
    override fun invoke(page: Page): Int = page.index
}
