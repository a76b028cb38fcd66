/*
 * Maps an index to a Page through Page.from, yielding null wherever Page.from does.
 */
package com.callevik.shared.login

import com.callevik.shared.login.InnerSplitLoginFragment.SplitLoginFragment.Page

internal object InnerSplitLoginPageFromIndex : (Int) -> Page? {
    override fun invoke(index: Int): Page? = Page.from(index)
}
